/*
 * Runs a four-seat card table where each player splits 13 cards into rows of 5, 5 and 3. Packet
 * callbacks inherited from TableScreen (startGame, startRound, onPlayerCards, onPlayersRestored,
 * onPlayerRejoin, onRoundReset and others) update the seats array, with seat 0 as the local
 * player. They queue action sequences that move cards between anchor arrays: effectPoints and
 * sparkPoints for the arranging layout, trailPoints and dotPoints for the reveal layout. A
 * countdown built from elapsed, startTime and the panel's visibility is evaluated in act on each
 * frame. The roundEnded, paused and revealed flags are shared with FinishButton to decide whether
 * the local hand may still be sent.
 */
package app.game.table2;

import app.assets.Assets;
import app.chat.ui.ToggleButton;
import app.chat.ui.TurnTimerWidget;
import app.game.betting.TableScreen;
import app.game.table.GameState;
import app.net.handler.PacketSender;
import client.app.network.Packet;
import app.screen.GameScreen;
import app.stage.BonusStage;
import app.util.ArrayUtils;
import app.util.CardUtils;
import engine.scene.actor.ActionFactory;
import engine.scene.actor.ActorGroup;
import engine.scene.actor.BaseAction;
import engine.scene.actor.ConcurrentAction;
import engine.scene.actor.Image;
import engine.scene.actor.Label;
import engine.scene.actor.RunAction;

public final class ArrangeScreen extends TableScreen {

   /**
    * Set by onRoundReset and cleared by startRound. While it is set, FinishButton ignores taps and
    * setJarVisible does nothing.
    */
   boolean roundEnded = false;
   /**
    * Holds timerLabel. act treats its visibility as "countdown running", so showing or hiding it
    * starts or stops the per-frame timer work.
    */
   ActorGroup panel = new ActorGroup();
   /**
    * Both buttons are built in createWidgets, so they are null until that has run.
    */
   public ToggleButton finishButton;
   public ToggleButton replayButton;

   // Hand-rank images of the three rows and the jar image
   Image topSprite;
   Image middleSprite;
   Image bottomSprite;
   Image jarSprite;
   // Length of the arrangement countdown in seconds and the moment it started
   int elapsed;
   long startTime;
   /**
    * True once the local hand has been sent this round, either by act at two seconds left or by
    * FinishButton. startRound clears it.
    */
   boolean revealed;
   /**
    * Set by onSeatType and cleared by startRound.
    */
   public boolean ready;
   /**
    * Set by the first onPlayerCards after resetBoard, which clears it again.
    */
   boolean started;
   byte level;
   /**
    * Set by onWaiting and cleared by startRound and onRoomReset. FinishButton returns early while
    * it is set.
    */
   boolean paused = false;
   Label timerLabel;
   Image mascotSprite;
   protected TurnTimerWidget progressBar;
   /**
    * Reset to 0 whenever the countdown is restarted.
    */
   int turn;
   /**
    * Set by onPlayerRejoin.
    */
   boolean dealing;

   /**
    * Builds the hidden timer panel, the hidden mascot banner and the progress bar. Positions are
    * taken around a 960 by 540 area whose centre is (480, 270).
    */
   public ArrangeScreen(final GameScreen game) {
      super(game);

      this.timerLabel = new Label("", Assets.getInstance().timerStyle);
      this.timerLabel.setWidth(100.0F);
      this.timerLabel.setAlignment(1, 1);
      this.panel.addChild(this.timerLabel);
      this.panel.setScale(1.0F);
      this.panel.setPosition(435.0F, 363.0F);
      this.addActor(this.panel);
      this.panel.setVisible(false);

      this.mascotSprite = new Image(Assets.getInstance().slotBanners[0]);
      // The x position is half the banner width plus 410, and the y position is 220 minus half the
      // banner height.
      this.mascotSprite.setPosition(this.mascotSprite.width / 2.0F + 480.0F - 70.0F, 270.0F - this.mascotSprite.height / 2.0F + -50.0F);
      this.addActor(this.mascotSprite);
      this.mascotSprite.setVisible(false);
      this.panel.setVisible(false);

      this.progressBar = new TurnTimerWidget();
      this.progressBar.startCountdown(0);
      this.addActor(this.progressBar);
      // The bar is centred on (480, 270) and then shifted 4 units left.
      this.progressBar.setPosition(480.0F - this.progressBar.width / 2.0F - 4.0F, 270.0F - this.progressBar.height / 2.0F);
      // slotWide is added last, so it follows every actor above in the child order.
      this.addActor(this.slotWide);
   }

