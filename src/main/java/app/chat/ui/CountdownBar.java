/*
 * Draws a radial countdown whose progress grows as frame time passes. When the time given to start
 * runs out, it calls a_(false) on the screen's report and skip buttons, asks the screen to
 * startCountdown, and then stops itself.
 */
package app.chat.ui;

import app.assets.Assets;
import app.game.table2.GameTableScreen;
import app.hud.RadialProgress;

public final class CountdownBar extends c.a.a.ac {

	private RadialProgress bar;
	private c.a.a.ad frame;

	private float elapsed = 0;
	private int duration;	
	public boolean running;

	private GameTableScreen screen;

	public CountdownBar(GameTableScreen screen) {
		bar = new RadialProgress(Assets.getInstance().atlas.a("timebaoxam"), new com.badlogic.gdx.graphics.g2d.z());

		a(bar.az, bar.aA);

		b(bar);

		frame = new c.a.a.ad(Assets.getInstance().atlas.a("baoxam"));

		frame.b(az / 2 - frame.az / 2, aA / 2 - frame.aA / 2);

		d((az / 2), (aA / 2));

		b(frame);
		b(bar);

		this.screen = screen;
	}

	public final void stop() {
		bar.setProgress(0);
		running = false;
		bar.a_(false);
	}

	@Override
	public final void a(float delta) {
		super.a(delta);

		if (running) {
			elapsed += delta;
			if (elapsed < duration) {
				// Progress is a percentage of the duration: with duration 10 and 2.5 elapsed, it
				// is 25.
				float percent = (duration == 0) ? 1 : ((elapsed * 100) / duration);
				bar.setProgress(percent);
			}
			// Time is up
			else {
				screen.reportButton.a_(false);
				screen.skipButton.a_(false);
				screen.startCountdown();
				stop();
			}
		} else {
			elapsed = 0;
		}
	}

	public final void start(int secord) {
		// duration is counted in the same units as the delta values summed in a(float).
		duration = secord;
		elapsed = 0;
		running = true;
		bar.a_(true);
	}
}
