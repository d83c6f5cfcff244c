package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.g2d.aj;

final class RegisterSubmitButton extends ToggleButton {
	final RegisterScreen screen;
	
	RegisterSubmitButton(RegisterScreen screen, aj region) {
		super(region);
		this.screen = screen;
	}
	
	/**
	 * On invalid input nothing else happens, because validateInput has already shown the message.
	 */
	@Override
	public final void onTap() {
		if( RegisterScreen.validateInput(screen) ) {
			RegisterScreen.savedUsername = screen.usernameField.getText();
			RegisterScreen.savedPassword = screen.passwordField.getText();
			// The loading indicator goes up before the request starts. The statics hold the values
			// that are sent, as a login of type 1 (register) that the phone step repeats with the phone.
			screen.game.table.topBar.showLater();
			screen.game.clientListener.loginWithAccount(RegisterScreen.savedUsername, RegisterScreen.savedPassword, (byte) 1, "");
		}
	}
}
