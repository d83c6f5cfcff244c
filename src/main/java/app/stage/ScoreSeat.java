/*
 * PlayerSeat variant that owns a banner image taken from cardRegions. onRoundEnd posts
 * ShowCardTask2 for indices 0 to 8, and that task swaps and animates the banner. showResult posts
 * ClearActionsTask, then branches on type to the spinner and panel updates. Several lifecycle
 * overrides call a_(false) on the banner after their super call, behind a null check that covers
 * any call arriving before the constructor assigns banner.
 */
package app.stage;

import app.assets.Assets;
import app.chat.ui.ItemRow;
import app.game.betting.TableScreen;
import app.game.table.GameState;
import app.game.table.PlayerSeat;
import app.hud.GameMessage;

public final class ScoreSeat
  extends PlayerSeat
{
  public c.a.a.ad banner;
  
  public ScoreSeat(int seatIndex, TableScreen tableScreen)
  {
    super(seatIndex, tableScreen);
    this.banner = new c.a.a.ad(Assets.getInstance().cardRegions[0][1]);
    this.banner.au = com.badlogic.gdx.f.a.a_2.b;
    this.banner.a_(false);
    b(this.banner);
    // chipIcon is passed to tableScreen.a rather than added to this seat.
    tableScreen.a(this.chipIcon);
  }
  
  protected final void onHide()
  {
    super.onHide();
    this.roundLabel.a_(false);
    this.backdrop.a_(false);
    this.cornerImage.a_(false);
  }
  
  public final void onSeatChange(int time, boolean send)
  {
    super.onSeatChange(time, send);
    // applyMove runs after the base handling, with the same time and fixed flags true and false.
    applyMove(this.board, time, true, false);
  }
  
  public final void bindPlayer(GameMessage message)
  {
    super.bindPlayer(message);
    if (this.banner != null) {
      this.banner.a_(false);
    }
  }
  
  protected final void createBoard()
  {
    // Both branches build the same ItemRow at scale 1.15F, so position does not change the result.
    if (this.position == 0)
    {
      this.board = new ItemRow(0, 120, true, 2, false, this.table.game.app);
      this.board.setScale(1.15F);
    }
    else
    {
      this.board = new ItemRow(0, 120, true, 2, false, this.table.game.app);
      this.board.setScale(1.15F);
    }
  }
  
  public final void showResult(int type)
  {
    // ClearActionsTask is passed before the banner offset and the type branch run.
    com.badlogic.gdx.h.a.a(new ClearActionsTask(this));
    this.banner.b(0.0F, -25.0F);
    // Types 1 and 5 call a_(true) on spinner and, at position 0, update the gift panel; types 0,
    // 2, 3 and 4 update the rank panel only at position 0; any other type changes nothing beyond
    // the banner.
    switch (type)
    {
    case 0: 
      if (this.position == 0) {
        GameState.getInstance().updateRankPanel();
      }
      break;
    case 1: 
      this.spinner.a_(true);
      if (this.position == 0) {
        GameState.getInstance().updateGiftPanel();
      }
      break;
    case 2: 
      if (this.position == 0) {
        GameState.getInstance().updateRankPanel();
      }
      break;
    case 3: 
      if (this.position == 0) {
        GameState.getInstance().updateRankPanel();
      }
      break;
    case 4: 
      if (this.position == 0) {
        GameState.getInstance().updateRankPanel();
      }
      break;
    case 5: 
      this.spinner.a_(true);
      if (this.position == 0) {
        GameState.getInstance().updateGiftPanel();
      }
      break;
    }
  }
  
  public final void reset()
  {
    super.reset();
    if (this.banner != null) {
      this.banner.a_(false);
    }
  }
  
  public final void setInteractive(boolean onSlot)
  {
    super.setInteractive(onSlot);
    if (this.banner != null) {
      this.banner.a_(false);
    }
    this.resultIcon.a_(false);
  }
  
  public final void onRoundEnd(int index)
  {
    super.onRoundEnd(index);
    // Indices outside 0..8 post nothing; index becomes the first cardRegions index in
    // ShowCardTask2.
    if ((index >= 0) && (index <= 8)) {
      com.badlogic.gdx.h.a.a(new ShowCardTask2(this, index));
    }
  }
  
  public final void clearPlayer()
  {
    super.clearPlayer();
    if (this.banner != null) {
      this.banner.a_(false);
    }
  }
}
