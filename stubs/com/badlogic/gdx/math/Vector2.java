// Stand-in for libGDX's Vector2 under its readable name (the engine is absent).
package com.badlogic.gdx.math;

public class Vector2 extends aj {
	public Vector2() {
	}

	public Vector2(float x, float y) {
		super(x, y);
	}
}
