/*
 * Seat variant that adds three image overlays and three spare ItemRow boards to a PlayerSeat and
 * drives them from game events. The constructor creates bgImage, extraButton and frameImage and
 * picks their pairs by seat; onHide then builds the effect, trail, spark and dot point tables and
 * lays out the spare rows by position, with drag listeners only at position 0. Event overrides
 * swap in drawables from Assets and queue this package's small tasks: showResult queues
 * ResetPanelTask, onRoundEnd hands a ShowItemTask (which queues HideItemTask) to
 * com.badlogic.gdx.h.a.a, and onUpdate queues HideBannerAction. reset and clearPlayer expect
 * onHide to have filled all three spare rows.
 */
package app.stage;

import app.assets.Assets;
import app.chat.ui.CardActor;
import app.chat.ui.ItemRow;
import app.game.betting.TableScreen;
import app.game.listener.CardSwapDragListener;
import app.game.table.GameState;
import app.game.table.PlayerSeat;
import app.game.table2.ArrangeScreen;
import engine.scene.ui.ActionBuilder;
import engine.scene.ui.Image;

public final class BonusStage extends PlayerSeat {
   /**
    * Step between each sparkPoints d and its dotPoints d, counted from the middle slot: a
    * three-item row gets +20, 0, -20 and a five-item row +40, +20, 0, -20, -40.
    */
   private static float box = 20.0F;
   /**
    * Subtracted from trailPoints e: twice (100) for row 0 and once (50) for row 1, while row 2's
    * trail e equals its effect e.
    */
   private static float slide = 50.0F;
   public Image bgImage, extraButton, frameImage;

   /**
    * Each image gets a_(false) before it is added with this.b; frameImage is added only after the
    * seat switch, so it follows the other two in add order.
    */
   public BonusStage(int seat, TableScreen screen) {
      super(seat, screen);
      this.bgImage = new Image(Assets.getInstance().sprites[0]);
      this.bgImage.a_(false);
      this.b(this.bgImage);
      this.extraButton = new Image(Assets.getInstance().effects[0][0]);
      this.extraButton.a_(false);
      this.b(this.extraButton);
      this.frameImage = new Image(Assets.getInstance().atlas.find("sapchi"));
      // Seats 0 and 3 centre bgImage on its own az (first value -az / 2), seat 1 shifts it by 35
      // and seat 2 uses az - 30; for example, with bgImage.az = 60, seat 1 gives (5, 35) and seat
      // 2 gives (30, -aA / 2). Seats outside 0–3 pass nothing to b for these images.
      switch(seat) {
      case 0:
         this.sparkle.b(-this.sparkle.az / 2.0F, 10.0F);
         this.bgImage.b(-this.bgImage.az / 2.0F, 35.0F);
         this.frameImage.b(-this.frameImage.az / 2.0F, 35.0F);
         break;
      case 1:
         this.sparkle.b(-this.sparkle.az / 2.0F + 5.0F, 70.0F);
         this.bgImage.b(-this.bgImage.az / 2.0F + 35.0F, 35.0F);
         this.frameImage.b(-this.frameImage.az / 2.0F, 35.0F);
         break;
      case 2:
         this.sparkle.b(this.sparkle.az - 40.0F, -this.sparkle.aA / 2.0F);
         this.bgImage.b(this.bgImage.az - 30.0F, -this.bgImage.aA / 2.0F);
         this.frameImage.b(this.frameImage.az - 30.0F, -this.frameImage.aA / 2.0F);
         break;
      case 3:
         this.sparkle.b(-this.sparkle.az / 2.0F, 70.0F);
         this.bgImage.b(-this.bgImage.az / 2.0F, 35.0F);
         this.frameImage.b(-this.frameImage.az / 2.0F, 35.0F);
      }

      this.frameImage.a_(false);
      this.b(this.frameImage);
   }

