// Stand-in for libGDX's Camera (the engine is absent): position, direction, up and viewport size; update computes nothing.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

public class Camera {
	/** position, direction, up. */
	public final Vector3 a = new Vector3(), b = new Vector3().a(0, 0, -1), c = new Vector3().a(0, 1, 0);
	/** viewportWidth, viewportHeight. */
	public float j, k;

	/** update. */
	public void a() {
	}
}
