// The stand-in for the game's server: one table of a game, with the players seated at it.
package stub.server;

import java.util.ArrayList;
import java.util.List;

/** A table of one game: its bet, seats, password and the players seated (no game rules yet). */
final class Table {
	final int number, game, seats;
	final long bet;
	/** Set at creation, and by the host's lock. */
	String password;
	final List<Client> players = new ArrayList<>();

	Table(int number, int game, long bet, int seats, String password) {
		this.number = number;
		this.game = game;
		this.bet = bet;
		this.seats = seats;
		this.password = password;
	}

	/** The most seats a game's table has: 9 for Xóc Đĩa, 5 for Xì Tố, Ba Cây, Liêng and Poker, else 4. */
	static int maxSeats(int game) {
		return game == 9 ? 9 : game == 2 || game == 4 || game == 5 || game == 8 ? 5 : 4;
	}

	/** The gold a player needs to sit down. */
	long goldNeeded() {
		return bet * 15;
	}

	/** Sends a message to every player seated here. */
	void sendAll(Msg msg) {
		for (Client player : players) {
			player.send(msg);
		}
	}
}
