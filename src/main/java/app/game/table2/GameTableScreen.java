/*
 * Drives a four-seat card table from server events. Most overrides call the base handler first,
 * then set the play, pass, report, skip, start, bet and ready buttons, the shared topRow and
 * bottomRow, and cardIds. createSeats, init and createWidgets build the seats, the rows, the
 * buttons and the dealer CountdownBar. setTurn chooses play and pass from cardIds and lastPlayer,
 * and onPlayerChanged and onPlayerReady both route into it. The button classes and runnables in
 * this package read and write this screen's fields directly, so those fields are shared state.
 */
package app.game.table2;

import app.assets.Assets;
import app.chat.ui.CardActor;
import app.chat.ui.CountdownBar;
import app.chat.ui.ItemRow;
import app.chat.ui.ToggleButton;
import app.game.betting.BaseRoundTable;
import app.game.table.GameState;
import client.app.network.Packet;
import app.screen.GameScreen;
import app.stage.BonusScreen;
import app.util.ArrayUtils;

/**
 * Table screen for four seats. Seat 0 receives the dealt hand in startRound and onPlayerRejoin. The
 * CountdownBar in dealer both marks a seat and runs the turn countdown.
 */
public final class GameTableScreen extends BaseRoundTable
{
	/**
	 * Play and pass button positions recorded at the end of createWidgets, so setTurn can put
	 * the buttons back there.
	 */
	float playX;
	float playY;
	float passX;
	float passY;

	public ToggleButton playButton;
	public ToggleButton passButton;

	/**
	 * Report and skip are offered together by onTurnStart and onPlayerRejoin. Their own taps, and
	 * a tap on dealer, clear both.
	 */
	public ToggleButton reportButton;

	public ToggleButton skipButton;
	ToggleButton betButton;
	/**
	 * The running flag decides two things: whether setTurn queues the hide animation, and whether
	 * onPlayerRejoin offers report and skip instead of play and pass.
	 */
	CountdownBar dealer;
	/**
	 * Copy of passButton.av, taken in createWidgets and when PlayButton is tapped. showInvalidMove
	 * restores passButton from it.
	 */
	boolean passWasEnabled;
	/**
	 * This field is the seat the marker was last sent to. It is distinct from the inherited
	 * seatIndex(String) lookup that the handlers call. onPlayerRejoin repositions the marker only
	 * when this field is 0 and the countdown is idle.
	 */
	int seatIndex;
	/**
	 * Computed by moveDealerToSeat and read by ShowDealerRunnable when it runs. They must
	 * therefore be set before that runnable is handed off.
	 */
	float targetX;
	float targetY;
	/**
	 * Set in createWidgets. onTurnStart and onPlayersRestored place a starting countdown here, and
	 * resetRound parks the bar here.
	 */
	private com.badlogic.gdx.math.aj center;
	/**
	 * Set true by onPlayerReady and cleared by the constructor, startRound and resetRound.
	 */
	public boolean turnPending;
	/** Set when a trick is cleared. */
	boolean resetPending;

	/**
	 * transparentButton is added in state a_(false). onCurrentPlayer and setCurrentPlayer later
	 * switch it for the local player.
	 */
	public GameTableScreen(GameScreen screen) {
		super(screen);
		turnPending = false;
		this.transparentButton.a_(false);
		this.a(this.transparentButton);
	}

