/*
 * Runnable over a SlotStage that repeats CardDealTask's steps when roundStarted is set. It calls
 * m() on every board item, runs animateSelection with all flags false, and records each found id's
 * new ax/ay. Each found item is then reached from b(0,0) over 0.3F.
 */
package app.stage;

final class DealAnimTask implements Runnable {
	final SlotStage screen;
	final int[] cardIds;

	DealAnimTask(final SlotStage screen, final int[] ids) {
		this.screen = screen;
		this.cardIds = ids;
	}

	public final void run() {
		int i = 0;
		// Stays null while roundStarted is clear, and the body then does nothing; i is reset at
		// the start of each loop.
		com.badlogic.gdx.math.aj[] selected = null;
		if (this.screen.roundStarted) {
			selected = new com.badlogic.gdx.math.aj[this.cardIds.length];
			for (i = 0; i < this.screen.board.items.size(); i++) {
				this.screen.board.getItem(i).m();
			}

			this.screen.board.animateSelection(this.cardIds, false, false, false);
			this.screen.roundLabel.a_(false);
			this.screen.backdrop.a_(false);
			for (i = 0; i < this.cardIds.length; i++) {
				if (this.screen.board.findItem(this.cardIds[i]) != null) {
					selected[i] = new com.badlogic.gdx.math.aj(this.screen.board.findItem(this.cardIds[i]).ax,
							this.screen.board.findItem(this.cardIds[i]).ay);
				} else
					selected[i] = new com.badlogic.gdx.math.aj(0.0f, 0.0f);
			}
			// cards start at the origin and slide to their target places
			for (i = 0; i < this.cardIds.length; i++) {
				if (this.screen.board.findItem(this.cardIds[i]) != null) {
					this.screen.board.findItem(this.cardIds[i]).b(0.0f, 0.0f);
					this.screen.board.findItem(this.cardIds[i])
							.a(
									c.a.a.b_2.a(selected[i].d, selected[i].e,
											0.3f, null));
				}
			}
		}
	}
}
