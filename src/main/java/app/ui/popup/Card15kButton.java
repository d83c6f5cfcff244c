/*
 * A top-up button that, when tapped, asks the table's reward panel for a confirm prompt. The
 * prompt names GameState.pollInterval, formatted, as the Gold amount with a 15k fee, and
 * confirming runs Card15kConfirmListener with this button.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import app.game.table.GameState;
import com.badlogic.gdx.graphics.Color;

final class Card15kButton extends ToggleButton {
    final CardPanel panel;
    final TopUpScreen owner;

    Card15kButton(CardPanel panel, String string,
                          com.badlogic.gdx.graphics.g2d.aj region,
                          com.badlogic.gdx.graphics.g2d.e bitmapFont, Color color,
                          TopUpScreen TopUpScreen) {
        super(string, region, bitmapFont, color);
        this.panel = panel;
        this.owner = TopUpScreen;
    }

    /**
     * The amount is read at tap time, the same value GoldLabelUpdater writes into
     * CardPanel.chipLabelSecond under this button.
     */
    @Override
    public final void onTap() {
        this.panel.owner.game.table.rewardPanel.showItem(
                "Nhắn tin để nạp " + GameState.formatNumber(GameState.getInstance().pollInterval)
                        + " Gold (phí 15k)?", "", new Card15kConfirmListener(this));
    }
}
