// Stand-in for libGDX's MathUtils under its readable name (the engine is absent).
package com.badlogic.gdx.math;

public final class MathUtils extends ac {
	public static int random(int start, int end) {
		return a(start, end);
	}

	public static float random(float start, float end) {
		return a(start, end);
	}
}