   // Slides a row of the local seat back to its anchor and lays its cards out again
   static void moveRowBack(ArrangeScreen screen, int rowIndex) {
      // The row slides back to its effectPoints anchor over 0.2 s while SlotRefresh moves its
      // cards to their sparkPoints targets.
      final ConcurrentAction move = ActionFactory.parallel(ActionFactory.moveTo(screen.seats[0].effectPoints[rowIndex].d, screen.seats[0].effectPoints[rowIndex].e, 0.2F, null),
            ActionFactory.run(new SlotRefresh(screen, rowIndex)));
      // SlotAnimation clears the row's running actions before it starts this one, so repeated
      // calls do not stack moves.
      com.badlogic.gdx.h.a.a(new SlotAnimation(screen, rowIndex, move));
   }

   /**
    * cards must hold at least 13 values. Indices 0-4, 5-9 and 10-12 go to three runnables that run
    * one after another. When add is true, 0.5 s gaps separate them, so ActionStateTask starts 1.5
    * s after the first runnable; otherwise it starts after 0.5 s. The three rows of the seat are
    * emptied first so that each runnable fills an empty row.
    */
   private void animateSlots(final int[] cards, final int index, final boolean add, boolean moveToTop) {
      this.seats[index].spareBoards[0].setSelected(new int[0]);
      this.seats[index].spareBoards[1].setSelected(new int[0]);
      this.seats[index].spareBoards[2].setSelected(new int[0]);
      final int[] slot3 = new int[]{cards[0], cards[1], cards[2], cards[3], cards[4]};
      final int[] slot2 = new int[]{cards[5], cards[6], cards[7], cards[8], cards[9]};
      final int[] slot1 = new int[]{cards[10], cards[11], cards[12]};

      final RunAction animation1 = ActionFactory.run(new DealToThirdSlotRunnable(this ,index, slot3, add, add));
      final RunAction animation2 = ActionFactory.run(new DealToSecondSlotRunnable(this, index, slot2, add, add));
      final RunAction animation3 = ActionFactory.run(new SeatUpdateTask(this, index, slot1, add, add, slot2, slot3));
      final float delay = (add ? 0.5F : 0.0F);
      final RunAction t5 = ActionFactory.run(new ActionStateTask(this, index, moveToTop, add));
      this.addAction(ActionFactory.sequence(animation1, ActionFactory.delay(delay), animation2, ActionFactory.delay(delay), animation3, ActionFactory.delay(0.5F), t5));
   }

   /**
    * Same 5/5/3 split as animateSlots, but only for seat 0. RestoreCardsAction places the rows and
    * TableRefreshRunnable runs after it. cards must hold at least 13 values.
    */
   private void dealHands(final int[] cards) {
      this.seats[0].spareBoards[0].setSelected(new int[0]);
      this.seats[0].spareBoards[1].setSelected(new int[0]);
      this.seats[0].spareBoards[2].setSelected(new int[0]);
      final int[] tile3 = new int[]{cards[0], cards[1], cards[2], cards[3], cards[4]};
      final int[] tile2 = new int[]{cards[5], cards[6], cards[7], cards[8], cards[9]};
      final int[] tile1 = new int[]{cards[10], cards[11], cards[12]};
      final RunAction t5 = ActionFactory.run(new TableRefreshRunnable(this));
      this.addAction(ActionFactory.sequence(new RestoreCardsAction(this, tile3, tile2, tile1), t5));
   }

   /**
    * Selection sort in place by ArrayUtils.rankOf, in ascending order, returning the same array.
    * Each pass swaps the lowest rank into position index. For ranks [5, 2, 9], pass 0 swaps 5 and
    * 2 to give [2, 5, 9], and pass 1 swaps in place. Arrays of length 0 or 1 come back unchanged.
    */
   private static int[] sortTiles(final int[] tiles) {
      final int length = tiles.length;

      for (int index = 0; index < length - 1; ++index) {
         int minIndex = index;

         for (int n4 = index + 1; n4 < length; ++n4) {
            if (ArrayUtils.rankOf(tiles[n4]) < ArrayUtils.rankOf(tiles[minIndex])) {
               minIndex = n4;
            }
         }

         final int temp = tiles[index];
         tiles[index] = tiles[minIndex];
         tiles[minIndex] = temp;
      }

      return tiles;
   }

