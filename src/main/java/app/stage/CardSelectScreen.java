/*
 * PlayerSeat variant for card selection. showScores hands ids to CardDealTask, and playCards sorts
 * ids in place by code % 13 then code / 13 before calling animateSelection. showResult takes its
 * own path only when the board's selected list holds exactly 13 entries and otherwise defers to
 * PlayerSeat. onHide lays out the board per position and, at position 0, attaches a
 * CardTapListener to each item.
 */
package app.stage;

import app.assets.Assets;
import app.chat.ui.CardActor;
import app.game.betting.TableScreen;
import app.game.listener.CardTapListener;
import app.game.table.GameState;
import app.game.table.PlayerSeat;
import app.game.table2.RoundTable;

public final class CardSelectScreen
  extends PlayerSeat
{
  public CardSelectScreen(int seatIndex, TableScreen tableScreen)
  {
    super(seatIndex, tableScreen);
  }
  
  // selection sort by rank, then by suit
  public static int[] sortCards(int[] cards)
  {
    int[] sorted = cards;
    int i = 0;
    // Arrays of length 0 or 1 skip the loop and return unchanged; the caller's array is reordered
    // in place.
    for (int n = sorted.length; i < n - 1; i++)
    {
      int min = i;
      for (int k = i + 1; k < n; k++) {
        // Example: 28 and 2 both give 2 for % 13, so the tie goes to code / 13, and 2 (0) is
        // placed before 28 (2).
        if (decodeCard(sorted[k])[1] < decodeCard(sorted[min])[1])
        {
          min = k;
        }
        else if ((decodeCard(sorted[k])[0] < decodeCard(sorted[min])[0]) && (decodeCard(sorted[k])[1] == decodeCard(sorted[min])[1]))
        {
          min = k;
        }
      }
      int value = sorted[i];
      sorted[i] = sorted[min];
      sorted[min] = value;
    }
    return sorted;
  }
  
  private static int[] decodeCard(int code)
  {
    return new int[] { code / 13, code % 13 };
  }
  
  protected final void onHide()
  {
    super.onHide();
    // Positions 2 and 3 use identical values, position 1 uses configure(2, ...) with a negative
    // offset from avatarFrame.az, and any position outside 0..3 gets no layout after super.onHide.
    switch (this.position)
    {
    case 0: 
      this.board.configure(0, 810, false);
      // For example, with avatarFrame.az 100 and card width 100: x = 50 + 650 - 220 = 480 and y =
      // -100 + 80 = -20.
      this.board.setPosition(this.avatarFrame.az / 2.0F + 13.0F * CardActor.getCardWidth() / 2.0F - 220.0F, -CardActor.getCardWidth() + 80.0F);
      for (int i = 0; i < this.board.items.size(); i++) {
        this.board.getItem(i).a(
          new CardTapListener(this, this.board.getItem(i)));
      }
      this.roundLabel.a_(false);
      this.backdrop.a_(false);
      break;
    case 1: 
      this.board.configure(2, 280, true);
      // Example: with avatarFrame.az 100 and card width 90, x = -50 - 120 + 40 = -130 and y = -45
      // - 35 = -80.
      this.board.setPosition(-this.avatarFrame.az / 2.0F - CardActor.getCardWidth() * 4.0F / 3.0F + 40.0F, -CardActor.getCardWidth() / 2.0F - 35.0F);
      break;
    case 2: 
      this.board.configure(1, 280, true);
      this.board.setPosition(this.avatarFrame.az / 2.0F + CardActor.getCardWidth() / 3.0F - 40.0F, -CardActor.getCardWidth() / 2.0F - 35.0F);
      break;
    case 3: 
      this.board.configure(1, 280, true);
      this.board.setPosition(this.avatarFrame.az / 2.0F + CardActor.getCardWidth() / 3.0F - 40.0F, -CardActor.getCardWidth() / 2.0F - 35.0F);
      break;
    }
  }
  
  public final void showScores(int[] items)
  {
    if (items.length != 0) {
      com.badlogic.gdx.h.a.a(new CardDealTask(this, items));
    }
  }
  
  public final void playCards(int[] ids, boolean flip, boolean action)
  {
    this.roundLabel.a_(false);
    this.backdrop.a_(false);
    // flip and action pass straight through; the third argument is always false.
    this.board.animateSelection(sortCards(ids), flip, false, action);
  }
  
  public final void showResult(int type)
  {
    // Only a board with exactly 13 selected items takes this path; any other count falls through
    // to PlayerSeat.showResult.
    if (this.board.selected.size() == 13)
    {
      // Type 1 uses labelRegions[0][2], calls a_(true) on spinner and disables items; any other
      // type uses labelRegions[1][1] and enables items. At position 0, type 1 updates the gift
      // panel and all other types update the rank panel.
      if (type == 1)
      {
        com.badlogic.gdx.f.a.b.h icon = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().labelRegions[0][2]);
        this.resultIcon.a(icon);
        this.resultIcon.a_(true);
        this.spinner.a_(true);
        if (this.position == 0) {
          GameState.getInstance().updateGiftPanel();
        }
        this.board.setItemsEnabled(false);
      }
      else
      {
        com.badlogic.gdx.f.a.b.h icon = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().labelRegions[1][1]);
        this.resultIcon.a(icon);
        this.resultIcon.a_(true);
        this.board.setItemsEnabled(true);
        if (this.position == 0) {
          GameState.getInstance().updateRankPanel();
        }
      }
      // Both sequences wait b_2.a(10.0F) and then run a task: HideFieldTask2 for spinner,
      // HideSideTask for resultIcon. The spinner sequence is attached even when type is not 1.
      this.spinner.a(c.a.a.b_2.a(c.a.a.b_2.a(10.0F), c.a.a.b_2.a(new HideFieldTask2(this))));
      this.resultIcon.a(
        c.a.a.b_2.a(
          c.a.a.b_2.a(10.0F), 
          c.a.a.b_2.a(new HideSideTask(this))));
    }
    else
    {
      super.showResult(type);
    }
  }
}
