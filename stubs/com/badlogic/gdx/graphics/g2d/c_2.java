// Stand-in for libGDX's Animation.PlayMode (the engine is absent): NORMAL, REVERSED, LOOP, LOOP_REVERSED.
package com.badlogic.gdx.graphics.g2d;

public final class c_2 {
	public static final int a = 1, b = 2, c = 3, d = 4;
}