	/**
	 * Places the dealer marker beside the given seat, either animated or at once.
	 */
	private void moveDealerToSeat(int seatIndex, boolean isAnimated) {

		// The target starts half of dealer.az to the left of the seat and a quarter of dealer.aA
		// below it, then gets a per-seat nudge. Example: a seat at (300, 100) with az 80 and aA 40
		// gives (260, 90). Seats 0, 1 and 3 then add 50 to y, giving (260, 140). Seat 2 instead
		// moves x by -70, giving (190, 90).
		this.seatIndex = seatIndex;

		this.targetX = seats[seatIndex].ax - dealer.az / 2;
		this.targetY = seats[seatIndex].ay - dealer.aA / 4;
		switch (seatIndex) {
		case 0:
		case 1:
			this.targetY += 50;
			break;
		case 2:
			this.targetX -= 70;
			break;
		case 3:
			this.targetY += 50;
			break;
		default:
			break;
		}
		// The animated path hands ShowDealerRunnable to com.badlogic.gdx.h.a.a. That runnable
		// reads targetX and targetY when it runs. The direct path applies g(0.5f), a_(true) and b
		// at once.
		if (isAnimated) {
			com.badlogic.gdx.h.a.a(new ShowDealerRunnable(this));

		} else {
			dealer.g(0.5f);
			dealer.a_(true);
			dealer.b(targetX, targetY);
		}
	}

