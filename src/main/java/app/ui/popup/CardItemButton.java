/*
 * Price button for one card record: a tap marks its index selected in the SmsPanel and copies that
 * record's values into the panel's price, fee and gold fields.
 */
package app.ui.popup;

import app.hud.TextRecord;
import app.game.table.GameState;
import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.Color;

final class CardItemButton extends ToggleButton {
    final CardItemTask parent;
    final int index;

    CardItemButton(CardItemTask parent, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, Color color, int index) {
        super(text, region, font, color);
        this.parent = parent;
        this.index = index;
    }

    @Override
    public final void onTap() {
        parent.owner.selectItem(this.index, parent.type);
        parent.owner.price = ((TextRecord) parent.items.get(this.index)).kind;
        // label must hold a decimal long: "10000" gives 10000, while a non-numeric label throws
        // NumberFormatException out of onTap before goldAmount and the message are set.
        parent.owner.feeVnd = Long.parseLong(((TextRecord) parent.items.get(this.index)).label);
        parent.owner.goldAmount = ((TextRecord) parent.items.get(this.index)).timestamp;
        parent.owner.messageLabel.a(((TextRecord) parent.items.get(this.index)).value + " " + GameState.getInstance().wallet.currency);
    }
}
