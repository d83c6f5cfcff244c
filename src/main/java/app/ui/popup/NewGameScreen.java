/*
 * Invite dialog built in init from three widgets: a background image whose az and aA the dialog
 * passes to its own a call, a title label and a close button. pendingCount is shared with
 * CardPurchaseButton, which decrements it on each tap and hides the dialog once it is zero or
 * below.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import app.assets.Assets;
import app.game.MainGame;
import ui.scene.widget.Image;
import ui.scene.widget.Label;
import ui.scene.widget.ScrollList;

public final class NewGameScreen extends AnimatedDialog {
    /**
     * Starts at 0, so a CardPurchaseButton tap with no earlier increase takes it to -1 and hides
     * at once.
     */
    int pendingCount = 0;
    Image background;
    ScrollList scrollPane;
    com.badlogic.gdx.graphics.g2d.aj rowRegion = Assets.getInstance().atlas.a("row3");
    private Label titleLabel;
    private ToggleButton closeButton;

    public NewGameScreen(MainGame game, BasePopup parent) {
        super(game, parent);
    }

    @Override
    public final void init() {
        this.background = new Image(Assets.getInstance().popupBackground);
        this.b(this.background);
        this.a(this.background.az, this.background.aA);
        this.d(this.az / 2.0f, this.aA / 2.0f);
        this.titleLabel = new Label("MỜI CHƠI", Assets.getInstance().titleFont);
        this.titleLabel.a(this.az, 45.0f);
        this.titleLabel.au = com.badlogic.gdx.f.a.a_2.b;
        this.titleLabel.b(this.background.ax, this.background.ay + this.background.aA - 43.0f);
        this.titleLabel.a(1, 1);
        this.b(this.titleLabel);
        this.closeButton = new NewGameCloseButton(this,
                Assets.getInstance().atlas.a("close"));
        // Both offsets start from the background's ax + az and ay + aA and take off half the
        // button's own az or aA plus 10.
        this.closeButton.b(this.background.ax + this.background.az
                - this.closeButton.az / 2.0f - 10.0f, this.background.ay
                + this.background.aA - this.closeButton.aA / 2.0f - 10.0f);
        this.b(this.closeButton);
    }
}
