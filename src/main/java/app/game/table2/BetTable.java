package app.game.table2;

import app.chat.ui.ToggleButton;
import app.chat.ui.TurnTimerWidget;
import app.assets.Assets;
import app.game.betting.TableScreen;
import app.game.table.GameState;
import app.hud.ResultEntry;
import client.app.network.Packet;
import app.screen.GameScreen;
import app.stage.HandTutorialStage;
import c.a.a.ac;
import c.a.a.ad;
import c.a.a.ai;
import c.a.a.bj;
import c.a.a.c_2;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;

/**
 * Five-seat bet table: a hidden bet panel with its bar, choose and close buttons, plus the place
 * and remove bet buttons.
 */
public final class BetTable extends TableScreen {
   ToggleButton removeBetButton;
   ToggleButton placeBetButton;
   private TurnTimerWidget timerWidget = new TurnTimerWidget();
   bj countdownBar;
   ac panel;
   private ad tableBackground;
   private ad headerImage;
   private ai titleLabel;
   ai infoLabel;
   private ToggleButton chooseButton;
   private ToggleButton closeButton;
   long elapsedTime;
   long minBalance;
   byte phase;
   public boolean isRoundStarted;
   int countdown;
   long roundStartTime;

   public BetTable(GameScreen screen) {
      super(screen);
      this.timerWidget.startCountdown(0);
      this.a(this.timerWidget);
      // Centres the timer on a 960-wide layout, then shifts it 4 left: x = 480 - width/2 - 4.
      this.timerWidget.b(480.0F - this.timerWidget.az / 2.0F - 4.0F, 350.0F);
      this.elapsedTime = 0L;
      this.minBalance = 0L;
      this.panel = new ac();
      this.a(this.panel);
      this.tableBackground = new ad(Assets.getInstance().betPanelBackground);
      this.panel.a(this.tableBackground.az, this.tableBackground.aA);
      // Centres the panel on a 960x540 layout, e.g. a 400x300 panel lands at (280, 120).
      this.panel.b(480.0F - this.panel.az / 2.0F, 270.0F - this.panel.aA / 2.0F);
      this.headerImage = new ad(Assets.getInstance().atlas.a("txtchung"));
      this.headerImage.a(264.0F, 41.0F);
      this.titleLabel = new ai("Đặt Cược", Assets.getInstance().titleFont);
      this.titleLabel.a(this.tableBackground.az, 45.0F);
      this.titleLabel.au = com.badlogic.gdx.f.a.a_2.b;
      this.titleLabel.a(1, 1);
      this.infoLabel = new ai("", Assets.getInstance().infoFont);
      this.infoLabel.au = com.badlogic.gdx.f.a.a_2.b;
      this.infoLabel.a(this.headerImage.az - 10.0F, this.headerImage.aA);
      this.infoLabel.a(1, 1);
      this.chooseButton = new ChooseBetButton(this, "Chọn", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, Color.valueOf("ef9100"));
      this.closeButton = new CloseBetButton(this, "", Assets.getInstance().atlas.a("close"));
      this.countdownBar = new bj(0.0F, 1000.0F, 0.1F, Assets.getInstance().sliderStyle);
      this.countdownBar.b(400.0F);
      this.countdownBar.c(110.0F);
      // Background sits at the panel origin, and every child placed below reads its x, y, width or
      // height, so it is positioned first.
      this.tableBackground.b(0.0F, 0.0F);
      this.titleLabel.b(this.tableBackground.ax, this.tableBackground.ay + this.tableBackground.aA - 43.0F);
      // Centred horizontally and 50 below the title; uses the info label's size set earlier, so
      // that sizing must come first.
      this.infoLabel.b(this.tableBackground.ax + this.tableBackground.az / 2.0F - this.infoLabel.az / 2.0F, this.titleLabel.ay - this.infoLabel.aA - 50.0F);
      this.countdownBar.b(this.tableBackground.ax + this.tableBackground.az / 2.0F - this.countdownBar.az / 2.0F, this.infoLabel.ay - this.countdownBar.aA + 5.0F);
      this.chooseButton.b(this.tableBackground.ax + this.tableBackground.az / 2.0F - this.chooseButton.az / 2.0F, this.tableBackground.ay + 10.0F);
      // Top-right corner of the background, inset by half the button's size plus 10.
      this.closeButton.b(this.tableBackground.ax + this.tableBackground.az - this.closeButton.az / 2.0F - 10.0F, this.tableBackground.ay + this.tableBackground.aA - this.closeButton.aA / 2.0F - 10.0F);
      // Centred on the info label, so it must follow the info label's final position.
      this.headerImage.b(this.infoLabel.ax + this.infoLabel.az / 2.0F - this.headerImage.az / 2.0F, this.infoLabel.ay + this.infoLabel.aA / 2.0F - this.headerImage.aA / 2.0F);
      this.countdownBar.a(new BetSliderListener(this));
      this.panel.b(this.tableBackground);
      this.panel.b(this.headerImage);
      this.panel.b(this.titleLabel);
      this.panel.b(this.infoLabel);
      this.panel.b(this.countdownBar);
      this.panel.b(this.chooseButton);
      this.panel.b(this.closeButton);
      // Same call hidePanel makes; access$2300 makes the matching call with true.
      this.panel.a_(false);
   }

