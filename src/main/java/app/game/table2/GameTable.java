/*
 * Runs a five-seat betting table with a shared row of up to five cards in the middle. createSeats
 * and init build the ScoreSeat seats, the pots and that row (handRow). The handlers after that
 * read server packets field by field from packet.input and update seat hands, scores, pots, the
 * row and the turn controls. Fields are read in a fixed order, so each handler must match its
 * packet's layout. An exception is printed, and the handler stops there with its earlier updates
 * kept. startRound, startGame and clearTable share one reset: hide the row's cards, restore seat
 * layouts, then disable and empty the row.
 */
package app.game.table2;

import app.assets.Assets;
import app.chat.ui.CardActor;
import app.chat.ui.ItemRow;
import app.game.betting.BettingTable;
import app.game.table.GameState;
import app.hud.MoveInfo;
import app.hud.SeatSlot;
import app.net.handler.PacketSender;
import client.app.network.Packet;
import app.screen.GameScreen;
import app.stage.ScoreSeat;
import app.util.CardUtils;
import java.io.IOException;

/**
 * Five-seat table with a shared row of cards in the middle.
 */
public final class GameTable extends BettingTable {

	/**
	 * Seats and card rows are built by the createSeats and init overrides below, which
	 * the superclass constructor is expected to call.
	 */
	public GameTable(GameScreen screen) {
		super(screen);
	}

	/** Resets every seat's hand to its default layout and position. */
	private void resetSeatLayouts() {
		// Bounded by seatCount, which createSeats sets to 5, the same length it gives the seats
		// array.
		for (int i = 0; i < this.seatCount; i++) {
			// Every seat gets the same hand layout and offset, so the hands line up the same way
			// relative to their seats.
			this.seats[i].board.configure(0, 120, true);
			this.seats[i].board.setPosition(-55f, -69f);
		}
	}

