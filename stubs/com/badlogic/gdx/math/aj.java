// Stand-in for libGDX's Vector2 (the engine is absent): a 2D point with the arithmetic the code uses.
package com.badlogic.gdx.math;

public class aj {
	/** x, y. */
	public float d, e;

	public aj() {
	}

	public aj(float x, float y) {
		d = x;
		e = y;
	}

	/** set(x, y). */
	public aj a(float x, float y) {
		d = x;
		e = y;
		return this;
	}

	/** sub(v). */
	public aj b(aj v) {
		d -= v.d;
		e -= v.e;
		return this;
	}
}
