// Stand-in for libGDX's Interpolation under its readable name (the engine is absent): its statics are those of d.
package com.badlogic.gdx.math;

public final class Interpolation {
	/** linear. */
	public static final d a = d.a;
}
