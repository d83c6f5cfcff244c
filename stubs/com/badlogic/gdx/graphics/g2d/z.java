// Stand-in for libGDX's PolygonSpriteBatch (the engine is absent): a Batch whose vertex and triangle buffers fill and flush without drawing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.s;

public class z extends d {
	/** vertices, triangles, vertexIndex, triangleIndex, lastTexture, drawing. */
	public final float[] a = new float[2000 * 5];
	public final short[] b = new short[2000 * 3];
	public int c, d;
	public s e;
	public boolean f;

	@Override
	public void a() {
		super.a();
		f = true;
	}

	@Override
	public void b() {
		super.b();
		f();
		f = false;
		e = null;
	}

	/** switchTexture. */
	public void a(s texture) {
		f();
		e = texture;
	}

	/** flush: the queued polygons are dropped, as nothing is drawn. */
	public void f() {
		c = 0;
		d = 0;
	}
}
