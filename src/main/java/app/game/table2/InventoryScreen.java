package app.game.table2;

import app.game.betting.BettingTable;
import app.game.table.GameState;
import app.hud.SeatSlot;
import app.screen.GameScreen;
import app.stage.ArrowStage;
import client.app.network.Packet;
import java.io.IOException;

/**
 * Xì Tố table: five ArrowStage seats on the betting table, whose controls (fold, call, raise) are
 * BettingTable's. A round deals two cards to each player, the local ones face up, then one more card
 * to each player in every betting round.
 */
public final class InventoryScreen extends BettingTable {

	public InventoryScreen(GameScreen screen) {
		super(screen);
	}

	@Override
	public final void createSeats() {
		super.createSeats();
		this.seatCount = 5;
		GameState.getInstance().depositTarget = this.seatCount;
		this.pots = new SeatSlot[this.seatCount];
		this.initSeatPositions();
		this.seats = new ArrowStage[this.seatCount];
		for (int slot = 0; slot < this.seatCount; ++slot) {
			this.seats[slot] = new ArrowStage(slot, this);
			this.addActor(this.seats[slot]);
		}
	}

	@Override
	public final void startRound(final int[] myHand, final Packet packet, final String[] players) {
		super.startRound(myHand, packet, players);
		for (int i = 1; i < this.seats.length; ++i) {
			if (this.seats[i].isFinished()) {
				this.seats[i].playCards(new int[]{52, 52}, true, false);
			}
		}
		this.seats[0].playCards(myHand, true, true);
	}

	@Override
	public final void startGame(final String[] players, final Packet packet) {
		super.startGame(players, packet);
		for (int i = 0; i < this.seats.length; ++i) {
			if (this.seats[i].isFinished()) {
				this.seats[i].playCards(new int[]{52, 52}, true, false);
			}
		}
	}

	/**
	 * A new betting round: the bets go to the pots, then each listed player gets one card. The
	 * packet holds a count byte, then a name and a card byte for each player.
	 */
	@Override
	public final void onCardDealt(final Packet packet) {
		super.onCardDealt(packet);
		this.clearEffects();
		try {
			final byte count = packet.input.readByte();
			for (int i = 0; i < count; ++i) {
				final String name = packet.input.readUTF();
				this.seats[this.seatIndex(name)].onSeatChange(packet.input.readByte(), true);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
