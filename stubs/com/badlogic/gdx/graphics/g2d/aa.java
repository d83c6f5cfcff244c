// Stand-in for libGDX's Sprite (the engine is absent): a region with a position and size, drawn nowhere.
package com.badlogic.gdx.graphics.g2d;

public class aa {
	public final aj region;
	private float x, y, width, height;

	/** The size starts as the region's. */
	public aa(aj region) {
		this.region = region;
		width = region.q;
		height = region.r;
	}

	/** setSize. */
	public void a(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** setPosition. */
	public void b(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** getX, getY, getWidth, getHeight. */
	public float b() {
		return x;
	}

	public float c() {
		return y;
	}

	public float d() {
		return width;
	}

	public float e() {
		return height;
	}

	/** draw(batch). */
	public void a(d batch) {
	}
}