   // Opens the bet panel with the given slider range.
   static void access$2300(BetTable table, float min, float max) {
      // Range, value and elapsedTime are reset before the panel call below.
      table.countdownBar.f(min, max);
      table.countdownBar.d(0.0F);
      table.elapsedTime = 0L;
      // postRunnable runs the task on the render thread on a later frame, so it runs after the
      // a_(true) call below.
      Gdx.app.postRunnable(new BetSliderTask(table));
      table.panel.a_(true);
   }

   @Override
   public final void initButtons() {
      super.initButtons();
      this.removeBetButton = new DropBetButton(this, "Bỏ Cược", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, Color.c);
      this.placeBetButton = new PlaceBetButton(this, "Đặt Cược", Assets.getInstance().atlas.a("btngame2"), Assets.getInstance().buttonFont, Color.c);
      // Widens the place button by 10 beyond its own width.
      this.placeBetButton.a(this.placeBetButton.az + 10.0F, this.placeBetButton.aA);
      // Remove button goes 5 from the right edge and the place button 5 to its left, so the remove
      // button must be placed first.
      this.removeBetButton.b(960.0F - this.removeBetButton.az - 5.0F, 5.0F);
      this.placeBetButton.b(this.removeBetButton.ax - this.placeBetButton.az - 5.0F, 5.0F);
      this.placeBetButton.a_(false);
      this.removeBetButton.a_(false);
      this.a(this.removeBetButton);
      this.a(this.placeBetButton);
   }

   final void hidePanel() {
      this.panel.a_(false);
   }

   @Override
   public final void hideActionButtons() {
      super.hideActionButtons();
      this.placeBetButton.a_(false);
      this.removeBetButton.a_(false);
   }

   @Override
   public final void onWaiting() {
      super.onWaiting();
      this.timerWidget.showMessage("Xin chờ");
      this.timerWidget.startCountdown(0);
   }

   @Override
   public final void initPlayers() {
      // Bet buttons exist before any round handler reaches removeBetButton or placeBetButton.
      this.initButtons();
      // playerCount is set before the players array is sized from it.
      this.playerCount = 5;
      this.prepareSeats();
      super.players = new HandTutorialStage[this.playerCount];

      for(int seat = 0; seat < this.playerCount; ++seat) {
         super.players[seat] = new HandTutorialStage(seat, this);
         this.a((c_2)super.players[seat]);
      }

   }

   /**
    * Hiding the buttons also hides the panel; minBalance is recomputed either way.
    */
   private void updateBetButtons(boolean visible) {
      this.removeBetButton.a_(visible);
      this.placeBetButton.a_(visible);
      if(!visible) {
         this.hidePanel();
      }

      // the lower of the own balance and the current player's balance
      long ownBalance = super.players[0].currentScore;
      long turnBalance = super.players[this.seatIndex(super.currentPlayerName)].currentScore;
      // e.g. own 500 and turn player 300 give 300; equal balances keep ownBalance.
      this.minBalance = ownBalance > turnBalance?super.players[this.seatIndex(super.currentPlayerName)].currentScore:ownBalance;
   }

   /**
    * Hides both bet buttons and the panel.
    */
   static void access$3200(BetTable table) {
      table.updateBetButtons(false);
   }

