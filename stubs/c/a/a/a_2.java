// Stand-in for libGDX's scene2d Action (the engine is absent): act(delta) runs each frame on the actor it was added to until it returns true.
package c.a.a;

import ui.scene.core.UiElement;

public abstract class a_2 extends engine.scene.actor.BaseAction {
	/** The actor it runs on (null once it is removed). */
	public UiElement actor;

	/** act: a(float) -> act(float), so that an override under either name runs. True when done. */
	public boolean a(float delta) {
		return act(delta);
	}

	public boolean act(float delta) {
		return true;
	}

	public void setActor(UiElement actor) {
		this.actor = actor;
	}

	/** restart. */
	public void restart() {
	}
}
