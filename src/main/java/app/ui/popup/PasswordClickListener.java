/*
 * Handles clicks on the registration password field. It resets the table's input helper, binds it
 * to that field with a true flag, and shows it with a "Next" action whose callback does nothing.
 */
package app.ui.popup;

import gui.scene.widget.InputEvent;
import gui.scene.widget.InputListener;

final class PasswordClickListener extends InputListener {
	final RegisterScreen screen;

	PasswordClickListener(RegisterScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public final void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		
		 screen.game.table.soundPlayer.reset();
         screen.game.table.soundPlayer.attach(screen.passwordField, true, "");
         screen.game.table.soundPlayer.show("Next", true, screen, new PasswordNextCallback(this));
	}
}
