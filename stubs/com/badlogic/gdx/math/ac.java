// Stand-in for libGDX's MathUtils (the engine is absent): random numbers and sin/cos of degrees.
package com.badlogic.gdx.math;

import java.util.Random;

public class ac {
	public static final Random random = new Random();

	/** random(range): 0..range, both ends included. */
	public static int a(int range) {
		return random.nextInt(range + 1);
	}

	/** random(start, end): both ends included. */
	public static int a(int start, int end) {
		return start + random.nextInt(end - start + 1);
	}

	/** random(start, end). */
	public static float a(float start, float end) {
		return start + random.nextFloat() * (end - start);
	}

	/** sinDeg. */
	public static float c(float degrees) {
		return (float) Math.sin(Math.toRadians(degrees));
	}

	/** cosDeg. */
	public static float d(float degrees) {
		return (float) Math.cos(Math.toRadians(degrees));
	}
}
