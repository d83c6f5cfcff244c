/*
 * Handles clicks on the rename dialog's name field by driving the table's input helper. It resets
 * the helper, binds it to the field with a false flag and the caption "Ten moi", and then shows it
 * with an empty action label and a no-op callback.
 */
package app.ui.popup;

import gui.scene.widget.InputEvent;
import gui.scene.widget.InputListener;

final class NewNameClickListener extends InputListener {
	final RenameScreen screen;

	NewNameClickListener(RenameScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public final void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		
		// Reset comes first, so a binding left by an earlier field does not carry over.
		screen.game.table.soundPlayer.reset();
		screen.game.table.soundPlayer.attach(screen.nameField, false, "Ten moi");
		screen.game.table.soundPlayer.show("", false, screen, new NewNameCallback(this));
	}
}