	/**
	 * Reads, after whatever super consumed: for each seated player a name, a state byte and a
	 * score; then the tray length and cards; then the pots, each with an amount and its winners.
	 * The turn starts only after all of it has been read.
	 */
	@Override
	public final void onPlayersRestored(final Packet packet, final String currentPlayer, final int turnTimer,
			final byte seatedCount) {
		super.onPlayersRestored(packet, currentPlayer, turnTimer, seatedCount);
		try {
			this.resetSeatLayouts();
			final String[] players = new String[seatedCount];
			for (int i = 0; i < seatedCount; ++i) {
				players[i] = packet.input.readUTF();
				final byte stateFlag = packet.input.readByte();
				final long playerScore = packet.input.readLong();
				// seatIndex is looked up again for each use, so each name must resolve to an index
				// inside seats.
				this.seats[this.seatIndex(players[i])].updateScore(playerScore);
				this.seats[this.seatIndex(players[i])].setFinished(true);
				// Each restored seat gets two cards, both with the value 52, the same hand
				// startRound and startGame give to finished seats.
				this.seats[this.seatIndex(players[i])].board.animateSelection(new int[]{52, 52}, false, false, false);
				// Only a state of 0 enables the seat's cards. Any other value leaves them as they
				// were.
				if (stateFlag == 0) {
					this.seats[this.seatIndex(players[i])].board.setItemsEnabled(true);
				}
			}
			// The tray length is read as an int here, but onPlayerRejoin reads it as a byte.
			final int trayLength = packet.input.readInt();
			final int[] trayCards = new int[trayLength];
			for (int i = 0; i < trayLength; ++i) {
				trayCards[i] = packet.input.readByte();
			}
			this.handRow.animateSelection(trayCards, false, false, false);
			// Pots fill pots from index 0 in order, so pots must have at least potCount
			// entries.
			final byte potCount = packet.input.readByte();
			for (int i = 0; i < potCount; ++i) {
				final long potAmount = packet.input.readLong();
				// With a winner count of 0 the inner loop never runs, so no division happens and
				// the pot only gets its amount.
				final byte winnerCount = packet.input.readByte();
				for (int j = 0; j < winnerCount; ++j) {
					final String winnerName = packet.input.readUTF();
					// Shares use integer division. For example, 100 split among 3 winners gives 33
					// each, and the remaining 1 goes to no one.
					this.pots[i].addShare(potAmount / winnerCount, winnerName);
				}
				this.pots[i].setAmount(potAmount);
			}
			this.startTurn(currentPlayer, turnTimer);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses only the last five entries of moveInfo.cards. For 7 cards, upcoming is 2, so indices 2
	 * to 6 are revealed. With 5 or fewer cards there is nothing to reveal, so the winner's hand is
	 * disabled again and the method returns.
	 */
	@Override
	public final void applyResult(final MoveInfo moveInfo) {
		super.applyResult(moveInfo);
		final int winnerSeat = this.seatIndex(moveInfo.playerName);
		this.seats[winnerSeat].board.setItemsEnabled(true);
		int upcoming = moveInfo.cards.length - 5;
		if (upcoming <= 0) {
			this.seats[winnerSeat].board.setItemsEnabled(false);
			return;
		}
		// Only types 0 to 8 choose a banner frame. Any other type leaves the banner as it was.
		if (moveInfo.type >= 0 && moveInfo.type <= 8) {
			com.badlogic.gdx.f.a.b.h banner = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().frames[moveInfo.type][0]);
			((ScoreSeat) this.seats[winnerSeat]).banner.setDrawable(banner);
			((ScoreSeat) this.seats[winnerSeat]).banner.setSize(banner.h.q, banner.h.r);
			((ScoreSeat) this.seats[winnerSeat]).banner.setPosition(-((ScoreSeat) this.seats[winnerSeat]).banner.width / 2.0f, -10f);
			// The banner is shown only for an occupied seat, that is, one with a non-empty userId.
			if (this.seats[winnerSeat].userId.length() > 0) {
				((ScoreSeat) this.seats[winnerSeat]).banner.setVisible(true);
			}
		}
		// The row is enabled and laid out before its items are revealed below.
		this.handRow.setItemsEnabled(true);
		this.handRow.relayout();
		for (int i = upcoming; i < moveInfo.cards.length; ++i) {
			// contains is checked first, so findItem is only asked for a card the row holds.
			if (contains(moveInfo.cards[i], this.handRow.getSelectedValues())) {
				this.handRow.findItem(moveInfo.cards[i]).highlighted = false;
				this.handRow.findItem(moveInfo.cards[i]).setRevealed(true);
			}
		}
		// Does the same for the winner's own hand. upcoming is advanced here and ends at
		// cards.length.
		while (upcoming < moveInfo.cards.length) {
			if (contains(moveInfo.cards[upcoming], this.seats[winnerSeat].board.getSelectedValues())) {
				this.seats[winnerSeat].board.findItem(moveInfo.cards[upcoming]).highlighted = false;
				this.seats[winnerSeat].board.findItem(moveInfo.cards[upcoming]).setRevealed(true);
			}
			++upcoming;
		}
	}

	/**
	 * Only while roundStarted, the bankroll is read before the name check, so it is read on every
	 * turn. The names are compared without case. On the local player's turn, a seat-0 score of 0
	 * sends start, and any other score applies the bankroll. On other turns the controls reflect
	 * whether seat 0 is finished, the buttons are hidden and the timer is updated.
	 */
	@Override
	public final void setTurn(final String name, final Packet packet) {
		super.setTurn(name, packet);
		try {
			if (this.roundStarted) {
				final long bankroll = packet.input.readLong();
				if (name.toLowerCase().equals(GameState.getInstance().wallet.name.toLowerCase())) {
					if (this.seats[0].currentScore == 0L) {
						PacketSender.sendStart();
					} else {
						this.setStateForBalance(bankroll);
					}
				} else {
					if (this.seats[0].isFinished()) {
						this.updateControls(true, true);
					} else {
						this.updateControls(true, false);
					}
					this.setButtonsVisible(false);
					this.updateTimer();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void startRound(final int[] myHand, final Packet packet, final String[] deckOrder) {
		super.startRound(myHand, packet, deckOrder);
		// The loop is bounded by selected.size(), so it has to run before clearSelection empties
		// the row.
		for (int i = 0; i < this.handRow.selected.size(); ++i) {
			this.handRow.getItem(i).setRevealed(false);
		}
		this.resetSeatLayouts();
		this.handRow.setItemsEnabled(false);
		this.handRow.clearSelection();
		// Starts at 1 because seat 0 gets the player's own hand below.
		for (int i = 1; i < this.seats.length; ++i) {
			if (this.seats[i].isFinished()) {
				this.seats[i].playCards(new int[]{52, 52}, true, false);
			}
		}
		// Seat 0's hand is played with both flags true, while the other seats use true, false.
		this.seats[0].playCards(myHand, true, true);
	}

	@Override
	public final void startGame(final String[] handCounts, final Packet packet) {
		super.startGame(handCounts, packet);
		for (int i = 0; i < this.handRow.selected.size(); ++i) {
			this.handRow.getItem(i).setRevealed(false);
		}
		this.resetSeatLayouts();
		this.handRow.setItemsEnabled(false);
		this.handRow.clearSelection();
		// Unlike startRound, seat 0 is included here, since no hand of its own is passed.
		for (int i = 0; i < this.seats.length; ++i) {
			if (this.seats[i].isFinished()) {
				this.seats[i].playCards(new int[]{52, 52}, true, false);
			}
		}
	}

	// Not the scores message (0x96): its new scores, a third and two thirds of one sum, cannot be a
	// result's; Poker's seats take TableScreen.onScoresUpdate as the other betting tables'.
	public final void onScoreUpdate(final Packet packet) {
		// Reads the winner, the loser and the gain. The loser's value is computed as 2 * gain / 3
		// and the winner's as gain / 3. A gain of 300 gives 200 and 100, and a gain of 100 gives
		// 66 and 33. Multiplying before dividing keeps the loser's part from losing a second
		// rounding step.
		try {
			final String winner = packet.input.readUTF();
			final String loser = packet.input.readUTF();
			final long scoreGain = packet.input.readLong();
			// A finished seat 0 is shown its own cards that are not in the shared row, sorted.
			if (this.seats[0].isFinished()) {
				this.seats[0].showScores(
						CardUtils.sortedCopy(CardUtils.difference(this.seats[0].board.getSelectedValues(), this.handRow.getSelectedValues())));
			}
			this.seats[this.seatIndex(loser)].updateScore(2L * scoreGain / 3L);
			this.seats[this.seatIndex(winner)].updateScore(scoreGain / 3L);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A tray of exactly 3 cards replaces the row and plays every card in it. Any other length adds
	 * only the cards past the row's current size: with 3 in the row and a tray of 4, only index 3
	 * is selected and played. A tray no longer than the row adds nothing. Trays of 3 or more first
	 * clear effects.
	 */
	@Override
	public final void onCardDealt(final Packet packet) {
		super.onCardDealt(packet);
		try {
			final int trayLength = packet.input.readInt();
			final int[] trayCards = new int[trayLength];
			for (int i = 0; i < trayLength; ++i) {
				trayCards[i] = packet.input.readByte();
			}
			if (trayLength >= 3) {
				this.clearEffects();
			}
			GameState.getInstance().updateChatPanel();
			if (trayLength == 3) {
				this.handRow.animateSelection(trayCards, false, false, false);
				for (int i = 0; i < this.handRow.selected.size(); ++i) {
					this.playCard(this.handRow.getItem(i), this.handRow.getItem(i).cardIndex);
				}
			} else {
				for (int i = this.handRow.selected.size(); i < trayLength; ++i) {
					this.handRow.select(trayCards[i]);
					this.playCard(this.handRow.getItem(i), this.handRow.getItem(i).cardIndex);
				}
			}
			// Recomputes seat 0's cards that are not in the row, now that the row may have grown.
			if (this.seats[0].isFinished()) {
				this.seats[0].showScores(
						CardUtils.sortedCopy(CardUtils.difference(this.seats[0].board.getSelectedValues(), this.handRow.getSelectedValues())));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * super is not called. The packet carries: hand size and cards, tray length and cards, an
	 * active flag, the current player, the timer, the bankroll, the score, and one more long. The
	 * round is marked started and seat 0 finished before any read, so these stay set even if a
	 * read fails.
	 */
	@Override
	public final void onPlayerRejoin(final Packet packet) {
		try {
			this.resetSeatLayouts();
			this.roundStarted = true;
			this.seats[0].setFinished(true);
			byte handSize = packet.input.readByte();
			// A negative count makes new int[] throw, and the catch below prints it.
			final int[] myHand = new int[handSize];
			for (int i = 0; i < handSize; ++i) {
				myHand[i] = packet.input.readByte();
			}
			this.seats[0].board.setSelected(myHand);
			final byte trayLength = packet.input.readByte();
			final int[] trayCards = new int[trayLength];
			for (int i = 0; i < trayLength; ++i) {
				trayCards[i] = packet.input.readByte();
			}
			this.handRow.animateSelection(trayCards, false, false, false);
			final boolean activeFlag = packet.input.readBoolean();
			if (activeFlag) {
				this.seats[0].board.setItemsEnabled(true);
			}
			final String currentPlayer = packet.input.readUTF();
			final int turnTimer = packet.input.readInt();
			final long bankroll = packet.input.readLong();
			final long myScore = packet.input.readLong();
			// skipped: not used by this table
			packet.input.readLong();
			this.seats[0].updateScore(myScore);
			this.startTurn(currentPlayer, turnTimer);
			// Like setTurn, the local player's turn applies the bankroll, and any other turn
			// updates the controls and timer.
			if (currentPlayer.toLowerCase().equals(GameState.getInstance().wallet.name.toLowerCase())) {
				this.setStateForBalance(bankroll);
			} else {
				if (this.seats[0].isFinished()) {
					this.updateControls(true, true);
				} else {
					this.updateControls(true, false);
				}
				this.updateTimer();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The cards are un-revealed before clearSelection, because the loop counts on the row's
	 * current size.
	 */
	@Override
	public final void clearTable() {
		super.clearTable();
		for (int i = 0; i < this.handRow.selected.size(); ++i) {
			this.handRow.getItem(i).setRevealed(false);
		}
		this.handRow.setItemsEnabled(false);
		this.handRow.clearSelection();
		this.resetSeatLayouts();
	}

	/**
	 * The seat count is set to 5 before initSeatPositions and before the pots and seats arrays are
	 * sized. depositTarget takes the same 5. onPlayersRestored fills pots by index, so it can use
	 * at most these five entries.
	 */
	@Override
	public final void createSeats() {
		super.createSeats();
		this.seatCount = 5;
		GameState.getInstance().depositTarget = this.seatCount;
		this.pots = new SeatSlot[this.seatCount];
		this.initSeatPositions();
		this.seats = new ScoreSeat[this.seatCount];
		for (int slot = 0; slot < this.seatCount; ++slot) {
			this.seats[slot] = new ScoreSeat(slot, this);
			this.addActor(this.seats[slot]);
		}
	}

	/**
	 * The row is centred on x = 480, half of the 960 right edge RoundTable uses for its buttons,
	 * then shifted half a card width and 10 more to the left, at y = 200 and scale 1.15.
	 */
	@Override
	public final void init() {
		super.init();
		this.handRow = new ItemRow(0, 300, true, 5, false, this.game.app);
		this.handRow.setScale(1.15f);
		this.handRow.setPosition(480.0f - CardActor.getCardWidth() / 2.0f - 10.0f, 200.0f);
		this.addActor(this.handRow);
	}
}
