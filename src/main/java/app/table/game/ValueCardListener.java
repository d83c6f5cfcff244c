/*
 * Forwards each click on a ValueCard to its onClick, after the base listener has handled the
 * event.
 */
package app.table.game;

import ui.scene.actors.InputEvent;
import ui.scene.actors.InputListener;

final class ValueCardListener extends InputListener {

	final ValueCard owner;

	ValueCardListener(ValueCard owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		owner.onClick();
	}
}