   @Override
   public final void onNewRound(Packet packet) {
      super.onNewRound(packet);
      // Set back to true only by onStateChanged.
      this.isRoundStarted = false;

      try {
         // Zeroed before any packet read, so it holds even when reading fails.
         super.players[this.seatIndex(super.currentPlayerName)].setMoney(0L);
         GameState.getInstance().refreshUserInfo();
         // A first byte of -1 means a second byte carries the countdown; seat 0 is then inactive
         // and the bet buttons stay hidden.
         this.countdown = packet.input.readByte();
         this.timerWidget.showMessage("Đặt cược");
         this.timerWidget.startCountdown(this.countdown);

         int seat;
         for(seat = 0; seat < super.playerCount; ++seat) {
            // showResult runs only for seats with a non-empty userId; resetRound below runs for
            // every seat.
            if(super.players[seat].userId.length() > 0) {
               super.players[seat].showResult(true, false, false, 0);
            }
         }

         for(seat = 0; seat < super.players.length; ++seat) {
            super.players[seat].resetRound();
         }

         if(this.countdown == -1) {
            this.countdown = packet.input.readByte();
            this.timerWidget.showMessage("Đặt cược");
            this.timerWidget.startCountdown(this.countdown);
            super.players[0].setActive(false);
            this.updateBetButtons(false);
         } else {
            super.players[0].setActive(true);
            this.roundStartTime = System.currentTimeMillis();
            // Bet buttons appear only while seat 0 is not highlighted.
            if(!super.players[0].highlighted) {
               this.updateBetButtons(true);
            }
         }
      } catch (Exception e) {
      }

   }

   @Override
   public final void onStateChanged(byte state) {
      super.onStateChanged(state);
      this.phase = state;
      this.isRoundStarted = true;
      this.timerWidget.showMessage("Xin chờ");
      // The state byte is both the stored phase and the countdown value.
      this.timerWidget.startCountdown(state);
      this.hideActionButtons();
   }

   @Override
   public final void onPlayersRestored(Packet packet, String turnPlayer, int turnTime, byte restoredCount) {
      super.onPlayersRestored(packet, turnPlayer, turnTime, restoredCount);

      try {
         // Each entry is a UTF name then a long money; the name must map to a seat through
         // seatIndex.
         for(int index = 0; index < restoredCount; ++index) {
            String name = packet.input.readUTF();
            long money = packet.input.readLong();
            super.players[this.seatIndex(name)].setActive(true);
            // The same {52, 52, 52} array the deal handlers use.
            super.players[this.seatIndex(name)].board.setCards(new int[]{52, 52, 52}, false, false, false);
            // Negative money is ignored and the seat keeps its amount.
            if(money >= 0L) {
               super.players[this.seatIndex(name)].setMoney(money);
            }
         }

         // Reached only if every entry was read.
         this.restoreTurn(turnPlayer, turnTime);
      } catch (Exception e) {
         ;
      }

   }

   @Override
   public final void onPlayersUpdate(String[] names, Packet packet) {
      super.onPlayersUpdate(names, packet);

      for(int seat = 0; seat < super.players.length; ++seat) {
         if(super.players[seat].isSeated()) {
            super.players[seat].dealCards(new int[]{52, 52, 52}, true, false);
         }
      }

      this.timerTicks = 0;
      // Fixed at 10 here and in onGameStart instead of read from the packet.
      this.countdown = 10;
      this.roundStartTime = System.currentTimeMillis();
   }

   @Override
   public final void onGameStart(int[] cards, Packet packet, String[] names) {
      super.onGameStart(cards, packet, names);
      this.hidePanel();
      super.players[0].dealCards(new int[]{52, 52, 52}, true, false);
      // Seat 0's real cards go to backupBoard while board gets the {52, 52, 52} array.
      super.players[0].backupBoard.setCards(cards, true, false, false);

      for(int seat = 1; seat < super.players.length; ++seat) {
         if(super.players[seat].isSeated()) {
            super.players[seat].dealCards(new int[]{52, 52, 52}, true, false);
         }
      }

      // handSprite is shown only when seat 0 belongs to the wallet user.
      if(super.players[0].userId.equals(GameState.getInstance().wallet.name)) {
         ((HandTutorialStage)super.players[0]).handSprite.a_(true);
      }

      this.isRoundStarted = false;
      this.timerTicks = 0;
      this.countdown = 10;
      this.timerWidget.showMessage("Nặn bài");
      this.timerWidget.startCountdown(this.countdown);
      this.roundStartTime = System.currentTimeMillis();
      GameState.getInstance().refreshUserInfo();
   }

