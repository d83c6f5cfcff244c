/*
 * Touch listener for an OddDoorPanel. Pressing swaps the door to its pressed image, releasing
 * swaps it back, and a completed click hands off to the panel's onDoorTapped.
 */
package app.table.game;

import ui.scene.InputEvent;
import ui.scene.InputListener;

final class OddDoorListener extends InputListener {
	final OddDoorPanel panel;

	OddDoorListener(OddDoorPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		panel.onDoorTapped();
	}

	@Override
	public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);
		panel.oddDoor.setDrawable(new com.badlogic.gdx.f.a.b.h(panel.oddDoorTexture));
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// The pressed image is set before the base handler runs, and the base handler's result is
		// returned unchanged.
		panel.oddDoor.setDrawable(new com.badlogic.gdx.f.a.b.h(panel.oddDoorPressedTexture));
		return super.touchDown(event, x, y, pointer, button);
	}
}
