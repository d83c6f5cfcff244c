package app.game;

import ui.scene.base.Actor;

/**
 * Holds the game and screen so the show call can run later. run uses only the screen.
 */
final class UiRunnable implements Runnable {
	final MainGame owner;
	final Actor screen;
	
	UiRunnable(MainGame ownerGame, Actor actorScreen){
		owner = ownerGame;
		screen = actorScreen;
	}
	@Override
	public final void run() {
		// A null screen never reaches here, because changeScreen filters it out.
		screen.show();
	}
}
