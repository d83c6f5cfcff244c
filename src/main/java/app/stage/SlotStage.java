/*
 * Seat variant whose main board and three extra ItemRows hold up to three single cards plus the
 * groups returned by CardUtils2.findMelds. onHide lays out the rows by position and records home
 * and target pairs. onSeatUpdate puts each card into the first free seatIds slot and its matching
 * extra row, while onBoardUpdate stores the dealt cards, splits them into groups and moves each
 * row to its target. applyMove selects a card in a row and either hands a ShowCardTask to
 * com.badlogic.gdx.h.a.a or calls a_ directly; ShowCardTask later runs AddCardTask, which reads
 * getPendingCards. reset returns rows and board to their home pairs and empties seatIds and
 * pendingScores.
 */
package app.stage;

import app.chat.ui.CardActor;
import app.chat.ui.ItemRow;
import app.game.betting.TableScreen;
import app.game.listener.ToggleSelectListener;
import app.game.table.GameState;
import app.game.table.PlayerSeat;
import app.game.table2.CardTable;
import app.util.CardUtils2;
import engine.scene.ui.ActionBuilder;

public final class SlotStage extends PlayerSeat {
   /**
    * Pairs recorded at the end of onHide from each extra row's ax and ay; onBoardUpdate moves the
    * rows back to them.
    */
   public com.badlogic.gdx.math.aj targetPositions[];
   /**
    * Per-row pairs that reset and onSeatUpdate move the extra rows to; they can differ from the
    * pairs the rows first get in onHide.
    */
   public com.badlogic.gdx.math.aj homePositions[];
   /**
    * The board's ax and ay from the end of onHide; reset passes them back to board.b.
    */
   public com.badlogic.gdx.math.aj mainHome;
   public com.badlogic.gdx.math.aj mainTarget;
   /**
    * The last array given to onBoardUpdate, or null after reset; getDealtCards returns it.
    */
   public int[] pendingScores;

   public SlotStage(int seat, TableScreen screen) {
      super(seat, screen);
   }

