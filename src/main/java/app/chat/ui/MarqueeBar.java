/*
 * Scrolls one label from right to left across a 590 by 54 bar. Once the text is fully past the
 * left edge, it wraps back to the right edge. Children are drawn only when the clip test on the
 * bar's bounds passes. setText does not change the label directly; it hands a MarqueeTextTask to
 * com.badlogic.gdx.h.a.a.
 */
package app.chat.ui;

import app.assets.Assets;
import c.a.a.bm;

public final class MarqueeBar extends c.a.a.ac {

	bm source;

	private float startX;
	private float startY;
	private float width;
	private float height;
	private float offsetX;
	private c.a.a.ac scroller;
	c.a.a.ai label;
	float textWidth;

	/**
	 * -66 * 1.6 = -105.6 per unit of delta. With textWidth 300, one pass from 590 down to -300
	 * covers 890, which takes about 8.4 units.
	 */
	private float speed = -66f * 1.6f;

	private final com.badlogic.gdx.math.ai bounds = new com.badlogic.gdx.math.ai();

	private final com.badlogic.gdx.math.ai tmp = new com.badlogic.gdx.math.ai();

	public MarqueeBar(bm source) {
		this.source = source;

		a(590, 54);
		au = com.badlogic.gdx.f.a.a_2.b;

		label = new c.a.a.ai("", Assets.getInstance().labelStyle);
		label.g();
		// textWidth is read while the label text is still empty. The wrap test uses whatever value
		// this field holds at the time.
		textWidth = label.b.b;
		label.b(0, 15);

		scroller = new c.a.a.ac();
		scroller.b(label);
		scroller.a(az, aA);

		b(scroller);

		startX = 0;
		startY = 0;
		width = az;
		height = aA;

		bounds.a(startX, startY, width, height);

		offsetX = startX + width;
	}

	@Override
	public final void a(float deltaTime) {
		super.a(deltaTime);

		// Scroll left and wrap around once the text has left the bar
		offsetX += (speed * deltaTime);
		if (offsetX < startX - textWidth) {
			offsetX = startX + width;
		}

		scroller.e(offsetX);

	}

	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.d batch, float parentAlpha) {
		if (aI)
			a(batch, r());

		// Clip the children to the bar's bounds
		source.a(bounds, tmp);
		if (com.badlogic.gdx.f.a.b.f.a(tmp)) {
			b(batch, parentAlpha);
			com.badlogic.gdx.f.a.b.f.a();
		}

		if (aI)
			a(batch);
	}

	public final void setText(String text) {
		com.badlogic.gdx.h.a.a(new MarqueeTextTask(this, text));
	}
}
