// Stand-in for the switch map of libGDX's Animation.PlayMode (the engine is absent): play mode - 1 to the case of the frame lookup.
package com.badlogic.gdx.graphics.g2d;

public final class b_2 {
	/** NORMAL clamps (1), REVERSED clamps backwards (5), LOOP wraps (2), LOOP_REVERSED wraps backwards (6). */
	public static final int[] a = { 1, 5, 2, 6 };
}
