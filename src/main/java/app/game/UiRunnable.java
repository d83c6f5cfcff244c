package app.game;

import com.badlogic.gdx.x;

/**
 * Holds the game and screen so the screen can be set later, on the render thread.
 */
final class UiRunnable implements Runnable {
	final MainGame owner;
	final x screen;
	
	UiRunnable(MainGame ownerGame, x actorScreen){
		owner = ownerGame;
		screen = actorScreen;
	}
	@Override
	public final void run() {
		// A null screen never reaches here, because changeScreen filters it out.
		owner.a(screen);
	}
}
