/*
 * Builds the card top-up tab from two sibling buttons, Card10kButton and Card15kButton. Each holds
 * a chip label whose placeholder text GoldLabelUpdater later replaces with the Gold amount that
 * button's confirm prompt uses: animDuration for 10k and pollInterval for 15k. The panel only lays
 * out widgets; taps are handled by the buttons through their owner.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import app.assets.Assets;
import com.badlogic.gdx.graphics.Color;
import ui.scene.widget.ActorGroup;
import ui.scene.widget.Label;

final class CardPanel extends ActorGroup {
    final TopUpScreen owner;

    ToggleButton button10k;

    ToggleButton button15k;

    public Label chipLabel;

    public Label chipLabelSecond;

    public CardPanel(TopUpScreen owner) {
        this.owner = owner;

        a(650.0f, 260.0f);
        this.button10k = new Card10kButton(this, "10.000 VNĐ", Assets.getInstance().atlas.a("sms2"), Assets.getInstance().cardFont,
                Color.c, owner);
        this.button10k.label.f(70.0f);
        this.button15k = new Card15kButton(this, "15.000 VNĐ", Assets.getInstance().atlas.a("sms2"), Assets.getInstance().cardFont,
                Color.c, owner);
        this.button15k.label.f(70.0f);
        this.b(this.button10k);
        this.b(this.button15k);
        this.button10k.b(this.az / 2.0f - this.button10k.az - 10.0f, this.aA / 2.0f - this.button10k.aA / 2.0f);
        // This call reuses button10k.ay, so it must follow button10k's placement. The two first
        // arguments sit 10 either side of this.az / 2, with button10k's also less its own az.
        this.button15k.b(this.az / 2.0f + 10.0f, this.button10k.ay);
        this.chipLabel = new Label("123,234K Chip", Assets.getInstance().chipFont);
        this.chipLabel.au = com.badlogic.gdx.f.a.a_2.b;
        this.button10k.b(this.chipLabel);
        this.chipLabel.a(this.button10k.az, 30.0f);
        this.chipLabel.a(1, 1);
        this.chipLabel.b(0.0f, 8.0f);
        this.chipLabelSecond = new Label("123,234K Chip", Assets.getInstance().chipFont);
        this.chipLabelSecond.au = com.badlogic.gdx.f.a.a_2.b;
        this.button15k.b(this.chipLabelSecond);
        this.chipLabelSecond.a(this.button10k.az, 30.0f);
        this.chipLabelSecond.a(1, 1);
        this.chipLabelSecond.b(0.0f, 8.0f);
    }
}
