package app.table.game;

import app.assets.Assets;
import app.chat.ui.TurnTimerWidget;

/**
 * Holds the position and countdown state for the bat image on a GameTable.
 */
public final class BatTimer {

	com.badlogic.gdx.graphics.g2d.e timerRegion;
	TurnTimerWidget timer;
	public boolean active = false;
	com.badlogic.gdx.graphics.g2d.aj batRegion;
	public float posX, posY;
	public float width, height;
	int seconds = 0;
	GameTable panel;
	String text = "";

	public BatTimer(GameTable panel) {
		this.panel = panel;
		batRegion = Assets.getInstance().atlas.a("bat");
		width = batRegion.q;
		height = batRegion.r;
		timer = new TurnTimerWidget(Assets.getInstance()
				.atlas.a("timer2"));
		// Every new BatTimer adds another timer bar to panel.
		panel.addActor(timer);
		timerRegion = Assets.getInstance().timerRegion;
	}

	public final void setPosition(float x, float y) {
		posX = x;
		posY = y;
	}

	/**
	 * Starts the countdown for the given seconds; zero or less deactivates
	 * the timer.
	 */
	public final void start(int seconds)

	{
		// Zero or negative stops the bar at 0 and leaves the seconds field at its previous value.
		if (seconds <= 0) {
			active = false;
			timer.startCountdown(0);
		} else {
			active = true;
			timer.startCountdown(seconds);
			this.seconds = seconds;
		}

	}

}