   @Override
   protected final void onHide() {
      super.onHide();
      this.targetPositions = new com.badlogic.gdx.math.aj[3];
      this.homePositions = new com.badlogic.gdx.math.aj[3];
      this.mainHome = new com.badlogic.gdx.math.aj();
      this.mainTarget = new com.badlogic.gdx.math.aj();

      for(int i = 0; i < 3; ++i) {
         this.targetPositions[i] = new com.badlogic.gdx.math.aj();
         this.homePositions[i] = new com.badlogic.gdx.math.aj();
      }

      this.roundLabel.a_(false);
      this.backdrop.a_(false);
      this.backdrop.a(ActionBuilder.scaleTo(0.0F, 0.0F));
      this.extraBoards = new ItemRow[3];
      this.seatIds = new int[3];

      for(int i = 0; i < this.seatIds.length; ++i) {
         this.seatIds[i] = -1;
      }

      // Every extra row is built for 9 items; rows get k(0) except at position 2.
      for(int i = 0; i < 3; ++i) {
         this.extraBoards[i] = new ItemRow(0, 100, true, 9, false, this.table.game.app);
         this.extraBoards[i].b(-this.avatarFrame.az / 2.0F, CardActor.getCardHeight() * 2.0F / 5.0F - 20.0F - i * (CardActor.getCardHeight() * 2.0F / 5.0F - 10.0F));
         this.b(this.extraBoards[i]);
         if (this.position != 2) {
            this.extraBoards[i].k(0);
         }
      }

      // Rows are spread by 160 while homePositions are spread by 0.7 of a card width. For example,
      // at position 0 with avatarFrame.az = 100 and a card width of 100, the rows get first values
      // -68, 92 and 252 but home values -68, 2 and 72.
      switch(this.position) {
      case 0:
         this.board.b(this.avatarFrame.az / 2.0F + CardActor.getCardWidth() / 6.0F - 5.0F, -60.0F);

         int i;
         for(i = 0; i < this.board.items.size(); ++i) {
            // The cast needs this.table to be a CardTable at position 0, or it throws
            // ClassCastException.
            this.board.getItem(i).a(new ToggleSelectListener(this, (CardTable)this.table, this.board, this.board.getItem(i)));
         }

         for(i = 0; i < 3; ++i) {
            this.extraBoards[i].b(-this.avatarFrame.az / 2.0F - 18.0F + i * 160, this.avatarFrame.aA / 4.0F + 10.0F);
            this.extraBoards[i].configure(1, 100, true);
            this.homePositions[i].d = -this.avatarFrame.az / 2.0F - 18.0F + i * CardActor.getCardWidth() * 0.7F;
            this.homePositions[i].e = this.avatarFrame.aA / 4.0F + 10.0F;
         }
         break;
      case 1:
         for(int j = 0; j < 3; ++j) {
            this.extraBoards[j].b(this.avatarFrame.az / 2.0F - j * 160 - 80.0F, this.avatarFrame.aA / 4.0F + 10.0F);
            this.extraBoards[j].configure(2, 100, true);
            this.homePositions[j].d = this.avatarFrame.az / 2.0F - 78.0F - j * CardActor.getCardWidth() * 0.7F;
            this.homePositions[j].e = this.avatarFrame.aA / 4.0F + 10.0F;
         }

         this.board.b(-this.avatarFrame.az / 2.0F - CardActor.getCardWidth() * 4.0F / 3.0F + 40.0F, -40.0F);
         this.board.configure(2, 250, true);
         break;
      case 2:
         this.board.b(-this.avatarFrame.az / 2.0F - CardActor.getCardWidth() * 4.0F / 3.0F + 40.0F, -CardActor.getCardWidth() / 2.0F + 15.0F);
         this.board.configure(2, 250, true);

         int k;
         for(k = 0; k < 3; ++k) {
            this.extraBoards[k].b(this.avatarFrame.az / 2.0F - 10.0F, CardActor.getCardHeight() * 2.0F / 5.0F - k * 0.7F * CardActor.getCardHeight() + k * 35 - 85.0F);
            this.extraBoards[k].configure(1, 100, true);
            this.homePositions[k].d = this.avatarFrame.az / 2.0F - 10.0F;
            this.homePositions[k].e = CardActor.getCardHeight() * 2.0F / 5.0F - k * 0.7F * CardActor.getCardHeight() - 85.0F;
         }
         break;
      case 3:
         this.board.b(this.avatarFrame.az / 2.0F - 10.0F, -40.0F);
         this.board.configure(1, 250, true);

         for(int m = 0; m < 3; ++m) {
            this.extraBoards[m].b(-this.avatarFrame.az / 2.0F - 18.0F + m * 160, this.avatarFrame.aA / 4.0F + 10.0F);
            this.extraBoards[m].configure(1, 100, true);
            this.homePositions[m].d = -this.avatarFrame.az / 2.0F - 18.0F + m * CardActor.getCardWidth() * 0.7F;
            this.homePositions[m].e = this.avatarFrame.aA / 4.0F + 10.0F;
         }
      }

      // These run after the position switch, so they capture the board pair set there; for
      // positions outside 0–3 they keep whatever the board had.
      this.mainHome.d = this.board.ax;
      this.mainHome.e = this.board.ay;
      this.mainTarget.d = this.board.ax;
      this.mainTarget.e = this.board.ay;

      for(int i = 0; i < this.extraBoards.length; ++i) {
         this.targetPositions[i].d = this.extraBoards[i].ax;
         this.targetPositions[i].e = this.extraBoards[i].ay;
      }

   }

   @Override
   public final void onSeatChange(int card, boolean flag) {
      super.onSeatChange(card, flag);
      if (this.userId.equals(GameState.getInstance().wallet.name)) {
         this.applyMove(this.board, card, true, true);
      } else {
         this.applyMove(this.board, card, true, false);
      }
   }

