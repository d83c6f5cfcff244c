// Stand-in for libGDX's Batch (the engine is absent): keeps the begin/end state and the colour, and draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b_2;

public class d {
	public boolean drawing;
	public final b_2 color = new b_2(1f, 1f, 1f, 1f);

	/** begin. */
	public void a() {
		if (drawing)
			throw new IllegalStateException("Batch.end must be called before begin.");
		drawing = true;
	}

	/** end. */
	public void b() {
		if (!drawing)
			throw new IllegalStateException("Batch.begin must be called before end.");
		drawing = false;
	}

	/** setColor. */
	public void a(b_2 tint) {
		color.a(tint);
	}

	/** getColor. */
	public b_2 g() {
		return color;
	}

	/** draw(region, x, y). */
	public void a(aj region, float x, float y) {
	}

	/** draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation). */
	public void a(aj region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
	}
}
