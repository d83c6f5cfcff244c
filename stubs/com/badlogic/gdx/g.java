// Stand-in for libGDX's Game (the engine is absent): create, setScreen, and render passing each frame to the screen.
package com.badlogic.gdx;

public abstract class g {
	/** The current screen. */
	public x a;

	/** create. */
	public abstract void a();

	/** setScreen: the new screen is sized to the window and rendered from the next frame on. */
	public void a(x screen) {
		a = screen;
		if (screen != null)
			screen.b(h.b.b(), h.b.c());
	}

	/** Called by the backend once a frame. */
	public void render() {
		if (a != null)
			a.a(h.b.f());
	}
}
