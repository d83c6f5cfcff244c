// Stand-in for libGDX's Rectangle (the engine is absent).
package com.badlogic.gdx.math;

public class ai {
	public float x, y, width, height;

	/** set(x, y, width, height). */
	public ai a(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		return this;
	}
}
