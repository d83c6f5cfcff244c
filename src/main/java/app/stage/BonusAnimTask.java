/*
 * Runnable built by BonusScreen.showScores with the screen and the ids it received. When the
 * screen's roundStarted flag is set, it lays out those ids with animateSelection and records each
 * found item's ax/ay. It then calls b(0,0) on each found item and attaches a b_2.a action toward
 * the recorded point over 0.3F.
 */
package app.stage;

import app.game.table2.GameTableScreen;

final class BonusAnimTask
  implements Runnable
{
  final BonusScreen screen;
  final int[] cardIds;
  
  BonusAnimTask(BonusScreen screen, int[] ids)
  {
    this.screen = screen;
    this.cardIds = ids;
  }
  
  public final void run()
  {
    if (this.screen.roundStarted)
    {
      // One slot per id; an id that findItem cannot resolve is recorded as (0,0) and skipped in
      // the last loop.
      com.badlogic.gdx.math.aj[] selected = new com.badlogic.gdx.math.aj[this.cardIds.length];
      // m() runs on every board item only while turnPending is clear; the cast needs screen.table
      // to be a GameTableScreen, or it throws ClassCastException.
      if (!((GameTableScreen)this.screen.table).turnPending) {
        for (int i = 0; i < this.screen.board.items.size(); i++) {
          this.screen.board.getItem(i).m();
        }
      }
      this.screen.board.animateSelection(this.cardIds, false, false, false);
      this.screen.roundLabel.a_(false);
      this.screen.backdrop.a_(false);
      for (int i = 0; i < this.cardIds.length; i++) {
        if (this.screen.board.findItem(this.cardIds[i]) != null) {
          selected[i] = new com.badlogic.gdx.math.aj(
            this.screen.board.findItem(this.cardIds[i]).ax, 
            this.screen.board.findItem(this.cardIds[i]).ay);
        } else {
          selected[i] = new com.badlogic.gdx.math.aj(0.0F, 0.0F);
        }
      }
      for (int i = 0; i < this.cardIds.length; i++) {
        if (this.screen.board.findItem(this.cardIds[i]) != null)
        {
          this.screen.board.findItem(this.cardIds[i]).b(0.0F, 0.0F);
          this.screen.board.findItem(this.cardIds[i]).a(
            c.a.a.b_2.a(
            selected[i].d, 
            selected[i].e, 
            0.3F, 
            null));
        }
      }
    }
    // This runs even when the seat is not ready: position 3 always moves its board to the back.
    if (this.screen.position == 3) {
      this.screen.board.k(0);
    }
  }
}
