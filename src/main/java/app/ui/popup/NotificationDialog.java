/*
 * Message popup with a title, a message label and one Đồng ý button on a centered panel.
 * showMessage does not change the layout itself; it passes a ShowMessageTask to
 * com.badlogic.gdx.h.a.a, and that task sets the text and resizes the panel. callback, when a
 * caller sets it, is run by AgreeButton2 before the dialog hides.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import app.game.MainGame;
import app.assets.Assets;
import client.app.common.Callback;
import c.a.a.ad;
import c.a.a.ai;
import com.badlogic.gdx.graphics.b_2;

public final class NotificationDialog extends AnimatedDialog
{
    ad panel;
    ai titleLabel;
    ai messageLabel;
    ToggleButton okButton;
    /**
     * Public so callers can set it before showing the dialog; null means the OK button only hides.
     */
    public Callback callback;
    
    @Override
    public final void init() {
        (this.panel = new ad(Assets.getInstance().background)).p();
        this.b(this.panel);
        this.a(this.panel.az, this.panel.aA);
        this.d(this.az / 2.0f, this.aA / 2.0f);
        (this.titleLabel = new ai("THÔNG BÁO", Assets.getInstance().titleStyle)).b(this.az);
        this.titleLabel.b(0.0f, this.aA - 40.0f);
        this.titleLabel.a(1, 1);
        this.titleLabel.b(true);
        this.b(this.titleLabel);
        (this.messageLabel = new ai("Thông báo", Assets.getInstance().messageStyle)).b(this.az - 80.0f);
        this.messageLabel.a(b_2.c);
        this.messageLabel.b(this.panel.ax + this.panel.az / 2.0f - this.messageLabel.az / 2.0f, this.aA / 2.0f + 10.0f);
        this.messageLabel.a(1, 10);
        this.messageLabel.b(true);
        this.b(this.messageLabel);
        (this.okButton = new AgreeButton2(this, "Đồng ý", Assets.getInstance().atlas.a("btngame2"), Assets.getInstance().buttonFont, b_2.c)).b(this.az / 2.0f - this.okButton.az / 2.0f, 15.0f);
        this.b(this.okButton);
    }
    
    public final void showMessage(final String s) {
        com.badlogic.gdx.h.a.a(new ShowMessageTask(this, s));
    }
    
    public NotificationDialog(final MainGame mainGame, final BasePopup basePopup) {
        super(mainGame, basePopup);
    }
}
