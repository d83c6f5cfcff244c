/*
 * PlayerSeat variant that adds pulseIcon, an atlas image with a looping b_2 sequence, and routes
 * its events to small Runnable tasks in this package. showScores hands ids to BonusAnimTask, and
 * onPhase picks ClearLabelTask, ShowNumberTask or ShowNumberThenHideTask by n. playCards sorts ids
 * in place before calling animateSelection. createBoard sets the ItemRow flags by position, and
 * onHide lays out the board per position.
 */
package app.stage;

import app.assets.Assets;
import app.chat.ui.CardActor;
import app.chat.ui.ItemRow;
import app.game.betting.TableScreen;
import app.game.listener.CardTapListener;
import app.game.table.PlayerSeat;
import app.game.table2.GameTableScreen;

public final class BonusScreen
  extends PlayerSeat
{
  public c.a.a.ad pulseIcon = new c.a.a.ad(Assets.getInstance().atlas.a("baos"));
  
  public BonusScreen(int seatIndex, TableScreen tableScreen)
  {
    super(seatIndex, tableScreen);
    b(this.pulseIcon);
    
    // Reads this.board's ax, so the board must already exist once the super constructor returns;
    // the icon is placed 10 units left of it.
    this.pulseIcon.b(this.board.ax - 10.0F, this.board.ay);
    this.pulseIcon.p();
    // pulse the icon forever
    this.pulseIcon.a(
      c.a.a.b_2.d(
      c.a.a.b_2.a(
      c.a.a.b_2.b(1.0F, 1.0F, 0.2F, null), 
      c.a.a.b_2.b(1.2F, 1.2F, 0.2F, null))));
    this.pulseIcon.a_(false);
  }
  
  // selection sort by rank, then by suit
  public static int[] sortCards(int[] cards)
  {
    // sorted aliases cards, so the caller's array is reordered in place and the same reference is
    // returned.
    int[] sorted = cards;
    int i = 0;
    // Arrays of length 0 or 1 skip this loop and come back unchanged.
    for (int n = sorted.length; i < n - 1; i++)
    {
      int min = i;
      for (int k = i + 1; k < n; k++) {
        // The key is code % 13 first, with code / 13 breaking ties. Example: 14 and 1 both give 1
        // for % 13, and 1 / 13 = 0 is less than 14 / 13 = 1, so 1 ends up before 14.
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
    // Java division truncates toward zero, so a negative code gives negative parts: -1 yields {0,
    // -1}.
    return new int[] { code / 13, code % 13 };
  }
  
  protected final void onHide()
  {
    super.onHide();
    // Uses the same layout values as CardSelectScreen.onHide; position 0 attaches a
    // CardTapListener to each card.
    switch (this.position)
    {
    case 0: 
      this.board.configure(0, 810, false);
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
  
  public final void a(float delta)
  {
    super.a(delta);
  }
  
  public final void showScores(int[] items)
  {
    // An empty array posts nothing, so BonusAnimTask never runs with zero ids, and its position-3
    // step is skipped as well.
    if (items.length != 0) {
      com.badlogic.gdx.h.a.a(new BonusAnimTask(this, items));
    }
  }
  
  public final void playCards(int[] ids, boolean flip, boolean action)
  {
    this.roundLabel.a_(false);
    // Unlike CardSelectScreen.playCards, this does not call a_(false) on backdrop; sortCards
    // reorders ids in place.
    this.board.animateSelection(sortCards(ids), flip, false, action);
  }
  
  protected final void createBoard()
  {
    // Position 0 gets the third flag false and the fifth true; every other position gets the
    // reverse.
    if (position == 0) {
      this.board = new ItemRow(1, 550, false, 10, true, table.game.app);
    } else {
      this.board = new ItemRow(1, 550, true, 10, false, table.game.app);
    }
  }
  
  public final void onPhase(int n)
  {
    // n == 0 clears the selection; n > 1 uses ShowNumberTask; every other n (1 or negative) uses
    // ShowNumberThenHideTask. Example: n = 1 passes ShowNumberThenHideTask and then ShowHandTask,
    // while n = -2 passes only ShowNumberThenHideTask.
    if (n == 0)
    {
      this.board.clearSelection();
      com.badlogic.gdx.h.a.a(new ClearLabelTask(this));
    }
    else if (n > 1)
    {
      com.badlogic.gdx.h.a.a(new ShowNumberTask(this, n));
    }
    else
    {
      Runnable r = new ShowNumberThenHideTask(this, n);
      com.badlogic.gdx.h.a.a(r);
    }
    if (n == 1) {
      com.badlogic.gdx.h.a.a(new ShowHandTask(this));
    }
  }
  
  public final void reset()
  {
    super.reset();
    this.pulseIcon.a_(false);
  }
}