   @Override
   public final void applyMove(ItemRow row, int card, boolean animate, boolean own) {
      try {
         row.select(card);
      } catch (Exception ignored) {
      }

      if (animate) {
         com.badlogic.gdx.h.a.a(new ShowCardTask(this, row, card));
      } else {
         row.findItem(card).a_(true);
      }

   }

   @Override
   public final void render(com.badlogic.gdx.graphics.g2d.d batch, float delta) {
      super.render(batch, delta);
   }

   @Override
   public final void showScores(int[] scores) {
      // The scores go to a DealAnimTask handed to com.badlogic.gdx.h.a.a rather than being handled
      // here.
      com.badlogic.gdx.h.a.a(new DealAnimTask(this, scores));
   }

   @Override
   protected final void createBoard() {
      if (this.position == 0) {
         this.board = new ItemRow(1, 650, false, 13, true, this.table.game.app);
      } else {
         this.board = new ItemRow(2, 270, true, 13, false, this.table.game.app);
      }

   }

   @Override
   public final void onBoardUpdate(int[] pendingScores) {
      try {
         super.onBoardUpdate(pendingScores);
         this.pendingScores = pendingScores;
         int[][] groups = CardUtils2.findMelds(pendingScores, null);

         int i;
         for(i = 0; i < 3; ++i) {
            this.extraBoards[i].clearSelection();
         }

         System.out.println("zyx: " + this.getPendingCards().length);

         // Group i goes to extra row i, so with more than three groups the fourth index throws and
         // is caught, leaving the first three rows set. Each pending card is then checked on the
         // row one at a time as a one-element array.
         for(i = 0; i < groups.length; ++i) {
            this.extraBoards[i].setItemsEnabled(false);
            this.extraBoards[i].setSelected(groups[i]);
            this.extraBoards[i].b(this.targetPositions[i].d, this.targetPositions[i].e);
            if (this.getPendingCards() != null) {
               for(int j = 0; j < this.getPendingCards().length; ++j) {
                  this.extraBoards[i].checkValues(new int[]{this.getPendingCards()[j]});
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public final void reset() {
      super.reset();

      for(int i = 0; i < 3; ++i) {
         this.extraBoards[i].setItemsEnabled(false);
         this.extraBoards[i].clearSelection();
         this.extraBoards[i].b(this.homePositions[i].d, this.homePositions[i].e);
      }

      this.board.b(this.mainHome.d, this.mainHome.e);

      for(int i = 0; i < this.seatIds.length; ++i) {
         this.seatIds[i] = -1;
      }

      this.pendingScores = null;
   }

   @Override
   public final void onSeatUpdate(int card) {
      super.onSeatUpdate(card);

      for(int i = 0; i < this.seatIds.length; ++i) {
         if (this.seatIds[i] == -1) {
            this.seatIds[i] = card;
            if (this.position != 0) {
               this.applyMove(this.extraBoards[i], card, true, false);
            } else {
               this.applyMove(this.extraBoards[i], card, false, false);
            }

            this.extraBoards[i].b(this.homePositions[i].d, this.homePositions[i].e);
            return;
         }
      }

   }

   @Override
   public final int[] getPendingCards() {
      int count = 0;

      int i;
      for(i = 0; i < this.seatIds.length; ++i) {
         if (this.seatIds[i] != -1) {
            ++count;
         }
      }

      int[] cards = new int[count];
      int next = 0;

      for(int j = 0; j < this.seatIds.length; ++j) {
         if (this.seatIds[j] != -1) {
            cards[next] = this.seatIds[j];
            ++next;
         }
      }

      return cards;
   }

   @Override
   public final int[] getDealtCards() {
      return this.pendingScores == null ? new int[0] : this.pendingScores;
   }
}
