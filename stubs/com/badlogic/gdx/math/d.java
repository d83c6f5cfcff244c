// Stand-in for libGDX's Interpolation (the engine is absent): apply(a) with the real formulas of the statics used.
package com.badlogic.gdx.math;

public abstract class d {
	/** linear. */
	public static final d a = new d() {
		public float a(float t) {
			return t;
		}
	};
	/** pow3Out. */
	public static final d h = new d() {
		public float a(float t) {
			return (float) Math.pow(t - 1, 3) + 1;
		}
	};
	/** sine. */
	public static final d x = new d() {
		public float a(float t) {
			return (1 - (float) Math.cos(t * Math.PI)) / 2;
		}
	};
	/** sineOut. */
	public static final d y = new d() {
		public float a(float t) {
			return (float) Math.sin(t * Math.PI / 2);
		}
	};

	/** apply(alpha), alpha in 0..1. */
	public abstract float a(float t);

	/** apply(start, end, alpha). */
	public float a(float start, float end, float t) {
		return start + (end - start) * a(t);
	}
}