   @Override
   protected final void onHide() {
      super.onHide();
      this.effectPoints = new com.badlogic.gdx.math.aj[3];
      this.trailPoints = new com.badlogic.gdx.math.aj[3];

      int row;
      for(row = 0; row < 3; ++row) {
         this.effectPoints[row] = new com.badlogic.gdx.math.aj();
         this.trailPoints[row] = new com.badlogic.gdx.math.aj();
      }

      // Thirteen slots cover the three items of row 0 (indices 0–2) and the five items each of
      // rows 1 and 2 (indices 3–7 and 8–12).
      this.sparkPoints = new com.badlogic.gdx.math.aj[13];
      this.dotPoints = new com.badlogic.gdx.math.aj[13];

      for(row = 0; row < 13; ++row) {
         this.sparkPoints[row] = new com.badlogic.gdx.math.aj();
         this.dotPoints[row] = new com.badlogic.gdx.math.aj();
      }

      // Only positions 0–3 fill the array; for any other position all three entries stay null, and
      // reset and clearPlayer index entries 0–2.
      this.spareBoards = new ItemRow[3];
      switch(this.position) {
      case 0:
         for(row = 0; row < 3; ++row) {
            int point;
            // Row 0 is built with 3 items and selection {1, 2, 3}; rows 1 and 2 get 5 items and
            // selection {1, 2, 3, 4, 5}.
            if (row == 0) {
               this.spareBoards[row] = new ItemRow(3, 240, 3, this.table.game.app);
               this.spareBoards[row].setSelected(new int[]{1, 2, 3});
               this.trailPoints[row].d = this.effectPoints[row].d = this.avatarFrame.az / 2.0F + 190.0F;
               this.effectPoints[row].e = CardActor.getCardHeight() * 2.0F + 5.0F - row * CardActor.getCardHeight() - 80.0F;
               // With a card height of 100, row 0's effect e is 200 + 5 - 0 - 80 = 125 and its
               // trail e is 125 - 100 = 25.
               this.trailPoints[row].e = CardActor.getCardHeight() * 2.0F + 5.0F - row * CardActor.getCardHeight() - 80.0F - slide * 2.0F;

               // Spark slots copy each item's ax and ay; the dot slot keeps the same e and shifts
               // d by the box steps.
               for(point = 0; point < 3; ++point) {
                  this.sparkPoints[point].d = this.spareBoards[row].getItem(point).ax;
                  switch(point) {
                  case 0:
                     this.dotPoints[point].d = this.sparkPoints[point].d + box;
                     break;
                  case 1:
                     this.dotPoints[point].d = this.sparkPoints[point].d;
                     break;
                  case 2:
                     this.dotPoints[point].d = this.sparkPoints[point].d - box;
                  }

                  this.sparkPoints[point].e = this.dotPoints[point].e = this.spareBoards[row].getItem(point).ay;
               }
            } else {
               // Rows 1 and 2 share a d of avatarFrame.az / 2 + 30 for both point tables, against
               // + 190 for row 0.
               this.spareBoards[row] = new ItemRow(4, 400, 5, this.table.game.app);
               this.spareBoards[row].setSelected(new int[]{1, 2, 3, 4, 5});
               this.trailPoints[row].d = this.effectPoints[row].d = this.avatarFrame.az / 2.0F + 30.0F;
               if (row == 1) {
                  this.effectPoints[row].e = CardActor.getCardHeight() * 2.0F + 5.0F - row * CardActor.getCardHeight() - 60.0F;
                  // With a card height of 100 this gives 200 + 5 - 100 - 60 = 45 for the effect
                  // and 45 - 50 = -5 for the trail.
                  this.trailPoints[row].e = CardActor.getCardHeight() * 2.0F + 5.0F - row * CardActor.getCardHeight() - 60.0F - slide;

                  // point - 3 maps table slots 3–7 onto row 1's items 0–4; row 2 below does the
                  // same with point - 8.
                  for(point = 3; point < 8; ++point) {
                     this.sparkPoints[point].d = this.spareBoards[row].getItem(point - 3).ax;
                     this.sparkPoints[point].e = this.dotPoints[point].e = this.spareBoards[row].getItem(point - 3).ay;
                     switch(point) {
                     case 3:
                        this.dotPoints[point].d = this.sparkPoints[point].d + box * 2.0F;
                        break;
                     case 4:
                        this.dotPoints[point].d = this.sparkPoints[point].d + box;
                        break;
                     case 5:
                        this.dotPoints[point].d = this.sparkPoints[point].d;
                        break;
                     case 6:
                        this.dotPoints[point].d = this.sparkPoints[point].d - box;
                        break;
                     case 7:
                        this.dotPoints[point].d = this.sparkPoints[point].d - box * 2.0F;
                     }
                  }
               } else if (row == 2) {
                  // The card-height terms cancel here (2h - 2h), so row 2's effect and trail e are
                  // always 5 - 43 = -38.
                  this.trailPoints[row].e = this.effectPoints[row].e = CardActor.getCardHeight() * 2.0F + 5.0F - row * CardActor.getCardHeight() - 43.0F;

                  for(point = 8; point < 13; ++point) {
                     this.sparkPoints[point].d = this.spareBoards[row].getItem(point - 8).ax;
                     this.sparkPoints[point].e = this.dotPoints[point].e = this.spareBoards[row].getItem(point - 8).ay;
                     switch(point) {
                     case 8:
                        this.dotPoints[point].d = this.sparkPoints[point].d + box * 2.0F;
                        break;
                     case 9:
                        this.dotPoints[point].d = this.sparkPoints[point].d + box;
                        break;
                     case 10:
                        this.dotPoints[point].d = this.sparkPoints[point].d;
                        break;
                     case 11:
                        this.dotPoints[point].d = this.sparkPoints[point].d - box;
                        break;
                     case 12:
                        this.dotPoints[point].d = this.sparkPoints[point].d - box * 2.0F;
                     }
                  }
               }
            }

            // The row receives its effect pair after the per-row tables are filled, so the item ax
            // and ay read above come before this call.
            this.spareBoards[row].b(this.effectPoints[row].d, this.effectPoints[row].e);
            this.b(this.spareBoards[row]);

            // The cast needs this.table to be an ArrangeScreen at position 0, or it throws
            // ClassCastException; every item in each row gets its own listener.
            for(point = 0; point < this.spareBoards[row].items.size(); ++point) {
               this.spareBoards[row].getItem(point).a(new CardSwapDragListener(this, this.spareBoards[row].getItem(point), (ArrangeScreen)this.table));
            }
         }

         // A CardActor built from byte 0 also gets a drag listener tied to this seat; b is called
         // with the tint's own r, g and b and 0.7F as the fourth value, both before and after it
         // is added.
         this.tableInfo = new CardActor((byte)0);
         this.tableInfo.a_(false);
         this.tableInfo.b(this.tableInfo.tint.r, this.tableInfo.tint.g, this.tableInfo.tint.b, 0.7F);
         this.tableInfo.a(new CardSwapDragListener(this, this.tableInfo, (ArrangeScreen)this.table));
         this.b(this.tableInfo);
         this.tableInfo.b(this.tableInfo.tint.r, this.tableInfo.tint.g, this.tableInfo.tint.b, 0.7F);
         break;
      // Positions 1 and 3 share this layout. For example, with avatarFrame.aA = 100, e is 140, 95
      // and 50 for rows 0–2.
      case 1:
         for(row = 0; row < 3; ++row) {
            this.effectPoints[row].d = -50.0F;
            if (0 == row) {
               this.spareBoards[0] = new ItemRow(0, 90, true, 3, false, this.table.game.app);
            } else {
               this.spareBoards[row] = new ItemRow(0, 150, true, 5, false, this.table.game.app);
            }

            this.effectPoints[row].e = this.avatarFrame.aA - row * 45 + 40.0F;
            this.spareBoards[row].b(this.effectPoints[row].d, this.effectPoints[row].e);
            this.b(this.spareBoards[row]);
         }
         break;
      // With avatarFrame.aA = 100 this gives e of 15, -30 and -75 for rows 0–2, all at d = 150;
      // the rows use widths 108 and 180 instead of 90 and 150.
      case 2:
         for(row = 0; row < 3; ++row) {
            this.effectPoints[row].d = 150.0F;
            if (0 == row) {
               this.spareBoards[0] = new ItemRow(0, 108, true, 3, false, this.table.game.app);
            } else {
               this.spareBoards[row] = new ItemRow(0, 180, true, 5, false, this.table.game.app);
            }

            this.effectPoints[row].e = this.avatarFrame.aA - row * 45 - 85.0F;
            this.spareBoards[row].b(this.effectPoints[row].d, this.effectPoints[row].e);
            this.b(this.spareBoards[row]);
         }
         break;
      case 3:
         for(row = 0; row < 3; ++row) {
            this.effectPoints[row].d = -50.0F;
            if (0 == row) {
               this.spareBoards[0] = new ItemRow(0, 90, true, 3, false, this.table.game.app);
            } else {
               this.spareBoards[row] = new ItemRow(0, 150, true, 5, false, this.table.game.app);
            }

            this.effectPoints[row].e = this.avatarFrame.aA - row * 45 + 40.0F;
            this.spareBoards[row].b(this.effectPoints[row].d, this.effectPoints[row].e);
            this.b(this.spareBoards[row]);
         }
      }

   }

