/*
 * Registration dialog with username, password and retype fields above a submit button. Each
 * field's click listener drives the table's input helper. validateInput checks that all three
 * fields are filled and that both passwords match before RegisterSubmitButton saves them into the
 * static fields and starts a register login. init must run before show, because show clears the
 * fields that init creates.
 */
package app.ui.popup;

import app.game.MainGame;
import app.assets.Assets;
import com.badlogic.gdx.f.a.a_2;
import gui.scene.widget.Actor;
import gui.scene.widget.Image;
import gui.scene.widget.Label;
import gui.scene.widget.TextField;

public final class RegisterScreen extends AnimatedDialog {
	/**
	 * Static, so the values outlive this dialog and can be read by later steps of the registration
	 * flow.
	 */
	public static String savedUsername = "";
	public static String savedPassword = "";
	
	TextField usernameField;
	TextField passwordField;
	TextField retypeField;
	
	public RegisterScreen(MainGame game, BasePopup listener) {
		super(game, listener);
	}
	
	@Override
	public final void show() {
		// Clearing before super.show means a reopened dialog never shows text left from the last
		// attempt.
		usernameField.setText("");
		passwordField.setText("");
		retypeField.setText("");

		super.show();
	}

	@Override
	public final void init() {
		Actor background = new Image(Assets.getInstance().background);
		addActor(background);
		setSize(background.width, background.height);
		setOrigin(width / 2, height / 2);

		RegisterCloseButton closeButton = new RegisterCloseButton(this, "", Assets.getInstance().atlas.a("close"));
		addActor(closeButton);
		// Centred on the dialog's top-right corner, with half of it outside the panel.
		closeButton.setPosition(width - closeButton.width / 2, height - closeButton.height / 2);

		Label titleLabel = new Label("ĐĂNG KÝ", Assets.getInstance().titleFont);
		titleLabel.setSize(width, 70);
		titleLabel.setPosition(0, height - titleLabel.height);
		titleLabel.setAlignment(1, 1);
		titleLabel.touchable = a_2.b;
		addActor(titleLabel);

		usernameField = new TextField("", Assets.getInstance().fieldStyle);
		passwordField = new TextField("", Assets.getInstance().fieldStyle);
		retypeField = new TextField("", Assets.getInstance().fieldStyle);
		
		usernameField.setSize(312, 41);
		usernameField.messageText = "Tên đăng nhập";
		usernameField.addListener(new UsernameClickListener(this));
		// Chains focus from username to password to retype. The retype field has no next field.
		usernameField.nextField = passwordField;
		passwordField.setSize(usernameField.width, usernameField.height);
		passwordField.setPasswordMode(true);
		// Refreshed after turning on password mode, so the displayed text is masked from the
		// start.
		passwordField.refreshDisplay();
		passwordField.messageText = "Mật khẩu";
		passwordField.addListener(new PasswordClickListener(this));
		passwordField.nextField = retypeField;

		retypeField.setSize(usernameField.width, usernameField.height);
		retypeField.setPasswordMode(true);
		retypeField.refreshDisplay();
		retypeField.messageText = "Nhập lại mật khẩu";
		retypeField.addListener(new RetypeClickListener(this));

		RegisterSubmitButton registerButton = new RegisterSubmitButton(this, Assets.getInstance().atlas.a("dangky"));
		// The submit button sits at the bottom centre. Its y of 0 anchors the stack of fields
		// positioned below.
		registerButton.setPosition(width / 2 - registerButton.width / 2, 0);

		// stack the fields upwards from the submit button
		retypeField.setPosition(width / 2 - retypeField.width / 2, registerButton.getY(2) + 2);
		// A gap of 4 separates password and username, while retype sits only 2 above the button.
		passwordField.setPosition(retypeField.x, retypeField.getY(2) + 4);
		usernameField.setPosition(passwordField.x, passwordField.getY(2) + 4);

		addActor(usernameField);
		addActor(passwordField);
		addActor(retypeField);
		addActor(registerButton);
	}
	
	/**
	 * Returns whether the inputs are valid, showing a message when they are not.
	 * @return True if inputs are valid, false otherwise.
	 */
	static boolean validateInput(RegisterScreen screen) {
		boolean result = false;
		// Any empty field produces the missing-information message, even when the passwords match.
		// Text is not trimmed, so a single space counts as filled.
		if (  screen.usernameField.getText().length() != 0 && 
				screen.passwordField.getText().length() != 0 && 
				screen.retypeField.getText().length() != 0 ) {
			// Exact, case-sensitive comparison: "abc" against "abC" shows the mismatch message and
			// returns false.
			if (  !screen.passwordField.getText().equals(screen.retypeField.getText()) ) {
				screen.game.table.sidePanel.setText("Mật khẩu không trùng nhau");
			} else {
				result = true;
			}
		} else {
			screen.game.table.sidePanel.setText("Bạn chưa điền đủ thông tin");
		}
			
		return result;
	}
}
