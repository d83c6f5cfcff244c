// Stand-in for libGDX's NinePatch (the engine is absent): a region with stretchable borders, drawn nowhere.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.s;

public class k {
	public final aj region;
	public final int left, right, top, bottom;

	public k(s texture) {
		this(new aj(texture), 0, 0, 0, 0);
	}

	public k(aj region, int left, int right, int top, int bottom) {
		this.region = region;
		this.left = left;
		this.right = right;
		this.top = top;
		this.bottom = bottom;
	}

	/** draw(batch, x, y, width, height). */
	public void a(d batch, float x, float y, float width, float height) {
	}
}
