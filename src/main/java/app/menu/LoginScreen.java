/*
 * Builds the login screen on a 960x540 layout: a background image, username and password fields
 * prefilled from the app controller, and a set of ToggleButton subclasses that each get this
 * screen and the GameScreen. Most widgets go into the root group, which is added to the screen
 * last, while helpButton and settingsButton are added to the screen directly. The constructor also
 * copies two stored flags into the GameState singleton. After construction, act keeps the hotline
 * label in step with GameConfig.supportPhone each frame, keyDown turns keycode 4 into an exit
 * confirmation, and b() shows a welcome toast and chat-bar text.
 */
package app.menu;

import app.assets.Assets;
import app.chat.ui.ToggleButton;
import app.game.table.GameState;
import app.game.betting.LobbyBase;
import app.poker.config.GameConfig;
import app.screen.GameScreen;
import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.graphics.b_2;
import ui.scene.widget.ActorGroup;
import ui.scene.widget.Image;
import ui.scene.widget.Label;
import ui.scene.widget.TextField;

public final class LoginScreen extends LobbyBase {

    /**
     * Holds the serverSelectButton, the version widgets, the forgot and invite links, both text
     * fields and the four form buttons; helpButton and settingsButton are added to the screen
     * outside it.
     */
    ActorGroup root = new ActorGroup();

    public TextField usernameField;
    public TextField passwordField;
    private ToggleButton quickPlayButton;
    private ToggleButton loginButton;
    private ToggleButton registerButton;
    private ToggleButton facebookLoginButton;
    private ToggleButton helpButton;
    private ToggleButton settingsButton;
    private Label hotlineLabel;
    private Label versionLabel;

