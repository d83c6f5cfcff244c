/*
 * Dialog with one username text field plus agree and cancel buttons, laid out once in init on the
 * unscaled dialog background. A tap on the field opens the input helper through
 * UsernameFieldListener, and both buttons hide the dialog. usernameField is package-visible and
 * read by LoginButton and UsernameFieldListener.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import app.assets.Assets;
import app.game.MainGame;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import ui.scene.widget.Image;
import ui.scene.widget.Label;
import ui.scene.widget.TextField;

public final class LoginScreen extends AnimatedDialog
{
    private Label usernameLabel;
    TextField usernameField;
    private ToggleButton agreeButton;
    private ToggleButton cancelButton;
    
    public LoginScreen(final MainGame game, final BasePopup listener) {
        super(game, listener);
    }
    
    @Override
    public final void init() {
        final Image image = new Image(Assets.getInstance().dialogBackground);
        this.addActor(image);
        this.setSize(image.width, image.height);
        // Origin at the center, so any scale or rotation of the dialog turns about its middle.
        this.setOrigin(this.width / 2.0f, this.height / 2.0f);
        final Label label = new Label("LẤY LẠI MẬT KHẨU", Assets.getInstance().titleFont);
        label.setSize(this.width, 45.0f);
        label.touchable = Touchable.disabled;
        label.setPosition(image.x, image.y + image.height - 43.0f);
        label.setAlignment(1, 1);
        this.addActor(label);
        (this.usernameLabel = new Label("Tên đăng nhập:", Assets.getInstance().labelFont)).setPosition(45.0f, image.height / 2.0f - 15.0f);
        this.addActor(this.usernameLabel);
        (this.usernameField = new TextField("", Assets.getInstance().fieldStyle)).setSize(270.0f, 50.0f);
        // The field starts at x = 210, right of the label, and is lowered by half the label's
        // height.
        this.usernameField.setPosition(210.0f, this.usernameLabel.y - this.usernameLabel.height / 2.0f);
        this.usernameField.addListener(new UsernameFieldListener(this));
        this.addActor(this.usernameField);
        this.agreeButton = new LoginButton(this, "ĐỒNG Ý", Assets.getInstance().atlas.findRegion("btngame2"), Assets.getInstance().buttonFont, Color.c);
        this.addActor(this.agreeButton);
        this.cancelButton = new LoginCancelButton(this, "HỦY", Assets.getInstance().atlas.findRegion("btngame1"), Assets.getInstance().buttonFont, Color.c);
        this.addActor(this.cancelButton);
        // Cancel ends 20 px left of image.getX(1) and agree starts 18 px after cancel's right
        // edge, so the pair sits side by side 15 px above the bottom.
        this.cancelButton.setPosition(image.getX(1) - this.cancelButton.width - 20.0f, 15.0f);
        this.agreeButton.setPosition(this.cancelButton.x + this.cancelButton.width + 18.0f, this.cancelButton.y);
    }
}
