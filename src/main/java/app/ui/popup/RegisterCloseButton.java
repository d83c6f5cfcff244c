/*
 * Close control for the registration dialog. It only asks the owning popup to hide the dialog and
 * leaves the typed fields as they are.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.g2d.aj;

final class RegisterCloseButton extends ToggleButton {
	final RegisterScreen screen;
	
	RegisterCloseButton(RegisterScreen screen, String string, aj region) {
		super(string, region);
		this.screen = screen;
	}
	
	@Override
	public final void onTap() {
		screen.listener.hideLater();
	}
}
