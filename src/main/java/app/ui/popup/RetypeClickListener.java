/*
 * Handles clicks on the registration retype field. It resets the table's input helper, binds it to
 * that field with a true flag, and shows it with a "Done" action whose callback does nothing.
 */
package app.ui.popup;

import gui.scene.widget.InputEvent;
import gui.scene.widget.InputListener;

final class RetypeClickListener extends InputListener {
	final RegisterScreen screen;

	RetypeClickListener(RegisterScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public final void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		
		 screen.game.table.soundPlayer.reset();
         screen.game.table.soundPlayer.attach(screen.retypeField, true, "");
         screen.game.table.soundPlayer.show("Done", true, screen, new RetypeNextCallback(this));
	}
}
