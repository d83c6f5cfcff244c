/*
 * Wires a ScorePanel's input: touch down shows the cuanho2 image, touch up restores the cuanho
 * image, and a click calls the panel's onFinish after the base handling.
 */
package app.table.game;

import ui.scene.actors.InputEvent;
import ui.scene.actors.InputListener;

final class ScorePanelListener extends InputListener {

	final ScorePanel panel;

	ScorePanelListener(ScorePanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		panel.onFinish();
	}

	@Override
	public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);
		// Restores the normal image on each release it receives, building a new drawable every
		// time.
		panel.cuanhoImage.setDrawable(new com.badlogic.gdx.f.a.b.h(panel.cuanhoRegion));
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		panel.cuanhoImage.setDrawable(new com.badlogic.gdx.f.a.b.h(panel.cuanho2Region));
		return super.touchDown(event, x, y, pointer, button);
	}

}