   @Override
   public final void onBetUpdate(Packet packet) {
      try {
         // Set before reading, so it stays true if reading fails; onResult clears it.
         this.isBusy = true;
         super.players[0].setActive(true);
         // Flag 1: countdown byte, int money, then bet buttons. Otherwise: countdown byte, card
         // count byte, then that many card bytes.
         if(packet.input.readByte() == 1) {
            this.countdown = packet.input.readByte();
            int money = packet.input.readInt();
            if(money >= 0) {
               super.players[0].setMoney((long)money);
            }

            this.roundStartTime = System.currentTimeMillis();
            if(!super.players[0].highlighted) {
               this.updateBetButtons(true);
            }
         } else {
            this.countdown = packet.input.readByte();
            this.roundStartTime = System.currentTimeMillis();
            byte cardCount = packet.input.readByte();
            byte[] rawCards = new byte[cardCount];
            packet.input.read(rawCards, 0, cardCount);
            int[] cards = new int[cardCount];

            for(int index = 0; index < cardCount; ++index) {
               // Each byte is widened to int with its sign kept.
               cards[index] = rawCards[index];
            }

            super.players[0].dealCards(new int[]{52, 52, 52}, true, false);
            super.players[0].backupBoard.setCards(cards, true, false, false);
         }
      } catch (Exception e) {
         ;
      }

   }

   @Override
   public final void onTimerUpdate(Packet packet) {
      super.onTimerUpdate(packet);

      try {
         // Flag 1: the named seat gets money, then each highlighted seat gets its
         // emoteEffect.amount plus it. Otherwise the name is read and dropped.
         if(packet.input.readByte() == 1) {
            String name = packet.input.readUTF();
            long money = packet.input.readLong();
            super.players[this.seatIndex(name)].setMoney(money);

            for(int seat = 0; seat < super.players.length; ++seat) {
               if(super.players[seat].highlighted) {
                  // e.g. amount 200 and money 1000 give 1200; a highlighted named seat ends with
                  // the sum.
                  super.players[seat].setMoney(super.players[seat].emoteEffect.amount + money);
               }
            }
         } else {
            packet.input.readUTF();
            this.updateBetButtons(true);
         }
      } catch (Exception e) {
         ;
      }

   }

   @Override
   public final void onResult(Packet packet) {
      // Seat 0 is cleared before parsing, so this runs even for a malformed packet.
      super.players[0].board.clearCards();
      ((HandTutorialStage)super.players[0]).handSprite.a_(false);
      this.stopTurn();

      try {
         super.isLocked = false;
         super.selectedIndex = -1;
         super.hoverIndex = -1;
         super.isBusy = false;
         byte resultCount = packet.input.readByte();
         // Cleared first, so the queue holds only this result's entries.
         GameState.getInstance().eventQueue.clear();

         // Each entry: name, rank byte, long money, int winType; winType 100 shows a status
         // instead of showResult.
         for(int index = 0; index < resultCount; ++index) {
            String name = packet.input.readUTF();
            byte rank = packet.input.readByte();
            long money = packet.input.readLong();
            int winType = packet.input.readInt();
            if (winType == 100) {
               super.players[seatIndex(name)].showStatus("Sáp");
            } else {
               super.players[seatIndex(name)].showResult(false,false, true, winType);
            }

            if(this.seatIndex(name) == 0) {
               // Numbered from 1, so the third entry gets "3. "; the flag is true only for seat 0.
               GameState.getInstance().eventQueue.add(new ResultEntry(index + 1 + ". ", name, money, true));
            } else {
               GameState.getInstance().eventQueue.add(new ResultEntry(index + 1 + ". ", name, money, false));
            }

            // Ends empty when there is at least one entry and is untouched when the count is 0.
            super.statusText = "";

            // Rank goes to the first seated player whose userId equals the name.
            for(int seat = 0; seat < super.playerCount; ++seat) {
               if(super.players[seat].isSeated() && super.players[seat].userId.equals(name)) {
                  super.players[seat].setRank(rank);
                  break;
               }
            }
         }

         this.hideActionButtons();

         for(int seat = 0; seat < super.playerCount; ++seat) {
            if(super.players[seat].isPlaying) {
               super.players[seat].setActive(false);
               super.players[seat].setReady(false);
            }

            // Timer cleared on every seat, playing or not.
            super.players[seat].setTimer(false, 0);
         }

         // Shown only if every entry parsed; on failure the stack trace is printed.
         GameState.getInstance().resultPanel.show();
         this.isPaused = false;
         super.isBusy = false;
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
