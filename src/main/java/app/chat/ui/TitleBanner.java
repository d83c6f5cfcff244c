/*
 * Builds the same hidden 341 by 41 banner as NameBanner, but at y 543, centred on x 480. showTitle
 * posts a TitleBannerShow with the text and duration, which moves the banner and later runs
 * TitleBannerDone.
 */
package app.chat.ui;

import app.assets.Assets;

public final class TitleBanner extends c.a.a.ac {

	c.a.a.ai label;

	public TitleBanner() {
		au = com.badlogic.gdx.f.a.a_2.b;

		c.a.a.ad bg = new c.a.a.ad(Assets.getInstance().atlas.a("txtchung"));
		bg.a(341, 41);

		label = new c.a.a.ai("Trần Văn An", new c.a.a.aj(Assets.getInstance().font, com.badlogic.gdx.graphics.b_2.c));
		label.b(0, 0);
		label.a(bg.az, bg.aA);
		label.a(1, 1);
		label.b(true);

		// BG size
		a(bg.az, bg.aA);
		b(480.0F - az / 2, 543);
		b(bg);
		b(label);

		a_(false);

	}

	public final void showTitle(String name, int duration) {
		com.badlogic.gdx.h.a.a(new TitleBannerShow(this, name, duration));
	}

}
