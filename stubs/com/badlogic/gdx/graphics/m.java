// Stand-in for libGDX's OrthographicCamera (the engine is absent): a Camera with zoom.
package com.badlogic.gdx.graphics;

public class m extends Camera {
	/** zoom. */
	public float m = 1;
}
