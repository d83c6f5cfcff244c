// The stand-in for the game's server: an account and what it keeps in memory.
package stub.server;

import java.util.ArrayList;
import java.util.List;

/** A player's account: balances, avatar, phone, inbox and exchange history. */
final class Account {
	final String name, password;
	final long id;
	String displayName = "", phone = "";
	long gold, diamond;
	int avatar;
	final List<Mail> mail = new ArrayList<>();
	/** The exchange history: each a reward's name, its price and the time. */
	final List<String[]> history = new ArrayList<>();

	Account(String name, String password, long id, long gold) {
		this.name = name;
		this.password = password;
		this.displayName = name;
		this.id = id;
		this.gold = gold;
	}

	String shownName() {
		return displayName.isEmpty() ? name : displayName;
	}

	int unread() {
		int n = 0;
		for (Mail m : mail) {
			n += m.status == 0 ? 1 : 0;
		}
		return n;
	}

	/** An inbox message; status 0 is unread. */
	static final class Mail {
		final int id;
		int status;
		final String time, from, content;

		Mail(int id, String time, String from, String content) {
			this.id = id;
			this.time = time;
			this.from = from;
			this.content = content;
		}
	}
}