   @Override
   public final void onSeatType(byte type) {
      super.onSeatType(type);
      switch(type) {
      case 1:
         switch(this.position) {
         case 0:
            this.extraButton.b(210.0F, -25.0F);
            break;
         case 1:
            this.extraButton.b(-100.0F, 45.0F);
            break;
         case 2:
            this.extraButton.b(100.0F, -80.0F);
            break;
         case 3:
            this.extraButton.b(-100.0F, 45.0F);
         }
         break;
      case 2:
         switch(this.position) {
         case 0:
            this.extraButton.b(210.0F, 20.0F);
            break;
         case 1:
            this.extraButton.b(-100.0F, 80.0F);
            break;
         case 2:
            this.extraButton.b(100.0F, -45.0F);
            break;
         case 3:
            this.extraButton.b(-100.0F, 80.0F);
         }
         break;
      case 3:
         switch(this.position) {
         case 0:
            this.extraButton.b(210.0F, 60.0F);
            break;
         case 1:
            this.extraButton.b(-100.0F, 115.0F);
            break;
         case 2:
            this.extraButton.b(100.0F, 5.0F);
            break;
         case 3:
            this.extraButton.b(-100.0F, 115.0F);
         }
      }

      // k(Integer.MAX_VALUE) runs for every type, including ones the switch ignores.
      this.extraButton.k(Integer.MAX_VALUE);
   }

