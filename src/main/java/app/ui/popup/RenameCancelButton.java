/*
 * Cancel control for the rename dialog. It hides the dialog without reading the name field and
 * sends nothing.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.e;

final class RenameCancelButton extends ToggleButton {
	final RenameScreen screen;
	
	RenameCancelButton(RenameScreen screen, String label, aj icon, e style, b_2 color) {
		super(label, icon, style, color);
		this.screen = screen;
	}
	
	@Override
	public final void onTap() {
		screen.listener.hideLater();
	}
}
