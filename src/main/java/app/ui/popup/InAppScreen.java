/*
 * Dialog with an "In-app" header and one OkButton, whose tap calls this dialog's listener
 * hideLater. init builds every child, so before it runs the dialog holds none.
 */
package app.ui.popup;

import app.game.MainGame;
import app.assets.Assets;
import app.chat.ui.ToggleButton;
import c.a.a.ad;
import c.a.a.ai;

public final class InAppScreen extends AnimatedDialog {
    ad banner;
    private ToggleButton okButton;

    public InAppScreen(MainGame game, BasePopup parentScreen) {
        super(game, parentScreen);
    }

    @Override
    public final void init() {
        banner = new ad(Assets.getInstance().dialogBackground);
        banner.a(banner.az, 340.0f);
        b(banner);

        // The dialog takes the banner's az, and the banner's aA plus 30; d(...) then gets half of
        // each.
        a(banner.az, banner.aA + 30.0f);
        d(az / 2.0f, aA / 2.0f);

        ai titleLabel = new ai("In-app", Assets.getInstance().headerStyle);
        titleLabel.b(az);
        titleLabel.a(1, 1);
        titleLabel.b(0.0f, banner.j(2) - 40.0f);
        b(titleLabel);

        okButton = new OkButton(this, "OK", Assets.getInstance().atlas.a("btngame1"));
        // The x value az/2 minus half the button's az centres the button across the dialog; y is
        // 10.
        okButton.b(az / 2.0f - okButton.az / 2.0f, 10.0f);
        b(okButton);
    }
}