   @Override
   protected final void createBoard() {
      // The base board here is built with 0 as its fifth-from-last argument, unlike the spare
      // rows.
      this.board = new ItemRow(0, 200, false, 0, false, this.table.game.app);
   }

   @Override
   public final void setHighlighted(boolean highlighted) {
      this.cornerImage.a_(false);
   }

   @Override
   public final void showResult(int result) {
      switch(result) {
      case 0:
         if (this.position == 0) {
            GameState.getInstance().updateRankPanel();
         }

         this.board.setItemsEnabled(true);
         break;
      case 1:
         this.spinner.a_(true);
         if (this.position == 0) {
            GameState.getInstance().updateGiftPanel();
         }

         this.board.setItemsEnabled(false);
         break;
      case 2:
      case 3:
      case 4:
         if (this.position == 0) {
            GameState.getInstance().updateRankPanel();
         }

         this.board.setItemsEnabled(true);
         break;
      case 5:
         this.spinner.a_(true);
         if (this.position == 0) {
            GameState.getInstance().updateGiftPanel();
         }
      }

      // This runs for every result, including unmatched ones, so ResetPanelTask passes false to
      // spinner.a_ after delay(10.0F) even when the spinner was not changed.
      this.spinner.a(ActionBuilder.sequence(ActionBuilder.delay(10.0F), ActionBuilder.run(new ResetPanelTask(this))));
   }

   @Override
   public final void reset() {
      super.reset();
      if (this.bgImage != null) {
         this.bgImage.a_(false);
      }

      if (this.frameImage != null) {
         this.frameImage.a_(false);
      }

      this.spareBoards[0].clearSelection();
      this.spareBoards[1].clearSelection();
      this.spareBoards[2].clearSelection();
   }

   @Override
   public final void onRoundEnd(int result) {
      super.onRoundEnd(result);
      if (result == -1) {
         com.badlogic.gdx.f.a.b.h drawable = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().effectFrames[1][2]);
         this.resultIcon.a(drawable);
         this.resultIcon.a(drawable.h.q, drawable.h.r);
         this.resultIcon.d(this.resultIcon.az / 2.0F, this.resultIcon.aA / 2.0F);
         // This default pair holds for positions 1 and 3; position 0 adds 300 to the first value
         // and position 2 uses -80 as the second.
         this.resultIcon.b(-this.resultIcon.az / 2.0F, -50.0F);
         switch(this.position) {
         case 0:
            this.resultIcon.b(-this.resultIcon.az / 2.0F + 300.0F, -50.0F);
            break;
         case 2:
            this.resultIcon.b(-this.resultIcon.az / 2.0F, -80.0F);
         }

         this.resultIcon.a_(true);
         this.resultIcon.k(Integer.MAX_VALUE);
      }

      if (result >= 0 && result <= 8) {
         // The task reads Assets effects[result][0], so the range check keeps the index within
         // rows 0–8.
         com.badlogic.gdx.h.a.a(new ShowItemTask(this, result));
         this.extraButton.k(Integer.MAX_VALUE);
      }

   }

   @Override
   public final void clearPlayer() {
      super.clearPlayer();
      this.spareBoards[0].clearSelection();
      this.spareBoards[1].clearSelection();
      this.spareBoards[2].clearSelection();
   }

   @Override
   public final void onCardPlayed(int card) {
      if (card >= 0 && card <= 6) {
         GameState state = GameState.getInstance();
         // A pending action in GameState runs first, but only while isActive is true and the
         // action is non-null.
         if (state.isActive && state.pendingAction != null) {
            state.pendingAction.run();
         }

         com.badlogic.gdx.f.a.b.h drawable = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().sprites[card]);
         this.bgImage.a(drawable);
         this.bgImage.a(drawable.h.q, drawable.h.r);
         this.bgImage.d(this.bgImage.az / 2.0F, this.bgImage.aA / 2.0F);
         this.bgImage.b(-this.bgImage.az / 2.0F, -35.0F);
         this.bgImage.a_(true);
         this.bgImage.k(Integer.MAX_VALUE);
      }

   }

   @Override
   public final void onUpdate() {
      this.frameImage.a_(true);
      this.frameImage.k(Integer.MAX_VALUE);
      this.frameImage.a(ActionBuilder.sequence(ActionBuilder.delay(3.0F), new HideBannerAction(this)));
   }
}
