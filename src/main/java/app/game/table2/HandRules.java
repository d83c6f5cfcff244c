package app.game.table2;

import app.game.betting.BettingTable;
import app.game.table.GameState;
import app.hud.SeatSlot;
import app.screen.GameScreen;
import app.stage.ProfileStage;
import client.app.network.Packet;

/**
 * Liêng table: five ProfileStage seats on the betting table, whose controls (fold, call, raise)
 * are BettingTable's. Every player gets three cards face down; the local player squeezes them open
 * by dragging (HandDragListener sends the opening), and the server answers with the cards
 * (onCardsUpdate). Cards use order 0: card % 13 is 0 for the ace up to 12 for the king.
 */
public final class HandRules extends BettingTable {

	public HandRules(GameScreen screen) {
		super(screen);
	}

	/**
	 * Sáp: three cards of one rank.
	 */
	public static boolean isSap(int[] cards) {
		return cards.length == 3 && cards[0] % 13 == cards[1] % 13 && cards[1] % 13 == cards[2] % 13;
	}

	/**
	 * Names a three-card hand: "Sáp", "Liêng" (three ranks in a row, A-2-3 and Q-K-A included),
	 * "Ảnh" (three face cards) or the points, counted as ScoreDisplayListener does. A hand with a
	 * face-down card (52) gets "".
	 */
	public static String evaluate(int[] cards) {
		if (cards == null || cards.length != 3) {
			return "";
		}
		int[] ranks = new int[3];
		for (int i = 0; i < 3; i++) {
			if (cards[i] < 0 || cards[i] > 51) {
				return "";
			}
			ranks[i] = cards[i] % 13 + 1;
		}
		java.util.Arrays.sort(ranks);
		if (isSap(cards)) {
			return "Sáp";
		}
		if (ranks[0] + 1 == ranks[1] && ranks[1] + 1 == ranks[2] || ranks[0] == 1 && ranks[1] == 12 && ranks[2] == 13) {
			return "Liêng";
		}
		if (ranks[0] > 10) {
			return "Ảnh";
		}
		int total = 0;
		for (int i = 0; i < 3; i++) {
			total += ranks[i] > 10 ? 0 : ranks[i];
		}
		total %= 10;
		return (total == 0 ? 10 : total) + " điểm";
	}

	@Override
	public final void createSeats() {
		super.createSeats();
		this.seatCount = 5;
		GameState.getInstance().depositTarget = this.seatCount;
		this.pots = new SeatSlot[this.seatCount];
		this.initSeatPositions();
		this.seats = new ProfileStage[this.seatCount];
		for (int slot = 0; slot < this.seatCount; ++slot) {
			this.seats[slot] = new ProfileStage(slot, this);
			this.addActor(this.seats[slot]);
		}
	}

	@Override
	public final void startRound(final int[] cards, final Packet packet, final String[] players) {
		super.startRound(cards, packet, players);
		this.dealFaceDown();
	}

	@Override
	public final void startGame(final String[] players, final Packet packet) {
		super.startGame(players, packet);
		this.dealFaceDown();
	}

	private void dealFaceDown() {
		for (int i = 0; i < this.seats.length; ++i) {
			if (this.seats[i].isFinished()) {
				this.seats[i].playCards(new int[]{52, 52, 52}, true, false);
			}
		}
	}

	/**
	 * The local cards, once all three are squeezed open: shown face up with the hand's name.
	 */
	@Override
	public final void onCardsUpdate(final int[] cards) {
		super.onCardsUpdate(cards);
		this.seats[0].playCards(cards, true, false);
		this.seats[0].showScores(cards);
		this.seats[0].showStatus(this.seats[0].message);
	}

	/**
	 * A hand shown at the showdown, with its name in place of the player's.
	 */
	@Override
	public final void onBoardUpdate(final String player, final int[] cards) {
		super.onBoardUpdate(player, cards);
		this.seats[this.seatIndex(player)].showStatus(this.seats[this.seatIndex(player)].message);
	}
}
