// Stand-in for libGDX's Scaling (the engine is absent): stretch, the one the code uses.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.Vector2;

public abstract class Scaling {
	/** Fills the target, ignoring the aspect ratio. */
	public static final Scaling stretch = new Scaling() {
		public Vector2 a(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
			return new Vector2(targetWidth, targetHeight);
		}
	};

	/** apply: the size of the source scaled into the target. */
	public abstract Vector2 a(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight);
}
