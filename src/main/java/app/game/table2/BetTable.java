/*
 * A five-seat bet-round screen built on TableScreen. The constructor lays out a popup panel that
 * starts hidden, holding a slider, labels and two buttons. The overridden hooks read server
 * packets and update the seats, the timer widget and the bet buttons. Every hook except
 * onPlayerRejoin and onRoundReset calls the superclass first. Packet fields are read in a fixed
 * order that must match the sender. updateBetButtons and hideActionButtons dereference the two bet
 * buttons, which stay null until createSeats calls initButtons.
 */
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
   /**
    * The lower of seat 0's currentScore and the current player's, recomputed on every
    * updateBetButtons call, whether the buttons are being shown or hidden.
    */
   long minBalance;
   byte phase;
   /**
    * Set to true by onSeatType; the next onNewRound or startRound sets it back to false.
    */
   public boolean isRoundStarted;
   /**
    * The last countdown read from a packet, or 10 as fixed by startGame and startRound.
    */
   int countdown;
   long roundStartTime;

   public BetTable(GameScreen screen) {
      super(screen);
      this.timerWidget.startCountdown(0);
      this.a(this.timerWidget);
      // The x value is 480 minus half the widget's az, minus 4 more; with an az of 100 that is 480
      // − 50 − 4 = 426.
      this.timerWidget.b(480.0F - this.timerWidget.az / 2.0F - 4.0F, 350.0F);
      this.elapsedTime = 0L;
      this.minBalance = 0L;
      this.panel = new ac();
      this.a(this.panel);
      this.tableBackground = new ad(Assets.getInstance().betPanelBackground);
      // The panel copies the background's az and aA here, so the centring on the next line depends
      // on this call coming first.
      this.panel.a(this.tableBackground.az, this.tableBackground.aA);
      // With az 600 and aA 400, the panel goes to (480 − 300, 270 − 200) = (180, 70).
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
      // The background is placed at (0, 0) first, because every position below is derived from its
      // ax, ay, az and aA.
      this.tableBackground.b(0.0F, 0.0F);
      // Order matters from here on: infoLabel reads titleLabel's ay, and countdownBar and
      // headerImage read infoLabel's. Moving a line above the one it reads from would use a stale
      // value.
      this.titleLabel.b(this.tableBackground.ax, this.tableBackground.ay + this.tableBackground.aA - 43.0F);
      this.infoLabel.b(this.tableBackground.ax + this.tableBackground.az / 2.0F - this.infoLabel.az / 2.0F, this.titleLabel.ay - this.infoLabel.aA - 50.0F);
      this.countdownBar.b(this.tableBackground.ax + this.tableBackground.az / 2.0F - this.countdownBar.az / 2.0F, this.infoLabel.ay - this.countdownBar.aA + 5.0F);
      this.chooseButton.b(this.tableBackground.ax + this.tableBackground.az / 2.0F - this.chooseButton.az / 2.0F, this.tableBackground.ay + 10.0F);
      // With the background at x 0 and az 600, and a closeButton az of 40, x = 0 + 600 − 20 − 10 =
      // 570.
      this.closeButton.b(this.tableBackground.ax + this.tableBackground.az - this.closeButton.az / 2.0F - 10.0F, this.tableBackground.ay + this.tableBackground.aA - this.closeButton.aA / 2.0F - 10.0F);
      this.headerImage.b(this.infoLabel.ax + this.infoLabel.az / 2.0F - this.headerImage.az / 2.0F, this.infoLabel.ay + this.infoLabel.aA / 2.0F - this.headerImage.aA / 2.0F);
      this.countdownBar.a(new BetSliderListener(this));
      this.panel.b(this.tableBackground);
      this.panel.b(this.headerImage);
      this.panel.b(this.titleLabel);
      this.panel.b(this.infoLabel);
      this.panel.b(this.countdownBar);
      this.panel.b(this.chooseButton);
      this.panel.b(this.closeButton);
      this.panel.a_(false);
   }

   // Opens the bet panel with the given slider range.
   static void access$2300(BetTable table, float min, float max) {
      table.countdownBar.f(min, max);
      table.countdownBar.d(0.0F);
      table.elapsedTime = 0L;
      // The task is posted rather than run here: BetSliderTask runs later on the libGDX render
      // thread, while panel.a_(true) below runs within this call.
      Gdx.app.postRunnable(new BetSliderTask(table));
      table.panel.a_(true);
   }

   public final void initButtons() {
      this.removeBetButton = new DropBetButton(this, "Bỏ Cược", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, Color.c);
      this.placeBetButton = new PlaceBetButton(this, "Đặt Cược", Assets.getInstance().atlas.a("btngame2"), Assets.getInstance().buttonFont, Color.c);
      this.placeBetButton.a(this.placeBetButton.az + 10.0F, this.placeBetButton.aA);
      // removeBetButton is placed from x 960 with 5 to spare, and placeBetButton goes 5 to the
      // left of it, so these two lines must stay in this order; with az values of 120 and 130, x
      // comes to 835 and 700.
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

   public final void hideActionButtons() {
      this.placeBetButton.a_(false);
      this.removeBetButton.a_(false);
   }

   @Override
   public final void onWaiting(Packet packet) {
      super.onWaiting(packet);
      this.timerWidget.showMessage("Xin chờ");
      this.timerWidget.startCountdown(0);
   }

   /**
    * initButtons runs first. seatCount is set before initSeatPositions and before the array is
    * allocated, so both see 5. Each seat gets a HandTutorialStage built with its own index.
    */
   @Override
   public final void createSeats() {
      this.initButtons();
      this.seatCount = 5;
      this.initSeatPositions();
      this.seats = new HandTutorialStage[this.seatCount];

      for(int seat = 0; seat < this.seatCount; ++seat) {
         this.seats[seat] = new HandTutorialStage(seat, this);
         this.a((c_2)this.seats[seat]);
      }

   }

   private void updateBetButtons(boolean visible) {
      this.removeBetButton.a_(visible);
      this.placeBetButton.a_(visible);
      // The panel is hidden only when the buttons are hidden; showing the buttons leaves the panel
      // as it was.
      if(!visible) {
         this.hidePanel();
      }

      // the lower of the own balance and the current player's balance
      long ownBalance = this.seats[0].currentScore;
      long turnBalance = this.seats[this.seatIndex(this.currentPlayer)].currentScore;
      // For example, seat 0 at 500 and the current player at 300 give 300; 200 and 300 give 200.
      this.minBalance = ownBalance > turnBalance?this.seats[this.seatIndex(this.currentPlayer)].currentScore:ownBalance;
   }

   static void access$3200(BetTable table) {
      table.updateBetButtons(false);
   }

   @Override
   public final void onNewRound(Packet packet) {
      super.onNewRound(packet);
      // Set back to true only by onSeatType.
      this.isRoundStarted = false;

      // Any exception in this block is swallowed without a trace, and changes made before it stay
      // in place.
      try {
         this.seats[this.seatIndex(this.currentPlayer)].setEffectTime(0L);
         this.countdown = packet.input.readByte();
         this.timerWidget.showMessage("Đặt cược");
         this.timerWidget.startCountdown(this.countdown);

         int seat;
         for(seat = 0; seat < this.seatCount; ++seat) {
            // setButtons runs only for seats with a non-empty userId; reset below runs for
            // every seat.
            if(this.seats[seat].userId.length() > 0) {
               this.seats[seat].setButtons(true, false, false, 0);
            }
         }

         for(seat = 0; seat < this.seats.length; ++seat) {
            this.seats[seat].reset();
         }

         // A first byte of −1 means a second countdown byte follows, and the timer already started
         // with −1 above is restarted. Bytes −1, 15 give countdown 15, seat 0 unfinished and the
         // buttons hidden. A single 20 gives countdown 20, seat 0 finished, and the buttons shown
         // unless seat 0 is highlighted.
         if(this.countdown == -1) {
            this.countdown = packet.input.readByte();
            this.timerWidget.showMessage("Đặt cược");
            this.timerWidget.startCountdown(this.countdown);
            this.seats[0].setFinished(false);
            this.updateBetButtons(false);
         } else {
            this.seats[0].setFinished(true);
            this.roundStartTime = System.currentTimeMillis();
            if(!this.seats[0].highlighted) {
               this.updateBetButtons(true);
            }
         }
      } catch (Exception e) {
      }

   }

   @Override
   public final void onSeatType(byte state) {
      super.onSeatType(state);
      // The same byte is stored as phase and also passed to the timer as its countdown; the panel
      // itself is not touched.
      this.phase = state;
      this.isRoundStarted = true;
      this.timerWidget.showMessage("Xin chờ");
      this.timerWidget.startCountdown(state);
      this.hideActionButtons();
   }

   @Override
   public final void onPlayersRestored(Packet packet, String turnPlayer, int turnTime, byte restoredCount) {
      super.onPlayersRestored(packet, turnPlayer, turnTime, restoredCount);

      try {
         // Each entry is a UTF name followed by a long money value. The effect time is set only
         // when money is 0 or more.
         for(int index = 0; index < restoredCount; ++index) {
            String name = packet.input.readUTF();
            long money = packet.input.readLong();
            this.seats[this.seatIndex(name)].setFinished(true);
            this.seats[this.seatIndex(name)].board.animateSelection(new int[]{52, 52, 52}, false, false, false);
            if(money >= 0L) {
               this.seats[this.seatIndex(name)].setEffectTime(money);
            }
         }

         // Reached only when every entry was read; a failure prints its trace and skips startTurn.
         this.startTurn(turnPlayer, turnTime);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public final void startGame(String[] names, Packet packet) {
      super.startGame(names, packet);

      // Only seats that are already finished get playCards here, and unlike startRound the timer
      // widget is not restarted.
      for(int seat = 0; seat < this.seats.length; ++seat) {
         if(this.seats[seat].isFinished()) {
            this.seats[seat].playCards(new int[]{52, 52, 52}, true, false);
         }
      }

      this.timeLeft = 0;
      // Fixed at 10 here and in startRound instead of read from the packet.
      this.countdown = 10;
      this.roundStartTime = System.currentTimeMillis();
   }

   @Override
   public final void startRound(int[] cards, Packet packet, String[] names) {
      super.startRound(cards, packet, names);
      this.hidePanel();
      this.seats[0].playCards(new int[]{52, 52, 52}, true, false);
      this.seats[0].backupBoard.animateSelection(cards, true, false, false);

      // Starts at 1 because seat 0 was handled unconditionally above.
      for(int seat = 1; seat < this.seats.length; ++seat) {
         if(this.seats[seat].isFinished()) {
            this.seats[seat].playCards(new int[]{52, 52, 52}, true, false);
         }
      }

      if(this.seats[0].userId.equals(GameState.getInstance().wallet.name)) {
         ((HandTutorialStage)this.seats[0]).handSprite.a_(true);
      }

      this.isRoundStarted = false;
      this.timeLeft = 0;
      this.countdown = 10;
      this.timerWidget.showMessage("Nặn bài");
      this.timerWidget.startCountdown(this.countdown);
      this.roundStartTime = System.currentTimeMillis();
   }

   @Override
   public final void onPlayerRejoin(Packet packet) {
      try {
         // Set before reading, so it stays true if reading fails; onRoundReset clears it.
         GameState.getInstance().isBusy = true;
         this.seats[0].setFinished(true);
         // Flag 1: a countdown byte and an int money value, widened to long and applied only when
         // 0 or more. Any other flag: a countdown byte, a count byte, then that many card bytes,
         // which go to seat 0's backupBoard.
         if(packet.input.readByte() == 1) {
            this.countdown = packet.input.readByte();
            int money = packet.input.readInt();
            if(money >= 0) {
               this.seats[0].setEffectTime((long)money);
            }

            this.roundStartTime = System.currentTimeMillis();
            if(!this.seats[0].highlighted) {
               this.updateBetButtons(true);
            }
         } else {
            this.countdown = packet.input.readByte();
            this.roundStartTime = System.currentTimeMillis();
            // A negative count throws at the array allocation; the catch prints it, and seat 0's
            // boards are left unchanged.
            byte cardCount = packet.input.readByte();
            byte[] rawCards = new byte[cardCount];
            packet.input.read(rawCards, 0, cardCount);
            int[] cards = new int[cardCount];

            for(int index = 0; index < cardCount; ++index) {
               cards[index] = rawCards[index];
            }

            this.seats[0].playCards(new int[]{52, 52, 52}, true, false);
            this.seats[0].backupBoard.animateSelection(cards, true, false, false);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public final void onTimerUpdate(Packet packet) {
      super.onTimerUpdate(packet);

      try {
         // Flag 1: a name and a long money value. The named seat gets money as its effect time,
         // then each highlighted seat gets its emoteEffect.amount plus money; for example, 200 and
         // 50 give 250. Any other flag: the name is read only to move past it, and the bet buttons
         // are shown.
         if(packet.input.readByte() == 1) {
            String name = packet.input.readUTF();
            long money = packet.input.readLong();
            this.seats[this.seatIndex(name)].setEffectTime(money);

            for(int seat = 0; seat < this.seats.length; ++seat) {
               if(this.seats[seat].highlighted) {
                  this.seats[seat].setEffectTime(this.seats[seat].emoteEffect.amount + money);
               }
            }
         } else {
            packet.input.readUTF();
            this.updateBetButtons(true);
         }
      } catch (Exception e) {
         // Read failures here end the handler without any trace.
         ;
      }

   }

   @Override
   public final void onRoundReset(Packet packet) {
      // These steps run outside the try and before any read, so they happen even if the packet is
      // short.
      this.seats[0].board.clearSelection();
      ((HandTutorialStage)this.seats[0]).handSprite.a_(false);
      this.timerWidget.startCountdown(0);

      try {
         // The flags and indices are reset before reading, so they stay reset even if a later read
         // fails.
         GameState.getInstance().isLocked = false;
         this.startIndex = -1;
         this.endIndex = -1;
         GameState.getInstance().isBusy = false;
         byte resultCount = packet.input.readByte();
         GameState.getInstance().eventQueue.clear();

         // Each result is read in order as a UTF name, a rank byte, a long money value and an int
         // winType.
         for(int index = 0; index < resultCount; ++index) {
            String name = packet.input.readUTF();
            byte rank = packet.input.readByte();
            long money = packet.input.readLong();
            int winType = packet.input.readInt();
            // winType 100 goes to showStatus with a fixed text; every other value is passed to
            // setButtons.
            if (winType == 100) {
               this.seats[seatIndex(name)].showStatus("Sáp");
            } else {
               this.seats[seatIndex(name)].setButtons(false, false, true, winType);
            }

            if(this.seatIndex(name) == 0) {
               // Entries are numbered from 1 in read order, so the third result gets the prefix
               // "3. ". The flag is true only when the name maps to seat 0.
               GameState.getInstance().eventQueue.add(new ResultEntry(index + 1 + ". ", name, money, true));
            } else {
               GameState.getInstance().eventQueue.add(new ResultEntry(index + 1 + ". ", name, money, false));
            }

            // Cleared inside the loop, so when resultCount is 0 it keeps its previous value.
            this.activePlayer = "";

            // The rank goes to the first finished seat whose userId matches. The loop below that
            // clears finished must stay after this one, or no seat would match.
            for(int seat = 0; seat < this.seatCount; ++seat) {
               if(this.seats[seat].isFinished() && this.seats[seat].userId.equals(name)) {
                  this.seats[seat].rankIndex = rank;
                  break;
               }
            }
         }

         this.hideActionButtons();

         for(int seat = 0; seat < this.seatCount; ++seat) {
            if(this.seats[seat].isFinished()) {
               this.seats[seat].setFinished(false);
               this.seats[seat].setReady(false);
            }

            this.seats[seat].startTimer(false, 0);
         }

         GameState.getInstance().roundEndSound.a();
         GameState.getInstance().isPaused = false;
         GameState.getInstance().isBusy = false;
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