	@Override
	public final void onPlayersRestored(Packet packet, String current_player2, int turnTime,
			byte remain) {
		// Packet layout: for each of remain players, a UTF name and a byte card count. After
		// startTurn come a UTF dealer name and a byte countdown time. A failed read is printed and
		// the rest of the restore is skipped.
		super.onPlayersRestored(packet, current_player2, turnTime, remain);
		try {
			String[] players = new String[remain];
			for (int i = 0; i < remain; i++) {
				players[i] = packet.input.readUTF();
				seats[seatIndex(players[i])].setFinished(true);
				byte cardCount = packet.input.readByte();
				// Each listed seat gets cardCount copies of the value 52, then its phase set to
				// cardCount.
				int[] emptyCards = new int[cardCount];
				for (int j = 0; j < emptyCards.length; j++) {
					emptyCards[j] = 52;
				}
				seats[seatIndex(players[i])].board.animateSelection(emptyCards, false, true, false);
				seats[this.seatIndex(players[i])].roundLabel.a_(true);
				seats[this.seatIndex(players[i])].backdrop.a_(true);
				seats[seatIndex(players[i])].onPhase(cardCount);
			}
			startTurn(current_player2, turnTime);
			String dealer_name = packet.input.readUTF();
			// An empty name skips placing the marker. A positive dealer_time then moves the bar to
			// center with g(1.0f), replacing the 0.5f placement.
			if (!dealer_name.equals("")) {
				this.moveDealerToSeat(seatIndex(dealer_name), false);
			}
			byte dealer_time = packet.input.readByte();
			if (dealer_time > 0) {
				dealer.start(dealer_time);
				dealer.a_(true);
				dealer.b(this.center.d, this.center.e);
				dealer.g(1.0f);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onCurrentPlayer(String p) {
		super.onCurrentPlayer(p);
		// This is an exact, case-sensitive match on the wallet name. The local owner gets start
		// and bet; anyone else gets ready, unless the game is paused.
		if (GameState.getInstance().wallet.name.equals(p)) {
			this.startButton.a_(true);
			this.betButton.a_(true);
			readyButton.a_(false);
			transparentButton.a_(true);
		} else {
			this.transparentButton.a_(false);
			if (!GameState.getInstance().isPaused) {
				readyButton.a_(true);
			} else {
				readyButton.a_(false);
			}
			this.startButton.a_(false);
			this.betButton.a_(false);
		}
		// Resetting the label on every change undoes the waiting text that onWaiting
		// sets.
		readyButton.showText("Sẵn sàng");
	}

	@Override
	public final void setTurn(String player, Packet packet) {
		super.setTurn(player, packet);
		try {
			// Compared case-insensitively, unlike setCurrentPlayer. onPlayerChanged and
			// onPlayerReady call this with a null packet.
			if (player.toLowerCase().equals(GameState.getInstance().wallet.name.toLowerCase())) {
				this.playButton.a_(true);
				// Pass gets a_(true) only when cardIds is non-null and non-empty.
				if ((cardIds != null)) {
					if (cardIds.length > 0) {
						this.passButton.b(passX, passY);
						this.playButton.b(playX, playY);
						this.passButton.a_(true);
					} else {
						this.playButton.b(playX, playY);
						this.passButton.a_(false);
					}
				} else {
					this.playButton.b(playX, playY);
					this.passButton.a_(false);
				}
			} else {
				playButton.a_(false);
				this.passButton.a_(false);
			}
			activePlayer = player;
			// When the turn returns to lastPlayer, the rows are emptied, cardIds is dropped
			// and pass is turned off. This overrides the pass choice above, and every seat's
			// board is disabled.
			if (activePlayer.equals(this.lastPlayer)) {
				resetPending = true;
				this.topRow.animateSelection(new int[] {}, false, false, false);
				this.bottomRow.animateSelection(new int[] {}, false, false, false);
				this.cardIds = null;
				this.passButton.a_(false);
				this.playButton.b(playX, playY);
				for (int i = 0; i < seats.length; i++) {
					seats[i].board.setItemsEnabled(false);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// This runs even if the try block threw. A running countdown is stopped, report and skip
		// are cleared, and startCountdown queues the hide.
		if (this.dealer.running) {
			this.dealer.stop();
			this.reportButton.a_(false);
			this.skipButton.a_(false);
			startCountdown();
		}

	}

	@Override
	public final void onPlayerChanged(String player, String newturn) {
		super.onPlayerChanged(player, newturn);
		// The null packet reaches super.setTurn as well. The override itself never reads packet.
		setTurn(newturn, null);
	}

	@Override
	public final void playCards(String player, String newturn, int[] cards) {
		super.playCards(player, newturn, cards);
		// Seat 0's board is re-laid out only when it holds a checked selection that differs from
		// the played cards. Null or equal selections leave it as is.
		if ((seats[0].board.getCheckedValues() != null)
				&& !ArrayUtils.isSameArray(seats[0].board.getCheckedValues(), cards)) {
			seats[0].board.relayout();
		}
	}

	@Override
	public final void startRound(int[] cards, Packet packet, String[] cards_p) {
		super.startRound(cards, packet, cards_p);
		turnPending = false;
		this.playButton.a_(false);
		this.passButton.a_(false);
		this.topRow.clearSelection();
		this.bottomRow.clearSelection();
		cardIds = null;
		// Seat 0 always receives the dealt cards. Other seats that report isFinished get
		// dealBlank(10, i). A finished seat 0 then turns start and bet off.
		seats[0].playCards(cards, true, false);
		for (int i = 1; i < seats.length; i++) {
			if (seats[i].isFinished()) {
				this.dealBlank(10, i);
			}
		}
		if (seats[0].isFinished()) {
			this.startButton.a_(false);
			this.betButton.a_(false);
		}
	}

	@Override
	public final void startGame(String[] next_players, Packet packet) {
		// The same row and cardIds reset as startRound, but it touches no buttons and deals
		// nothing to seat 0.
		super.startGame(next_players, packet);
		this.topRow.clearSelection();
		this.bottomRow.clearSelection();
		cardIds = null;
		for (int i = 1; i < seats.length; i++) {
			if (seats[i].isFinished()) {
				this.dealBlank(10, i);
			}
		}
	}

	@Override
	public final void onRoundReset(Packet packet) {
		// Unlike resetRound, this leaves bottomRow, cardIds and turnPending untouched and does not
		// move the bar back to center.
		super.onRoundReset(packet);

		playButton.a_(false);
		this.passButton.a_(false);
		this.reportButton.a_(false);
		this.skipButton.a_(false);
		dealer.stop();
		dealer.a_(false);
		this.topRow.clearSelection();
	}

	@Override
	public void createWidgets() {
		super.createWidgets();

		playButton = new PlayButton(this, "Đánh bài", Assets.getInstance().atlas.a("btngame2"),
				Assets.getInstance().font, com.badlogic.gdx.graphics.b_2.c);
		playButton.a_(false);
		this.a(playButton);

		this.passButton = new PassButton(this, "Bỏ lượt", Assets.getInstance().atlas.a("btngame1"),
				Assets.getInstance().font, com.badlogic.gdx.graphics.b_2.c);
		this.passButton.a_(false);
		// Taken right after a_(false), so showInvalidMove restores this value until PlayButton
		// saves a newer one.
		passWasEnabled = this.passButton.av;
		this.a(passButton);

		this.reportButton = new ReportButton(this, "Báo sâm", Assets.getInstance().atlas.a("btngame2"),
				Assets.getInstance().font, com.badlogic.gdx.graphics.b_2.c);
		this.reportButton.a_(false);
		this.a(this.reportButton);

		this.skipButton = new SkipButton(this, "Bỏ qua", Assets.getInstance().atlas.a("btngame1"),
				Assets.getInstance().font, com.badlogic.gdx.graphics.b_2.c);
		this.skipButton.a_(false);
		this.a(this.skipButton);

		readyButton = new ReadyButton2(this, "Sẵn sàng", Assets.getInstance().atlas.a("btngame1"),
				Assets.getInstance().font, com.badlogic.gdx.graphics.b_2.c);
		this.a(readyButton);

		betButton = new BetButton2(this, "Đặt cược", Assets.getInstance().atlas.a("btngame1"),
				Assets.getInstance().font, com.badlogic.gdx.graphics.b_2.c);
		// az grows by 10 here, so the bet placement at the end of this method uses the enlarged
		// az.
		this.betButton.a(betButton.az + 10, betButton.aA);
		this.betButton.a_(false);

		this.dealer = new CountdownBar(this);
		this.dealer.a(new TableTouchListener(this));
		// Center is (480, 270) minus half of az and aA, then lowered by 15. With az 80 and aA 40
		// it lands at (440, 235).
		this.center = new com.badlogic.gdx.math.aj(480 - dealer.az / 2, 270 - dealer.aA / 2 - 15);
		this.dealer.b(center.d, center.e);
		this.a(dealer);
		this.dealer.a_(false);
		this.dealer.d(dealer.az / 2, dealer.aA / 2);

		// Order matters. Report is placed from skip, pass uses playButton.ay, and bet uses
		// startButton. The recorded play and pass positions are read only after placement.
		this.skipButton.b(130, 0);
		this.reportButton.b(skipButton.i(16) + 10, skipButton.ay);
		startButton.b(960 - startButton.az - 5, 0);
		playButton.b(960 - playButton.az - 5, 0);
		passButton.b(130, playButton.ay);
		playX = playButton.ax;
		playY = playButton.ay;
		passX = passButton.ax;
		passY = passButton.ay;
		betButton.b(startButton.ax - betButton.az - 5, startButton.ay);
		// Ready shares play's x position, derived from playButton.az, but sits at y 3 instead of
		// 0.
		this.readyButton.b(960 - playButton.az - 5, 3);
	}

	@Override
	public void setCurrentPlayer(String current_player) {
		// This override does not call super; it stores currentPlayer itself. Only the matching
		// seat is highlighted and unreadied. Start, bet and ready change only before roundStarted
		// is set.
		this.currentPlayer = current_player;
		// Seats may still be null before createSeats, and null entries are skipped. The loop is
		// bounded by seatCount.
		if (seats != null) {
			for (int i = 0; i < seatCount; i++) {
				if (seats[i] != null) {
					if (seats[i].userId.equals(current_player)) {
						seats[i].setHighlighted(true);
						if (seats[i].userId.equals(GameState.getInstance().wallet.name)) {
							transparentButton.a_(true);
						} else {
							transparentButton.a_(false);
						}
						seats[i].setReady(false);
						if (!this.roundStarted) {
							if (current_player.equals(GameState.getInstance().wallet.name)) {
								startButton.a_(true);
								betButton.a_(true);
								this.readyButton.a_(false);
							} else {
								startButton.a_(false);
								betButton.a_(false);
								// A waiting seat 0 keeps ready off. When the game is paused, ready
								// is left as it was.
								if (seats[0].isWaiting) {
									this.readyButton.a_(false);
								} else {
									if (!GameState.getInstance().isPaused) {
										this.readyButton.a_(true);
									}
								}
							}
						}
					} else {
						seats[i].setHighlighted(false);
					}
				}
			}
		}
	}

	@Override
	public void onTurnStart(byte time2) {
		super.onTurnStart(time2);
		// Report and skip appear only when seat 0 is finished and belongs to the wallet user. The
		// countdown starts at center with time2 in every case.
		if (seats[0].isFinished()) {
			if (seats[0].userId.equals(GameState.getInstance().wallet.name)) {
				reportButton.a_(true);
				skipButton.a_(true);
			}
		}
		dealer.start(time2);
		dealer.a_(true);
		dealer.b(this.center.d, this.center.e);
		dealer.g(1.0f);
	}

	public void startCountdown() {
		// HideDealerRunnable runs a 0.2f step, then ResetDealerRunnable, which sets the bar to
		// a_(false).
		com.badlogic.gdx.h.a.a(new HideDealerRunnable(this));
	}

	@Override
	public final void onPlayerRejoin(Packet packet) {
		try {
			// This override does not call super. It unpauses the game, sets timeoutSeconds to 20,
			// sets roundStarted and marks seat 0 finished, all before any packet read.
			GameState.getInstance().isPaused = false;
			GameState.getInstance().timeoutSeconds = 20;
			this.roundStarted = true;
			seats[0].setFinished(true);
			if ((seatIndex == 0) && (!dealer.running)) {
				// This snaps the marker to seat 0 without the per-seat nudge that moveDealerToSeat
				// adds.
				this.dealer.b(seats[0].ax - dealer.az / 2, seats[0].ay - dealer.aA / 4);

			}
			this.hideActionButtons();
			// Packet order: byte count, then that many card bytes. Then a byte count of selected
			// cards, followed by those bytes only when the count is positive. Then a UTF first
			// player, an int turn time and a UTF lastPlayer.
			byte remain = packet.input.readByte();
			int[] cards = new int[remain];
			for (int i = 0; i < remain; i++) {
				cards[i] = packet.input.readByte();
			}
			// The rejoin hand goes to seat 0 with false flags, whereas startRound passes true.
			seats[0].playCards(cards, false, false);
			byte ranks = packet.input.readByte();
			// A count of zero or less leaves cardIds unchanged.
			if (ranks > 0) {
				int[] selected = new int[ranks];
				for (int i = 0; i < selected.length; i++) {
					selected[i] = packet.input.readByte();
				}
				this.cardIds = selected;
				this.bottomRow.setSelected(selected);
			}
			String firstPlayer = packet.input.readUTF();
			int turn2 = packet.input.readInt();
			this.lastPlayer = packet.input.readUTF();
			startTurn(firstPlayer, turn2);
			if (firstPlayer.toLowerCase().equals(GameState.getInstance().wallet.name.toLowerCase())) {
				this.playButton.a_(true);
				if ((this.cardIds != null)) {
					if (this.cardIds.length > 0) {
						this.passButton.a_(true);
					} else {
						this.passButton.a_(false);
					}
				} else {
					this.passButton.a_(false);
				}
			} else {
				playButton.a_(false);
				this.passButton.a_(false);
			}
			// A running countdown overrides the turn choice above: report and skip come on, and
			// play and pass go off.
			if (this.dealer.running) {
				this.reportButton.a_(true);
				this.skipButton.a_(true);
				this.playButton.a_(false);
				this.passButton.a_(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onPlayerReady(String playerId) {
		super.onPlayerReady(playerId);
		this.turnPending = true;
		reportButton.a_(false);
		skipButton.a_(false);
		// The countdown is stopped before the animated move to the ready player's seat. setTurn
		// then recomputes play and pass with a null packet.
		this.dealer.stop();
		this.moveDealerToSeat(seatIndex(playerId), true);
		setTurn(playerId, null);
	}

	@Override
	public final void resetRound() {
		// Full reset. It clears both rows, cardIds, play, pass, report and skip, then sets the bar
		// to a_(false) and parks it at center with g(1.0f).
		super.resetRound();
		turnPending = false;
		this.topRow.clearSelection();
		this.bottomRow.clearSelection();
		cardIds = null;
		playButton.a_(false);
		this.passButton.a_(false);
		reportButton.a_(false);
		this.skipButton.a_(false);
		this.dealer.stop();
		this.dealer.a_(false);
		this.dealer.b(this.center.d, this.center.e);
		this.dealer.g(1.0f);
	}

	@Override
	public void createSeats() {
		super.createSeats();
		// Set before the array is built; BetButton2 and startRound rely on four seats.
		this.seatCount = 4;
		initSeatPositions();
		this.seats = new BonusScreen[this.seatCount];
		for (int i = 0; i < this.seatCount; i++) {
			this.seats[i] = new BonusScreen(i, this);
			this.a((c.a.a.c_2) seats[i]);
		}
	}

	@Override
	public void onWaiting(Packet packet) {
		super.onWaiting(packet);
		// The label switch depends on the base waiting flag and applies only to the owner of seat
		// 0. Play and pass go off for every user.
		if (seats[0].userId.equals(GameState.getInstance().wallet.name)) {
			if (this.waiting) {
				readyButton.showText("Xin chờ...");
			} else {
				readyButton.showText("Sẵn sàng");
			}
		}
		passButton.a_(false);
		playButton.a_(false);
	}

	@Override
	public void init() {
		super.init();
		// Both rows start at 480 minus half of a card width scaled by 0.7, at heights 270 and 225.
		// Only topRow's items are enabled.
		this.topRow = new ItemRow(0, 320, true, 10, false, this.game.app);
		// With a card width of 100, both rows start at x = 480 - 70 / 2 = 445.
		this.topRow.b(480 - (CardActor.getCardWidth() * 0.7f) / 2, 270);

		this.bottomRow = new ItemRow(0, 320, true, 10, false, this.game.app);
		cardIds = null;
		this.bottomRow.b(480 - (CardActor.getCardWidth() * 0.7f) / 2, 225);
		this.a(this.topRow);
		this.a(this.bottomRow);
		topRow.setItemsEnabled(true);
		this.bottomRow.setItemsEnabled(false);
	}

	/**
	 * onPlayerRejoin calls this before choosing play and pass again. It covers every button that
	 * createWidgets makes, but not dealer or transparentButton.
	 */
	public void hideActionButtons() {
		this.readyButton.a_(false);
		this.startButton.a_(false);
		this.betButton.a_(false);
		playButton.a_(false);
		this.passButton.a_(false);
		reportButton.a_(false);
		this.skipButton.a_(false);
	}

	@Override
	public void onClearTable() {
		super.onClearTable();
		// This is the same clearing as setTurn's lastPlayer branch, except that playButton's
		// position is left alone.
		this.resetPending = true;
		this.topRow.animateSelection(new int[] {}, false, false, false);
		this.bottomRow.animateSelection(new int[] {}, false, false, false);
		this.cardIds = null;
		this.passButton.a_(false);
		for (int i = 0; i < seats.length; i++) {
			seats[i].board.setItemsEnabled(false);
		}
	}

	@Override
	public void showInvalidMove() {
		// This undoes PlayButton's tap: pass returns to passWasEnabled, and play is offered again.
		super.showInvalidMove();
		this.passButton.a_(passWasEnabled);
		playButton.a_(true);
	}
}