   /**
    * FinishButton calls this once per row to build the reveal. The row's values are sorted first,
    * and the returned MoveCardAction wraps a 0.2 s slide to the trailPoints anchor that runs in
    * parallel with CardSlotPlacer.
    */
   BaseAction buildSlotAction(final int index) {
      final float startX = this.seats[0].trailPoints[index].d;
      final float startY = this.seats[0].trailPoints[index].e;
      this.seats[0].spareBoards[index].setSelected(sortTiles(this.seats[0].spareBoards[index].getAllValues()));

      // Move the row to its reveal anchor
      final ConcurrentAction move = ActionFactory.parallel(ActionFactory.moveTo(startX, startY, 0.2F, null), ActionFactory.run(new CardSlotPlacer(this, index)));
      return new MoveCardAction(this, index, move);
   }

   private void resetBoard() {
      // Any exception is printed and the steps after it are skipped, for example when the sprites
      // are still null because createWidgets has not run.
      try {
         // Hide all tile sprites
         this.topSprite.setVisible(false);
         this.middleSprite.setVisible(false);
         this.bottomSprite.setVisible(false);
         this.jarSprite.setVisible(false);

         // Hide card groups
         this.seats[0].tableInfo.setVisible(false);
         this.seats[0].spareBoards[2].setItemsEnabled(false);
         this.seats[0].spareBoards[1].setItemsEnabled(false);
         this.seats[0].spareBoards[0].setItemsEnabled(false);

         this.panel.setVisible(false);
         this.mascotSprite.setVisible(false);

         // Cleared so the next onPlayerCards runs its first-placement setup again.
         this.started = false;
         this.progressBar.startCountdown(0);
         // Position all card groups at the slot anchor points
         this.layoutBoard();

         // Clear the cards of every seat
         for (int playerIndex = 0; playerIndex < this.seats.length; ++playerIndex) {
            this.seats[playerIndex].spareBoards[0].clearSelection();
            this.seats[playerIndex].spareBoards[1].clearSelection();
            this.seats[playerIndex].spareBoards[2].clearSelection();
            seats[playerIndex].resultIcon.setVisible(false);
            this.seats[playerIndex].updateSparkle(0);
         }

         this.replayButton.setVisible(false);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Switches seat 0 to the reveal layout. Each row is sorted by rank, its Y is set from
    * trailPoints, and each card's X is set from dotPoints. Row 0 uses points 0-2, row 1 uses 3-7
    * and row 2 uses 8-12, so the rows must hold at least 3, 5 and 5 items.
    */
   void restoreSlots() {
      this.topSprite.setVisible(false);
      this.middleSprite.setVisible(false);
      this.bottomSprite.setVisible(false);
      this.jarSprite.setVisible(false);

      this.seats[0].spareBoards[0].setSelected(sortTiles(this.seats[0].spareBoards[0].getAllValues()));
      this.seats[0].spareBoards[1].setSelected(sortTiles(this.seats[0].spareBoards[1].getAllValues()));
      this.seats[0].spareBoards[2].setSelected(sortTiles(this.seats[0].spareBoards[2].getAllValues()));

      this.seats[0].spareBoards[0].setY(this.seats[0].trailPoints[0].e);
      this.seats[0].spareBoards[1].setY(this.seats[0].trailPoints[1].e);
      this.seats[0].spareBoards[2].setY(this.seats[0].trailPoints[2].e);

      for (int i = 0; i < 3; ++i) {
         this.seats[0].spareBoards[0].getItem(i).setX(this.seats[0].dotPoints[i].d);

      }

      for (int i = 0; i < 5; ++i) {
         this.seats[0].spareBoards[1].getItem(i).setX(this.seats[0].dotPoints[i + 3].d);
      }

      for (int i = 0; i < 5; ++i) {
         this.seats[0].spareBoards[2].getItem(i).setX(this.seats[0].dotPoints[i + 8].d);
      }
   }

   /**
    * Keeps the level byte and restarts the progress bar with that same value.
    */
   public void onSeatType(byte levelId) {
      super.onSeatType(levelId);
      this.level = levelId;
      this.ready = true;
      this.progressBar.startCountdown(levelId);
   }

   /**
    * cardSlot picks the banner slotBanners[cardSlot - 1] before the switch runs, so it must be at
    * least 1. Values 1, 2 and 3 map in reverse to rows 2, 1 and 0. For example, cardSlot 3 fills
    * row 0 and moves it to the top.
    */
   public void onPlayerCards(byte cardSlot, String val, byte level, long roomTurn, int[] cards) {
      super.onPlayerCards(cardSlot, val, level, roomTurn, cards);
      this.panel.setVisible(false);
      this.replayButton.setVisible(false);
      this.mascotSprite.setVisible(true);
      this.mascotSprite.setDrawable(new com.badlogic.gdx.f.a.b.h(Assets.getInstance().slotBanners[cardSlot - 1]));
      int slot;
      // The same switch is used again below: it enables all three rows and then disables the row
      // chosen here.
      switch (cardSlot) {
         case 1:
            slot = 2;
            break;
         case 2:
            slot = 1;
            break;
         case 3:
            slot = 0;
            break;
         default:
            slot = 0;
      }
      int anchorIndex = this.seatIndex(val);
      // Nếu chưa khởi động vòng chơi, đặt trạng thái ban đầu của bố chia
      if (!this.started) {
         this.started = true;
         this.panel.setVisible(false);

         for (int i = 0; i < this.seats.length; ++i) {
            this.seats[i].updateSparkle(0);
         }
         GameState.getInstance().tablePanel.b();
      }

      // Another player's cards are written straight into the row. Seat 0 takes them only when it
      // is not the local user, and then the reveal layout is applied. The local user's own row is
      // left as it is.
      if (anchorIndex != 0) {
         this.seats[this.seatIndex(val)].spareBoards[slot].setSelected(cards);
      } else if (!this.seats[0].userId.equals(GameState.getInstance().wallet.name)) {
         // Đảm bảo cập nhật các quân bài của người khác
         this.seats[this.seatIndex(val)].spareBoards[slot].setSelected(cards);
         this.restoreSlots();
      }

      this.seats[anchorIndex].setScoreText(roomTurn);
      this.refreshSeat(this.seats[anchorIndex]);

      this.seats[anchorIndex].onSeatType(cardSlot);
      this.seats[anchorIndex].onRoundEnd(level);
      // Phát âm thanh khi đặt chi
      GameState gs = GameState.getInstance();
      if (gs.isActive) {
         if (gs.placeSound != null) gs.placeSound.a();
      }

      // Phát âm thanh ngẫu nhiên khi người chơi được cộng tiền
      if (roomTurn > 0L) {
         // The win sounds play only for a positive roomTurn when seat 0 is the local user.
         if (anchorIndex == 0 && this.seats[anchorIndex].userId.equals(GameState.getInstance().wallet.name)) {
            GameState instance2 = GameState.getInstance();
            switch (com.badlogic.gdx.math.ac.a(1, 4)) {
               case 1:
                  if (instance2.isActive && instance2.winSound1 != null) instance2.winSound1.a();
                  break;
               case 2:
                  if (instance2.isActive && instance2.winSound2 != null) instance2.winSound2.a();
                  break;
               case 3:
                  if (instance2.isActive && instance2.winSound3 != null) instance2.winSound3.a();
                  break;
               case 4:
                  if (instance2.isActive && instance2.winSound4 != null) instance2.winSound4.a();
                  break;
               default:
                  break;
            }
         }
      }

      // All rows are enabled first, so only the row chosen by cardSlot ends up disabled.
      this.seats[anchorIndex].spareBoards[0].setItemsEnabled(true);
      this.seats[anchorIndex].spareBoards[1].setItemsEnabled(true);
      this.seats[anchorIndex].spareBoards[2].setItemsEnabled(true);

      switch (cardSlot) {
         case 1:
            this.seats[anchorIndex].spareBoards[2].setItemsEnabled(false);
            break;
         case 2:
            this.seats[anchorIndex].spareBoards[1].setItemsEnabled(false);
            // Raising the row and the seat's extraButton to the top of the z order keeps them
            // above the other two rows, which are sent to 0. The casts hold because createSeats
            // fills seats only with BonusStage.
            this.seats[anchorIndex].spareBoards[1].setZIndex(Integer.MAX_VALUE);
            ((BonusStage) this.seats[anchorIndex]).extraButton.setZIndex(Integer.MAX_VALUE);
            this.seats[anchorIndex].spareBoards[0].setZIndex(0);
            this.seats[anchorIndex].spareBoards[2].setZIndex(0);
            break;
         case 3:
            this.seats[anchorIndex].spareBoards[0].setItemsEnabled(false);
            this.seats[anchorIndex].spareBoards[0].setZIndex(Integer.MAX_VALUE);
            ((BonusStage) this.seats[anchorIndex]).extraButton.setZIndex(Integer.MAX_VALUE);
            this.seats[anchorIndex].spareBoards[2].setZIndex(0);
            ((BonusStage) this.seats[anchorIndex]).extraButton.setZIndex(Integer.MAX_VALUE);
            this.seats[anchorIndex].spareBoards[1].setZIndex(0);
            // Only cardSlot 3 posts DelayedDealRunnable for the seat.
            com.badlogic.gdx.h.a.a(new DelayedDealRunnable(this, anchorIndex));
            break;
      }
   }

   public void act(final float delta) {
      super.act(delta);

      if (this.panel.visible) {
         // Whole seconds are left after integer division. With elapsed 60 and 58.5 s gone, 58500 /
         // 1000 = 58, so remaining is 2 and the hand is sent on this frame.
         final long remaining = this.elapsed - (System.currentTimeMillis() - this.startTime) / 1000L;
         // Less than ten seconds left
         if (remaining < 10L) {
            // This runs on every frame while fewer than ten seconds are left, not once.
            GameState.getInstance().updateTablePanel();
         }
         // At two seconds left or fewer the local rows are sent and snapped to their reveal
         // positions. This is skipped if FinishButton already sent them.
         if (remaining <= 2L && !this.revealed) {
            this.revealed = true;
            // Positions not covered by a shorter row stay 0. The layout is 0-4 from row 2, 5-9
            // from row 1 and 10-12 from row 0, the same as in FinishButton.
            final int[] cards = new int[13];
            final int[] slot3 = CardUtils.toIntArray(this.seats[0].spareBoards[2].selected);
            final int[] slot2 = CardUtils.toIntArray(this.seats[0].spareBoards[1].selected);
            final int[] slot1 = CardUtils.toIntArray(this.seats[0].spareBoards[0].selected);
            for (int i = 0; i < slot3.length; ++i) {
               cards[i] = slot3[i];
            }

            for (int i = 5; i < slot2.length + 5; ++i) {
               cards[i] = slot2[i - 5];
            }

            for (int i = 10; i < slot1.length + 10; ++i) {
               cards[i] = slot1[i - 10];
            }
            PacketSender.sendBytesNoCount(cards);
            this.finishButton.setVisible(false);
            this.restoreSlots();
         }

         // The label is rewritten on every frame while the panel is visible, so it shows 0 on the
         // last tick.
         com.badlogic.gdx.h.a.a(new TimerTick(this, remaining));

         // The panel is hidden on the first tick where remaining has reached 0.
         if (remaining <= 0L) {

            this.panel.setVisible(false);
            GameState.getInstance().tablePanel.b();
         }
      }
   }

   /**
    * index is the number of seat records in message, each a UTF user id followed by an arranged
    * flag. Every listed seat is marked finished and gets a 13-card hand of placeholder value 52
    * without the deal delay. A positive count restarts the countdown with that many seconds.
    */
   public void onPlayersRestored(Packet message, String content, int count, byte index) {
      super.onPlayersRestored(message, content, count, index);
      int[] cards = new int[13];
      for (int i = 0; i < 13; ++i) {
         cards[i] = 52;
      }
      // A failed read is printed and ends the rest. Seats already handled keep their state, and the
      // countdown is not restarted.
      try {
         for (int i = 0; i < index; ++i) {
            String targetId = message.input.readUTF();
            boolean arranged = message.input.readBoolean();
            this.seats[this.seatIndex(targetId)].setFinished(true);

            // Xác định anchor bằng trạng thái đã sắp xếp chứ không phải slot index
            if (arranged) {
               // State 2 marks an arranged seat and state 1 one still arranging, the same values
               // used by onPlayerWait and startRound.
               this.seats[this.seatIndex(targetId)].updateSparkle(2);
            } else {
               this.seats[this.seatIndex(targetId)].updateSparkle(1);
            }

            this.animateSlots(cards, this.seatIndex(targetId), false, false);
         }

         if (count > 0) {
            this.elapsed = count;
            this.turn = 0;
            this.startTime = System.currentTimeMillis();
            this.timerLabel.setText("" + this.elapsed);
            this.panel.setVisible(true);
         }
      } catch (Exception exception) {
         exception.printStackTrace();
      }
   }

   public void onPlayerStatus(String s, byte b) {
      super.onPlayerStatus(s, b);
         // The status byte is passed straight through as the seat's sparkle state.
         this.seats[this.seatIndex(s)].updateSparkle(b);
   }

   public void onBalanceChanged(String winnerId, long amount) {
      super.onBalanceChanged(winnerId, amount);
      if (winnerId.equals(GameState.getInstance().wallet.name)) {
         GameState instance = GameState.getInstance();
         if (instance.isActive && instance.finishSound != null) instance.finishSound.a();
      }

      // onRoundEnd receives -1 here, whereas onPlayerCards passes the packet's level.
      this.seats[this.seatIndex(winnerId)].onRoundEnd(-1);
   }

   /**
    * Does nothing after onRoundReset until startRound clears roundEnded.
    */
   public void setJarVisible(final boolean visible) {
      if (!this.roundEnded) {
         this.jarSprite.setVisible(visible);
      }
   }

   public void onCardsUpdate(final int[] cards) {
      super.onCardsUpdate(cards);
      if (this.seats[0].userId.equals(GameState.getInstance().wallet.name)) {
         // Only the local user's own seat 0 is redrawn from these cards.
         this.dealHands(cards);
      }
   }

   /**
    * The countdown length is one byte read from message. If that read fails, elapsed keeps the
    * previous round's value. Seat 0 always gets results, occupied or not.
    */
   public void startRound(final int[] results, final Packet message, final String[] playerIds) {
      super.startRound(results, message, playerIds);
      // Flags are reset before resetBoard, so the new round starts unpaused and unsent.
      this.roundEnded = false;
      this.revealed = false;
      this.ready = false;
      this.paused = false;
      this.replayButton.setVisible(false);
      // resetBoard hides the panel, so it must run before the panel is shown again below.
      this.resetBoard();
      try {
         // Start local arrangement timer
         this.elapsed = message.input.readByte();
      } catch (Exception ex) { }
      this.turn = 0;
      this.startTime = System.currentTimeMillis();
      this.timerLabel.setText("" + this.elapsed);
      this.panel.setVisible(true);

      final int[] deckCards = new int[13];
      for (int index = 0; index < 13; ++index) {
         deckCards[index] = 52;
      }

      // The loop starts at 1 because seat 0 is dealt the real results below. Finished seats get
      // placeholder 52 cards with the animated deal.
      for (int i = 1; i < this.seats.length; ++i) {
         if (this.seats[i].isFinished()) {
            this.seats[i].updateSparkle(1);
            this.animateSlots(deckCards, i, true, false);
         }
      }

      finishButton.setVisible(false);
      this.seats[0].updateSparkle(1);
      this.animateSlots(results, 0, true, false);
   }

   public void startGame(String[] id, Packet message) {
      super.startGame(id, message);
      this.resetBoard();
      this.turn = 0;
      // A new game always counts down 60 seconds, unlike startRound, which reads the length from
      // the packet. Its deal loop below starts at seat 0.
      this.elapsed = 60;
      this.startTime = System.currentTimeMillis();
      this.replayButton.setVisible(false);
      this.finishButton.setVisible(false);
      this.timerLabel.setText("" + this.elapsed);
      this.panel.setVisible(true);
      this.progressBar.startCountdown(1);
      final int[] cardDeck = new int[13];

      for (int index = 0; index < 13; ++index) {
         cardDeck[index] = 52;
      }
      for (int i = 0; i < this.seats.length; ++i) {
         if (this.seats[i].isFinished()) {
            this.seats[i].updateSparkle(1);
            this.animateSlots(cardDeck, i, true, false);
         }
      }
   }

   /**
    * Setting roundEnded makes FinishButton ignore taps and
    * setJarVisible do nothing.
    */
   public void onRoundReset(Packet message) {
      super.onRoundReset(message);
      GameState instance = GameState.getInstance();
      if (instance.isActive && instance.roundEndSound != null) instance.roundEndSound.a();
      // The flag is set before ResetTableRunnable is posted, so taps and jar updates are already
      // blocked while the table resets.
      this.roundEnded = true;
      com.badlogic.gdx.h.a.a(new ResetTableRunnable(this));
   }

   public void onPlayerScore(String winner, long amount) {
      super.onPlayerScore(winner, amount);
      System.out.println("Sap 3 chi: " + winner + ", money: " + amount);
      // A negative amount calls the seat's onUpdate before its score text is set.
      if (amount < 0L) {
         this.seats[this.seatIndex(winner)].onUpdate();
      }

      this.seats[this.seatIndex(winner)].setScoreText(amount);
      this.refreshSeat(this.seats[this.seatIndex(winner)]);
   }

   /**
    * Other seats are redrawn only for a non-empty hand. Seat 0 is redrawn only when it does not
    * belong to the local user, and also only for a non-empty hand.
    */
   public void onCardsDealt(String targetUserId, final int[] cards) {
      if (this.seatIndex(targetUserId) != 0 && cards.length > 0) {
         this.animateSlots(cards, this.seatIndex(targetUserId), false, false);
      }

      if (this.seatIndex(targetUserId) == 0 && !GameState.getInstance().wallet.name.equals(targetUserId) && cards.length > 0) {
         this.animateSlots(cards, this.seatIndex(targetUserId), false, false);
      }
   }

   /**
    * Both buttons share one spot at the bottom right; onPlayerRejoin shows one and hides the
    * other. Example: a 105-wide image shrinks to 100 and sits at x = 960 - 100 - 5 = 855.
    */
   public void createWidgets() {
      super.createWidgets();

      // Create shared action buttons (hidden by default)
      this.finishButton = new FinishButton(this, "Xếp xong", Assets.getInstance().atlas.a("btngame2"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.b_2.c);
      this.finishButton.setSize(this.finishButton.width - 5.0F, this.finishButton.height);
      this.finishButton.setPosition(960.0F - this.finishButton.width - 5.0F, 3.0F);
      this.finishButton.setVisible(false);
      this.addActor(this.finishButton);

      // Create shared action buttons (hidden by default)
      this.replayButton = new ReplayButton(this, "Xếp lại", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.b_2.c);
      this.replayButton.setSize(this.replayButton.width - 5.0F, this.replayButton.height);
      this.replayButton.setPosition(960.0F - this.replayButton.width - 5.0F, 3.0F);
      this.replayButton.setVisible(false);
      this.addActor(this.replayButton);

      // Create the three rank images and the jar image
      this.topSprite = new Image(Assets.getInstance().atlas.a("mauthau"));
      this.middleSprite = new Image(Assets.getInstance().atlas.a("mauthau"));
      this.bottomSprite = new Image(Assets.getInstance().atlas.a("mauthau"));
      this.jarSprite = new Image(Assets.getInstance().atlas.a("binhlung"));

      // Set the scale of each image
      this.topSprite.setScale(0.5F);
      this.middleSprite.setScale(0.5F);
      this.bottomSprite.setScale(0.5F);
      this.jarSprite.setScale(0.6F);
      // Stack the rank images vertically
      this.topSprite.setPosition(655.0F, 60.0F);
      // Each image sits 90% of the previous image's height above it, so the images overlap
      // slightly.
      this.middleSprite.setPosition(this.topSprite.x, this.topSprite.y + this.topSprite.height * 0.9F);
      this.bottomSprite.setPosition(this.middleSprite.x, this.middleSprite.y + this.middleSprite.height * 0.9F);
      // The jar sits just below the top image, shifted 5 units right.
      this.jarSprite.setPosition(this.topSprite.x + 5.0F, this.topSprite.y - this.jarSprite.height);

      // Hide them initially
      this.topSprite.setVisible(false);
      this.middleSprite.setVisible(false);
      this.bottomSprite.setVisible(false);
      this.jarSprite.setVisible(false);
      // Add all sprites
      this.addActor(this.topSprite);
      this.addActor(this.middleSprite);
      this.addActor(this.bottomSprite);
      this.addActor(this.jarSprite);
   }

   /**
    * Slots 1, 2 and 3 select the top, middle and bottom images; other slots are ignored. frame
    * indexes Assets.rankDrawables.
    */
   public void showCardImage(int slot, int frame) {
      if (slot == 1) {
         this.topSprite.setVisible(true);
         this.topSprite.setDrawable(Assets.getInstance().rankDrawables[frame]);
      } else if (slot == 2) {
         this.middleSprite.setVisible(true);
         this.middleSprite.setDrawable(Assets.getInstance().rankDrawables[frame]);
      } else if (slot == 3) {
         this.bottomSprite.setVisible(true);
         this.bottomSprite.setDrawable(Assets.getInstance().rankDrawables[frame]);
      }
   }

   /**
    * Arranging layout for seat 0: row Y from effectPoints and card X from sparkPoints. Row 0 uses
    * points 0-2, row 1 uses 3-7 and row 2 uses 8-12. The rows are then disabled and raised to the
    * top of the z order together with tableInfo.
    */
   void layoutBoard() {
      this.seats[0].spareBoards[0].relayout();
      this.seats[0].spareBoards[1].relayout();
      this.seats[0].spareBoards[2].relayout();

      this.seats[0].spareBoards[0].setY(this.seats[0].effectPoints[0].e);
      this.seats[0].spareBoards[1].setY(this.seats[0].effectPoints[1].e);
      this.seats[0].spareBoards[2].setY(this.seats[0].effectPoints[2].e);

      for (int i = 0; i < 3; ++i) {
         this.seats[0].spareBoards[0].getItem(i).setX(this.seats[0].sparkPoints[i].d);
      }

      for (int i = 0; i < 5; ++i) {
         this.seats[0].spareBoards[1].getItem(i).setX(this.seats[0].sparkPoints[i + 3].d);
      }

      for (int i = 0; i < 5; ++i) {
         this.seats[0].spareBoards[2].getItem(i).setX(this.seats[0].sparkPoints[i + 8].d);
      }

      this.seats[0].spareBoards[0].setItemsEnabled(false);
      this.seats[0].spareBoards[1].setItemsEnabled(false);
      this.seats[0].spareBoards[2].setItemsEnabled(false);

      this.seats[0].spareBoards[0].setZIndex(Integer.MAX_VALUE);
      this.seats[0].spareBoards[1].setZIndex(Integer.MAX_VALUE);
      this.seats[0].spareBoards[2].setZIndex(Integer.MAX_VALUE);
      this.seats[0].tableInfo.setZIndex(Integer.MAX_VALUE);
   }

   /**
    * Seat 0 comes first. createSeats fills these before it builds the seats.
    */
   public void initSeatPositions() {
      this.seatPositions[0] = new com.badlogic.gdx.math.Vector2(108.0F, 44.0F);
      this.seatPositions[1] = new com.badlogic.gdx.math.Vector2(849.0F, 240.0F);
      this.seatPositions[2] = new com.badlogic.gdx.math.Vector2(330.0F, 458.0F);
      this.seatPositions[3] = new com.badlogic.gdx.math.Vector2(111.0F, 240.0F);
   }

   // Waiting for the other players: hide both buttons
   @Override
   public void onWaiting(Packet message) {
      super.onWaiting(message);
      // Buttons stay hidden. This flag is what stops FinishButton from handling taps.
      this.paused = true;
      this.finishButton.setVisible(false);
      this.replayButton.setVisible(false);
   }

   // This player has finished arranging
   @Override
   public void onPlayerWait(String userId) {
      super.onPlayerWait(userId);
      // State 2 is the value onPlayersRestored uses for a seat reported as arranged.
      this.seats[this.seatIndex(userId)].updateSparkle(2);
      this.seats[0].tableInfo.setVisible(false);
   }

   // Shows the local player's hand; the flag tells whether it may still be rearranged
   @Override
   public void onPlayerRejoin(Packet message) {
      // Reads a boolean, a card count byte and that many card bytes, each widened to int. Both
      // branches need at least 13 cards. If rearranging is allowed, the cards are spread in the
      // arranging layout with moveToTop and FinishButton is shown. Otherwise seat 0 is restored as
      // already arranged and ReplayButton is shown.
      super.onPlayerRejoin(message);
      try {
         this.dealing = true;
         this.seats[0].setFinished(true);
         this.seats[0].setX(this.seatPositions[0].d);
         boolean canRearrange = message.input.readBoolean();
         byte cardCount = message.input.readByte();
         byte[] cardBytes = new byte[cardCount];
         message.input.read(cardBytes, 0, cardCount);
         int[] cardValues = new int[cardCount];

         for (int i = 0; i < cardCount; ++i) {
            cardValues[i] = cardBytes[i];
         }
         com.badlogic.gdx.h.a.a(new RoundEndTask(this));

         if (canRearrange) {
            this.seats[0].updateSparkle(1);
            this.animateSlots(cardValues, 0, false, true);
            this.finishButton.setVisible(true);
            this.replayButton.setVisible(false);
         } else {
            this.seats[0].updateSparkle(2);
            this.dealHands(cardValues);
            this.finishButton.setVisible(false);
            this.replayButton.setVisible(true);
         }
      } catch (Exception exception) {
         exception.printStackTrace();
      }
   }

   public void onRoomReset(Packet packet) {
      super.onRoomReset(packet);
      this.resetBoard();
      // Unpausing happens only after resetBoard has hidden the buttons and emptied the rows.
      this.paused = false;
   }

   /**
    * Seat positions must be filled before the seats are built. The array holds BonusStage
    * instances, which the casts in onPlayerCards depend on.
    */
   public void createSeats() {
      this.seatCount = 4;
      GameState.getInstance().depositTarget = this.seatCount;
      initSeatPositions();
      seats = new BonusStage[this.seatCount];

      for (int index = 0; index < this.seatCount; ++index) {
         this.seats[index] = new BonusStage(index, this);
         this.addActor(this.seats[index]);
      }
   }

   public void hideButtons() {
      finishButton.setVisible(false);
      replayButton.setVisible(false);
   }
}