    public LoginScreen(GameScreen screen) {
        super(screen);

        add(new Image(Assets.getInstance().loginBackground));

        // The field starts empty and is prefilled only when the controller has a non-empty stored
        // username; otherwise messageText is shown as the placeholder.
        this.usernameField = new TextField("", Assets.getInstance().fieldStyle);
        this.usernameField.setSize(392.0f, 57.0f);
        this.usernameField.setDisabled(false);
        this.usernameField.messageText = "  Tên đăng nhập";
        if (screen.app.controller.getUsername().length() > 0) {
            this.usernameField.setText(screen.app.controller.getUsername());
        }
        this.usernameField.addListener(new LoginDialogListener(this, screen));

        this.passwordField = new TextField("", Assets.getInstance().fieldStyle);
        // Copies the username field's 392x57 size so both fields have the same width and height
        // and line up in one column.
        this.passwordField.setSize(this.usernameField.width, this.usernameField.height);
        this.passwordField.focus();
        this.passwordField.setPasswordMode(true);
        this.passwordField.messageText = "  Mật khẩu";
        if (screen.app.controller.getPassword().length() > 0) {
            this.passwordField.setText(screen.app.controller.getPassword());
        }
        this.passwordField.addListener(new PasswordDialogListener(this, screen));

        // Each button gets empty text, the shared buttonStyle and b_2.c; only the atlas region
        // name and the subclass differ, and the subclass decides what a tap does.
        this.quickPlayButton = new ExitGameButton(this, "", Assets.getInstance().atlas.findRegion("choingay"), Assets.getInstance().buttonStyle, b_2.c, screen);
        this.loginButton = new LoginSubmitButton(this, "", Assets.getInstance().atlas.findRegion("dangnhap"), Assets.getInstance().buttonStyle, b_2.c, screen);
        this.registerButton = new OptionsButton(this, "", Assets.getInstance().atlas.findRegion("dangky"), Assets.getInstance().buttonStyle, b_2.c, screen);
        this.facebookLoginButton = new StartGameButton(this, "", Assets.getInstance().atlas.findRegion("dangnhapfb"), Assets.getInstance().buttonStyle, b_2.c, screen);
        this.helpButton = new ChatButton(this, "", Assets.getInstance().atlas.findRegion("trogiup"), Assets.getInstance().buttonStyle, b_2.c, screen);
        this.settingsButton = new InfoButton(this, "", Assets.getInstance().atlas.findRegion("caidat"), Assets.getInstance().buttonStyle, b_2.c, screen);
        // The initial "012345" is only a starting value: act replaces it with the hotline text on
        // the first frame.
        this.hotlineLabel = new Label("012345", Assets.getInstance().labelStyle);
        this.hotlineLabel.touchable = a_2.b;
        this.hotlineLabel.setColor(b_2.c);
        this.hotlineLabel.setAlignment(8, 8);
        Image phoneIcon = new Image(Assets.getInstance().atlas.findRegion("phone"));
        phoneIcon.touchable = a_2.b;
        ServerSelectButton serverSelectButton = new ServerSelectButton(this, "", Assets.getInstance().atlas.findRegion("btn_trongsuot"), Assets.getInstance().buttonStyle, b_2.c, screen);
        serverSelectButton.setSize(200.0f, phoneIcon.height);
        // Pins the button to the top-left corner: x = 15 and y = 540 - height - 15, where height
        // was set to phoneIcon's height just above.
        serverSelectButton.setPosition(15.0f, (540.0f - serverSelectButton.height) - 15.0f);
        this.hotlineLabel.setY(serverSelectButton.height);
        this.hotlineLabel.setPosition(50.0f, 3.0f);
        phoneIcon.setPosition(0.0f, 0.0f);
        // The hotline label and phone icon become children of serverSelectButton, so their
        // positions (50,3) and (0,0) are relative to the button, not to the screen.
        serverSelectButton.addActor(this.hotlineLabel);
        serverSelectButton.addActor(phoneIcon);
        this.root.addActor(serverSelectButton);

        // The version text is built once from GameConfig.minVersion here; nothing later in this
        // class refreshes it.
        this.versionLabel = new Label("SD v" + GameConfig.minVersion, Assets.getInstance().versionLabelStyle);
        this.versionLabel.touchable = a_2.b;
        this.versionLabel.setWidth(930.0f);
        this.versionLabel.setAlignment(16, 16);
        this.versionLabel.setPosition(0.0f, 40.0f);
        VersionCheckButton versionCheckButton = new VersionCheckButton(this, "Cập nhật phiên bản?", Assets.getInstance().atlas.findRegion("btn_trongsuot"), Assets.getInstance().buttonStyle, b_2.c, screen);
        versionCheckButton.setSize(185.0f, 40.0f);
        // Right-aligned with a 30 px margin: x = 960 - 185 - 30 = 745, y = 6.
        versionCheckButton.setPosition((960.0f - versionCheckButton.width) - 30.0f, 6.0f);
        this.root.addActor(versionCheckButton);

        RankButton rankButton = new RankButton(this, "Quên mật khẩu?", Assets.getInstance().atlas.findRegion("btn_trongsuot"), Assets.getInstance().buttonStyle, b_2.c, screen);
        rankButton.setSize(185.0f, 30.0f);
        this.root.addActor(rankButton);

        ToggleButton inviteButton = new InviteFriendButton(this, "Giới thiệu bạn chơi?", Assets.getInstance().atlas.findRegion("btn_trongsuot"), Assets.getInstance().buttonStyle, b_2.c, screen);
        inviteButton.setSize(210.0f, 40.0f);
        inviteButton.setPosition(10.0f, 5.0f);
        this.root.addActor(inviteButton);

        // Worked layout: the username field sits at x = 960 - 392 - 50 = 518, y = 350; the
        // password field below it at y = 350 - 57 - 10 = 283. The buttons after it are chained off
        // these values, so they must be positioned after the fields.
        this.usernameField.setPosition((960.0f - this.usernameField.width) - 50.0f, 350.0f);
        this.passwordField.setPosition(this.usernameField.x, (this.usernameField.y - this.passwordField.height) - 10.0f);
        this.registerButton.setPosition(this.usernameField.x, ((this.passwordField.y - this.registerButton.height) - 35.0f));
        // loginButton starts 10 px right of registerButton.getX(16) on the same row, which is why
        // registerButton is placed first.
        this.loginButton.setPosition(this.registerButton.getX(16) + 10.0f, this.registerButton.y);
        this.quickPlayButton.setPosition(this.registerButton.x - 1.0f, (this.registerButton.y - this.quickPlayButton.height) - 5.0f);
        // Facebook login sits beside quick play, under the login button.
        this.facebookLoginButton.setPosition(this.loginButton.x, this.quickPlayButton.y);
        // The settings button sits in the top-right corner with 20 px and 10 px margins, and the
        // help button sits 5 px to its left on the same y.
        this.settingsButton.setPosition((960.0f - this.settingsButton.width) - 20.0f, (540.0f - this.settingsButton.height) - 10.0f);
        this.helpButton.setPosition((this.settingsButton.x - this.helpButton.width) - 5.0f, this.settingsButton.y);
        // Offsets the link by half its width from passwordField.getX(1), 2 px below the password
        // field.
        rankButton.setPosition(passwordField.getX(1) - rankButton.width / 2.0f, passwordField.y - rankButton.height - 2.0f);
        this.root.addActor(this.versionLabel);
        this.root.addActor(this.usernameField);
        this.root.addActor(this.passwordField);
        this.root.addActor(this.loginButton);
        this.root.addActor(this.registerButton);
        this.root.addActor(this.quickPlayButton);
        this.root.addActor(this.facebookLoginButton);
        this.add(this.helpButton);
        this.add(this.settingsButton);
        this.add(this.root);
        // Both GameState flags are overwritten from the stored settings each time a LoginScreen is
        // constructed.
        GameState.getInstance().isDirty = screen.app.controller.musicSetting.getBoolean("rung");
        GameState.getInstance().isActive = screen.app.controller.musicSetting.getBoolean("amthanh");
    }

    @Override
    public final void act(float delta) {
        super.act(delta);
        // Compares before setting, so setText runs only when the label differs from the hotline
        // string, for example on the first frame or after GameConfig.supportPhone changes.
        if (!this.hotlineLabel.text.toString().equals("Hotline:\n" + GameConfig.supportPhone)) {
            this.hotlineLabel.setText("Hotline:\n" + GameConfig.supportPhone);
        }
    }

    @Override
    public final boolean keyDown(int keycode) {
        // Only keycode 4 is handled; it asks for confirmation through rewardPanel.showItem with a
        // LogoutCallback instead of acting at once. Every key returns false.
        if (keycode == 4) {
            this.game.rewardPanel.showItem("Bạn có muốn thoát game?", "THOÁT GAME", new LogoutCallback(this));
        }
        return false;
    }

    @Override
    public final void b() {
        super.b();
        // Wrapped so an exception from the toast or the chat bar is printed and not thrown out of
        // b(); if showToast throws, the chat bar text is not set.
        try {
            this.game.app.clientListener.showToast("Chào mừng bạn đến với game SD!");
            this.game.settingsScreen.chatBar.setText("Chào mừng bạn đến với game SD!");
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
}
