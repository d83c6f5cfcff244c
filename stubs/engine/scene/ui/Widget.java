// Stand-in for libGDX's scene2d Widget (the engine is absent): an actor whose preferred size is worked out (Label and Image).
package engine.scene.ui;

public class Widget extends c.a.a.c_2 {
	@Override
	public float getPrefWidth() {
		return 0;
	}

	@Override
	public float getPrefHeight() {
		return 0;
	}

	public void invalidate() {
	}
}
