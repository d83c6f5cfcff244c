package app.hud;

import app.assets.Assets;

/**
 * The small badge over a player's avatar that shows the level.
 */
public final class ChipBadge extends c.a.a.ac {
	private final c.a.a.ai label = new c.a.a.ai("0", Assets.getInstance().badgeFont);

	public ChipBadge() {
		c.a.a.ad badge = new c.a.a.ad(Assets.getInstance().atlas.a("chipBadge"));
		a(badge.az, badge.aA);
		b(badge);
		label.a(badge.az, badge.aA);
		label.a(1, 1);
		b(label);
	}

	public void setLevel(int level) {
		label.a(String.valueOf(level));
	}
}
