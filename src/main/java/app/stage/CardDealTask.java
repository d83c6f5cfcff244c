/*
 * Runnable built by CardSelectScreen.showScores with the ids passed in. Only when roundStarted is
 * set does it call m() on every board item and lay out the ids with animateSelection. It then
 * records each found item's ax/ay, calls b(0,0) on the item and attaches a b_2.a action toward the
 * recorded point over 0.3F. Ids that findItem cannot resolve are recorded as (0,0) and left alone.
 */
package app.stage;

final class CardDealTask
  implements Runnable
{
  final CardSelectScreen screen;
  final int[] cardIds;
  
  CardDealTask(CardSelectScreen screen, int[] ids)
  {
    this.screen = screen;
    this.cardIds = ids;
  }
  
  public final void run()
  {
    // Stays null while roundStarted is clear, and then nothing else runs.
    com.badlogic.gdx.math.aj[] selected = null;
    if (this.screen.roundStarted)
    {
      selected = new com.badlogic.gdx.math.aj[this.cardIds.length];
      for (int i = 0; i < this.screen.board.items.size(); i++) {
        this.screen.board.getItem(i).m();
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
  }
}
