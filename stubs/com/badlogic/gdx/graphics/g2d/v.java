// Stand-in for libGDX's PolygonRegion (the engine is absent): a region with polygon vertices and triangles.
package com.badlogic.gdx.graphics.g2d;

public class v {
	/** vertices (x,y pairs in region pixels), triangles, region. */
	public final float[] b;
	public final short[] c;
	public final aj d;

	public v(aj region, float[] vertices, short[] triangles) {
		d = region;
		b = vertices;
		c = triangles;
	}
}
