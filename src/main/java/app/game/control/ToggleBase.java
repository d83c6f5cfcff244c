package app.game.control;

import app.assets.Assets;

/**
 * A check box with its text to the right. Each tap flips the tick, then runs onToggle.
 */
public abstract class ToggleBase extends c.a.a.ac {
	public boolean checked = false;
	c.a.a.ad tick;

	public ToggleBase(String text) {
		c.a.a.ad box = new c.a.a.ad(Assets.getInstance().atlas.a("checkbox"));
		b(box);
		tick = new c.a.a.ad(Assets.getInstance().atlas.a("tick"));
		tick.b(box.az / 2 - tick.az / 2, box.aA / 2 - tick.aA / 2);
		tick.a_(false);
		b(tick);
		c.a.a.ai label = new c.a.a.ai(text, Assets.getInstance().labelStyle);
		label.b(box.az + 5, box.aA / 2 - label.aA / 2);
		b(label);
		a(box.az + 5 + label.az, box.aA);
		a(new c.a.a.o() {
			@Override
			public void a(c.a.a.ae event, float x, float y) {
				super.a(event, x, y);
				checked = !checked;
				tick.a_(checked);
				onToggle();
			}
		});
	}

	public abstract void onToggle();
}
