/*
 * Runnable over a SlotStage that re-lays the given ids and moves each item from its old point to
 * its new one. Unlike DealAnimTask, it ignores roundStarted. It records each found item's ax/ay,
 * applies the layout, and records the points again. It then resets each item with b to its old
 * point and attaches an action to the new point lasting GameConfig.minBetRatio. checkValues runs
 * last with the pending cards.
 */
package app.stage;

import app.poker.config.GameConfig;

public final class MoveAnimTask implements Runnable {
	final SlotStage screen;
	final int[] cardIds;

	public MoveAnimTask(final SlotStage screen, final int[] ids) {
		this.screen = screen;
		this.cardIds = ids;
	}

	public final void run() {
		int i = 0;
		com.badlogic.gdx.math.aj[] positions = new com.badlogic.gdx.math.aj[this.cardIds.length];
		com.badlogic.gdx.math.aj[] selected = new com.badlogic.gdx.math.aj[this.cardIds.length];
		for (i = 0; i < this.screen.board.items.size(); i++) {
			this.screen.board.getItem(i).m();
		}

		// remember where the cards are before they are rearranged
		for (i = 0; i < this.cardIds.length; i++) {
			// Both passes look ids up by index, so positions[i] and selected[i] match the same id;
			// a missing id gets (0,0) and is skipped when moving.
			if (this.screen.board.findItem(this.cardIds[i]) != null) {
				positions[i] = new com.badlogic.gdx.math.aj(this.screen.board.findItem(this.cardIds[i]).ax,
						this.screen.board.findItem(this.cardIds[i]).ay);
			} else
				positions[i] = new com.badlogic.gdx.math.aj(0.0f, 0.0f);
		}
		// Position 0 goes through setSelection with getPendingCards; every other position uses
		// animateSelection with all flags false.
		if (this.screen.position == 0)
			this.screen.board.setSelection(this.cardIds, this.screen.getPendingCards());
		else
			this.screen.board.animateSelection(this.cardIds, false, false, false);
		for (i = 0; i < this.cardIds.length; i++) {
			if (this.screen.board.findItem(this.cardIds[i]) != null) {
				selected[i] = new com.badlogic.gdx.math.aj(this.screen.board.findItem(this.cardIds[i]).ax,
						this.screen.board.findItem(this.cardIds[i]).ay);
			} else
				selected[i] = new com.badlogic.gdx.math.aj(0.0f, 0.0f);
		}
		// put each card back to its old place and slide it to the new one
		for (i = 0; i < this.cardIds.length; i++) {
			if (this.screen.board.findItem(this.cardIds[i]) != null) {
				this.screen.board.findItem(this.cardIds[i]).b(positions[i].d, positions[i].e);
				this.screen.board
						.findItem(this.cardIds[i])
						.a(
								c.a.a.b_2.a(selected[i].d, selected[i].e,
										GameConfig.minBetRatio, null));
			}
		}
		this.screen.board.checkValues(this.screen.getPendingCards());
	}
}
