/*
 * Builds a hidden 341 by 41 name banner whose label is sized to the background. It is placed at x
 * = 480 - az / 2, so it is centred on 480, at y 200. showName posts a NameBannerShow that sets the
 * name and shows the banner.
 */
package app.chat.ui;

import app.assets.Assets;
import app.screen.GameScreen;

public final class NameBanner extends c.a.a.ac {

	GameScreen screen;
	c.a.a.ai nameLabel;

	public NameBanner(GameScreen screen) {
		this.screen = screen;

		au = com.badlogic.gdx.f.a.a_2.b;

		c.a.a.ad bg = new c.a.a.ad(Assets.getInstance().atlas.a("txtchung"));
		bg.a(341, 41);

		nameLabel = new c.a.a.ai("Trần Văn An", new c.a.a.aj(Assets.getInstance().font, com.badlogic.gdx.graphics.b_2.c));
		nameLabel.b(0, 0);
		nameLabel.a(bg.az, bg.aA);
		nameLabel.a(1, 1);
		nameLabel.b(true);

		// BG size
		a(bg.az, bg.aA);
		b(480.0F - az / 2, 200);
		b(bg);
		b(nameLabel);

		a_(false);

	}

	public final void showName(String name) {
		com.badlogic.gdx.h.a.a(new NameBannerShow(this, name));
	}

}
