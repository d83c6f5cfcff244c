/*
 * Routes input on a ToggleButton. The boolean b handler gives the button an action from
 * c.a.a.b_2.b(0.5F, 0.0F), and the matching a handler gives it one from b(1.0F, 0). a(event, x, y)
 * runs the GameState callback and then onTap. Each handler does this only while the button is not
 * selected and MainGame.loaded is false.
 */
package app.chat.ui;

import app.game.MainGame;
import app.game.table.GameState;

final class ToggleButtonListener extends c.a.a.o {

	final ToggleButton owner;

	ToggleButtonListener(ToggleButton owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void a(c.a.a.ae event, float x, float y) {
		super.a(event, x, y);

		if ((!owner.selected) && (!MainGame.loaded)) {
			GameState gameState = GameState.getInstance();
			// The tap sound plays before onTap runs, and only when sound is on and it is set.
			if (gameState.isActive && (gameState.stateCallback != null)) {
				gameState.stateCallback.a();
			}

			// Handle the tap
			owner.onTap();
		}
	}

	@Override
	public final void a(c.a.a.ae event, float x, float y, int pointer,
			int button) {
		if ((!owner.selected) && (!MainGame.loaded)) {
			owner.a(c.a.a.b_2.b(1.0F, 0));
		}
		super.a(event, x, y, pointer, button);
	}

	@Override
	public final boolean b(c.a.a.ae event, float x, float y, int pointer,
			int button) {
		if ((!owner.selected) && (!MainGame.loaded)) {
			owner.a(c.a.a.b_2.b(0.50F, 0.0F));
		}
		return super.b(event, x, y, pointer, button);
	}
}
