// Stand-in for libGDX's PolygonSprite (the engine is absent): world vertices of a polygon region, 5 floats each (x, y, colour, u, v).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b_2;

public class y {
	/** region; x, y; width, height; scaleX, scaleY; rotation; originX, originY; vertices; dirty; colour. */
	public v a;
	public float b, c, d, e, f = 1, g = 1, h, i, j;
	public float[] k;
	public boolean l = true;
	public final b_2 m = new b_2(1, 1, 1, 1);

	public y(v region) {
		a = region;
		k = new float[region.b.length / 2 * 5];
		a(region.d.q, region.d.r);
		b(d / 2, e / 2);
	}

	/** setSize. */
	public void a(float width, float height) {
		d = width;
		e = height;
		l = true;
	}

	/** setOrigin. */
	public void b(float originX, float originY) {
		i = originX;
		j = originY;
		l = true;
	}
}
