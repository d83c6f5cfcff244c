// Stand-in for libGDX's Vector3 (the engine is absent): set and normalize.
package com.badlogic.gdx.math;

public class Vector3 {
	public float x, y, z;

	/** set(x, y, z). */
	public Vector3 a(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	/** set(v). */
	public Vector3 a(Vector3 v) {
		return a(v.x, v.y, v.z);
	}

	/** nor. */
	public Vector3 a() {
		float len = (float) Math.sqrt(x * x + y * y + z * z);
		return len == 0 || len == 1 ? this : a(x / len, y / len, z / len);
	}
}
