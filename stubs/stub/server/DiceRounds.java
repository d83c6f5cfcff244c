// The stand-in for the game's server: Xóc Đĩa's rounds and the Tài Xỉu game.
package stub.server;

import java.io.DataInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Xóc Đĩa: at each of its tables, while someone sits there, a round of waiting, shaking, bets (and
 * the banker's stop), then four coins shaken at random; the doors won are paid from the bets (even
 * and odd 1:1, four red or four white 1:10, three and one 1:3), by the banker if there is one.
 * Tài Xỉu: one game for everyone, sessions of bets then three dice rolled at random; a bet on the
 * side rolled (Tài from 11 up) is paid twice its amount. No rules beyond that.
 */
public final class DiceRounds {
	static final int XD_WAIT = 0x62, XD_SHAKE = 0x63, XD_BET_TIME = 0x64, XD_STOP = 0x65, XD_OPEN = 0x66,
			XD_RESULT = 0x67, XD_HISTORY = 0x69, XD_CHOICES = 0x6a, XD_TOTALS = 0x6b, XD_SYNC = 0x6c, TX_STATE = 0x6d,
			TX_RESULT = 0x6e, TX_HISTORY = 0x70;
	/** What a door pays for one staked: even, odd, four red, four white, three red, three white. */
	static final int[] PAYS = {1, 1, 10, 10, 3, 3};

	/** Seconds of Xóc Đĩa's waiting, shaking, bets, banker's stop and result shown; of Tài Xỉu's bets and its result shown. */
	public volatile int waitSeconds = 2, shakeSeconds = 2, betSeconds = 5, stopSeconds = 2, showSeconds = 3,
			taiXiuBetSeconds = 10, taiXiuShowSeconds = 4;

	final TableRounds rounds;
	private final Map<Table, Plate> plates = new HashMap<>();

	DiceRounds(TableRounds rounds) {
		this.rounds = rounds;
	}

	/** A test's call: shorter (or longer) times, in seconds. */
	public void setTimes(int wait, int shake, int bet, int stop, int show, int taiXiuBet, int taiXiuShow) {
		waitSeconds = wait;
		shakeSeconds = shake;
		betSeconds = bet;
		stopSeconds = stop;
		showSeconds = show;
		taiXiuBetSeconds = taiXiuBet;
		taiXiuShowSeconds = taiXiuShow;
	}

	/** A Xóc Đĩa table's round: its step (0 waiting, 1 shaking, 2 bets, 3 banker's stop, 4 open), the bets on the six doors. */
	static final class Plate {
		Client banker;
		int step;
		boolean running;
		long stepEnd;
		final Map<Client, long[]> bets = new HashMap<>(), last = new HashMap<>();
		final List<Integer> history = new ArrayList<>();
	}

	private Plate plate(Table t) {
		Plate p = plates.get(t);
		if (p == null) {
			p = new Plate();
			plates.put(t, p);
		}
		return p;
	}

	String banker(Table t) {
		Plate p = plate(t);
		return p.banker == null ? "" : p.banker.account.name;
	}

	/** The stakes to choose from: four multiples of the table's bet. */
	static long[] choices(Table t) {
		return new long[] {t.bet, t.bet * 5, t.bet * 10, t.bet * 50};
	}

	void seated(Client c, Table t) throws IOException {
		Plate p = plate(t);
		Msg m = new Msg(XD_CHOICES);
		for (long choice : choices(t)) {
			m.writeLong(choice);
		}
		c.send(m);
		c.send(history(p));
		c.send(totals(t, p, c));
		if (p.step >= 1 && p.step <= 3 && p.running) {
			m = new Msg(XD_SYNC);
			m.writeByte(p.step);
			m.writeInt((int) Math.max(0, (p.stepEnd - System.currentTimeMillis()) / 1000));
			c.send(m);
		}
		if (!p.running) {
			p.running = true;
			step(t, p, 0);
		}
	}

	void leaving(Client c, Table t) {
		Plate p = plate(t);
		if (p.banker == c) {
			p.banker = null;
			banker(t, p);
		}
	}

	private void banker(Table t, Plate p) {
		try {
			Msg m = new Msg(-116);
			m.writeUTF(p.banker == null ? "" : p.banker.account.name);
			TableRounds.sendAll(t, m, null);
		} catch (IOException e) {
			// not on a byte stream
		}
	}

	/** The round's next step, while someone sits at the table. */
	private void step(Table t, Plate p, int step) throws IOException {
		if (t.players.isEmpty()) {
			p.running = false;
			return;
		}
		p.step = step;
		int seconds = step == 0 ? waitSeconds : step == 1 ? shakeSeconds : step == 2 ? betSeconds : step == 3 ? stopSeconds : showSeconds;
		p.stepEnd = System.currentTimeMillis() + seconds * 1000L;
		if (step == 4) {
			open(t, p);
		} else {
			// Waiting and the banker's stop: byte seconds; shaking and bets: int seconds.
			Msg m = new Msg(step == 0 ? XD_WAIT : step == 1 ? XD_SHAKE : step == 2 ? XD_BET_TIME : XD_STOP);
			if (step == 0 || step == 3) {
				m.writeByte(seconds);
			} else {
				m.writeInt(seconds);
			}
			TableRounds.sendAll(t, m, null);
		}
		int next = step == 4 ? 0 : step == 2 && p.banker == null ? 4 : step + 1;
		later(seconds * 1000L, () -> step(t, p, next));
	}

	private void later(long millis, TableRounds.Step step) {
		rounds.timer.schedule(() -> {
			synchronized (rounds.server) {
				try {
					step.run();
				} catch (IOException e) {
					// a client gone
				}
			}
		}, millis, TimeUnit.MILLISECONDS);
	}

	/** Four coins: the bowl lifted (int reds), then the doors paid (XD_RESULT), the balances and the history. */
	private void open(Table t, Plate p) throws IOException {
		int reds = 0;
		for (int i = 0; i < 4; i++) {
			reds += rounds.random.nextBoolean() ? 1 : 0;
		}
		Msg m = new Msg(XD_OPEN);
		m.writeInt(reds);
		TableRounds.sendAll(t, m, null);
		int side = reds % 2, cell = reds == 4 ? 2 : reds == 0 ? 3 : reds == 3 ? 4 : reds == 1 ? 5 : 0;
		Map<Client, Long> net = new HashMap<>();
		long bank = 0;
		for (Map.Entry<Client, long[]> e : p.bets.entrySet()) {
			long change = 0;
			for (int door = 0; door < 6; door++) {
				long amount = e.getValue()[door];
				if (door == side || door == cell) {
					e.getKey().account.gold += amount * (PAYS[door] + 1);
					change += amount * PAYS[door];
				} else {
					change -= amount;
				}
			}
			net.put(e.getKey(), change);
			bank -= change;
		}
		if (p.banker != null) {
			p.banker.account.gold = Math.max(0, p.banker.account.gold + bank);
			net.put(p.banker, bank);
		}
		p.last.clear();
		p.last.putAll(p.bets);
		p.bets.clear();
		p.history.add(side);
		if (p.history.size() > 32) {
			p.history.remove(0);
		}
		Msg r = new Msg(XD_RESULT);
		r.writeByte(side);
		r.writeByte(cell);
		r.writeByte(net.size());
		for (Map.Entry<Client, Long> e : net.entrySet()) {
			r.writeUTF(e.getKey().account.name);
			r.writeLong(e.getValue());
		}
		later(Math.min(1000, showSeconds * 500L), () -> {
			TableRounds.sendAll(t, r, null);
			TableRounds.sendAll(t, history(p), null);
			for (Client c : t.players) {
				rounds.server.sendMoney(c);
			}
			rounds.scores(t, rounds.state(t));
		});
	}

	/** The history strip: UTF "0,1,...", 0 even and 1 odd, oldest first. */
	private static Msg history(Plate p) throws IOException {
		StringBuilder text = new StringBuilder();
		for (int side : p.history) {
			text.append(text.length() > 0 ? "," : "").append(side);
		}
		Msg m = new Msg(XD_HISTORY);
		m.writeUTF(text.toString());
		return m;
	}

	/** The doors' totals: UTF name, then for each door long all bets, long the player's. */
	private static Msg totals(Table t, Plate p, Client c) throws IOException {
		Msg m = new Msg(XD_TOTALS);
		m.writeUTF(c.account.name);
		for (int door = 0; door < 6; door++) {
			long all = 0;
			for (long[] bets : p.bets.values()) {
				all += bets[door];
			}
			m.writeLong(all);
			m.writeLong(p.bets.containsKey(c) ? p.bets.get(c)[door] : 0);
		}
		return m;
	}

	/** The doors' totals again to each player at the table, after a double, rebet, cancel or refusal. */
	private static void totals(Table t, Plate p) throws IOException {
		for (Client c : t.players) {
			c.send(totals(t, p, c));
		}
	}

	/** A Xóc Đĩa request of a player at the table. */
	void xocDia(Client c, Table t, byte cmd, DataInputStream in) throws IOException {
		Plate p = plate(t);
		long[] own = p.bets.get(c);
		boolean open = p.step == 2 && c != p.banker;
		switch (cmd) {
		case -108: {
			// A bet: byte door 0..5, long amount; echoed with the stake's chip picture.
			int door = in.readByte();
			long amount = in.readLong();
			if (open && door >= 0 && door < 6 && amount > 0 && amount <= c.account.gold) {
				place(c, p, door, amount);
				int chip = 0;
				long[] choices = choices(t);
				for (int i = 0; i < choices.length; i++) {
					chip = choices[i] == amount ? i : chip;
				}
				Msg m = new Msg(cmd);
				m.writeUTF(c.account.name);
				m.writeByte(door);
				m.writeLong(amount);
				m.writeInt(chip);
				TableRounds.sendAll(t, m, null);
			}
			return;
		}
		case -124: {
			// Double: the own bets once more on each door bet on.
			long sum = 0;
			List<Integer> doors = new ArrayList<>();
			for (int door = 0; own != null && door < 6; door++) {
				sum += own[door];
				if (own[door] > 0) {
					doors.add(door);
				}
			}
			if (open && sum > 0 && sum <= c.account.gold) {
				Msg m = new Msg(cmd);
				m.writeUTF(c.account.name);
				m.writeByte(doors.size());
				for (int door : doors) {
					place(c, p, door, own[door]);
					m.writeByte(door);
				}
				TableRounds.sendAll(t, m, null);
				totals(t, p);
			}
			return;
		}
		case -119: {
			// Rebet: the last round's bets again; byte n; n x byte door, byte 1, byte 1, byte chip 0, int 1.
			long[] last = p.last.get(c);
			long sum = 0;
			for (int door = 0; last != null && door < 6; door++) {
				sum += last[door];
			}
			if (open && sum > 0 && sum <= c.account.gold) {
				List<Integer> doors = new ArrayList<>();
				for (int door = 0; door < 6; door++) {
					if (last[door] > 0) {
						place(c, p, door, last[door]);
						doors.add(door);
					}
				}
				Msg m = new Msg(cmd);
				m.writeUTF(c.account.name);
				m.writeByte(doors.size());
				for (int door : doors) {
					m.writeByte(door);
					m.writeByte(1);
					m.writeByte(1);
					m.writeByte(0);
					m.writeInt(1);
				}
				TableRounds.sendAll(t, m, null);
				totals(t, p);
			}
			return;
		}
		case -117: {
			// Cancel the own bets: UTF name and the six amounts given back.
			if (p.step == 2 && own != null) {
				p.bets.remove(c);
				Msg m = new Msg(cmd);
				m.writeUTF(c.account.name);
				for (long amount : own) {
					c.account.gold += amount;
					m.writeLong(amount);
				}
				rounds.server.sendMoney(c);
				TableRounds.sendAll(t, m, null);
				totals(t, p);
			}
			return;
		}
		case -116:
			// Become the banker, or give it up.
			if (p.banker == c) {
				p.banker = null;
			} else if (p.banker == null && p.step != 2 && p.step != 3) {
				p.banker = c;
			}
			banker(t, p);
			return;
		case -121: {
			// The banker refuses a side: byte 1 odd, 2 even; its bets go back.
			int code = in.readByte();
			int door = code == 1 ? 1 : 0;
			if (c == p.banker && (p.step == 2 || p.step == 3)) {
				for (Map.Entry<Client, long[]> e : p.bets.entrySet()) {
					e.getKey().account.gold += e.getValue()[door];
					e.getValue()[door] = 0;
					rounds.server.sendMoney(e.getKey());
				}
				Msg m = new Msg(cmd);
				m.writeByte(code);
				TableRounds.sendAll(t, m, null);
				totals(t, p);
			}
			return;
		}
		default:
		}
	}

	private void place(Client c, Plate p, int door, long amount) throws IOException {
		long[] own = p.bets.get(c);
		if (own == null) {
			own = new long[6];
			p.bets.put(c, own);
		}
		own[door] += amount;
		c.account.gold -= amount;
		rounds.server.sendMoney(c);
	}

	// Tài Xỉu.

	private boolean taiXiuRunning;
	private int session = 1000, taiXiuStep;
	private long taiXiuEnd;
	private Session current;
	private final Set<Client> watchers = new HashSet<>();
	private final Map<Client, long[]> taiXiuBets = new HashMap<>();
	private final LinkedList<Session> sessions = new LinkedList<>();
	private final Map<Account, LinkedList<Object[]>> taiXiuHistory = new HashMap<>();

	/** A session: its number, its dice, its day, and the bets (time, name, side 1 Tài or 2 Xỉu, amount). */
	static final class Session {
		final int number;
		final String day = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
		int a, b, c;
		final List<Object[]> bets = new ArrayList<>();

		Session(int number) {
			this.number = number;
		}
	}

	/** A Tài Xỉu request: open (0xD3), bet (0xD1), close (0xD7), a session's detail (0xD9). */
	void taiXiu(Client c, byte cmd, DataInputStream in) throws IOException {
		switch (cmd) {
		case -45:
			watchers.add(c);
			if (!taiXiuRunning) {
				taiXiuRunning = true;
				newSession();
			}
			c.send(taiXiuState(c, cmd));
			c.send(taiXiuHistory(c));
			return;
		case -41:
			watchers.remove(c);
			return;
		case -47: {
			// A bet: byte side (1 Tài, 2 Xỉu), long amount.
			int side = in.readByte();
			long amount = in.readLong();
			if (current == null) {
				return;
			}
			if (taiXiuStep != 0 || side < 1 || side > 2 || amount <= 0 || amount > c.account.gold) {
				GameServer.message(c, GameServer.MESSAGE, taiXiuStep != 0 ? "Hết thời gian đặt cược!" : "Bạn không đủ Gold!");
				return;
			}
			c.account.gold -= amount;
			long[] own = taiXiuBets.get(c);
			if (own == null) {
				own = new long[2];
				taiXiuBets.put(c, own);
			}
			own[side - 1] += amount;
			current.bets.add(new Object[] {new SimpleDateFormat("HH:mm:ss").format(new Date()), c.account.name, side, amount});
			rounds.server.sendMoney(c);
			c.send(taiXiuState(c, cmd));
			for (Client w : watchers) {
				if (w != c) {
					w.send(taiXiuState(w, TX_STATE));
				}
			}
			return;
		}
		case -39: {
			// A session's bets: int number.
			int number = in.readInt();
			for (Session s : sessions) {
				if (s.number == number) {
					Msg m = new Msg(cmd);
					m.writeInt(number);
					m.writeUTF(s.day);
					m.writeByte(s.a);
					m.writeByte(s.b);
					m.writeByte(s.c);
					m.writeInt(s.bets.size());
					for (Object[] bet : s.bets) {
						m.writeUTF((String) bet[0]);
						m.writeUTF((String) bet[1]);
						m.writeByte((Integer) bet[2]);
						m.writeLong((Long) bet[3]);
						m.writeLong(0);
					}
					c.send(m);
					return;
				}
			}
			GameServer.message(c, GameServer.MESSAGE, "Không tìm thấy phiên " + number + "!");
			return;
		}
		default:
		}
	}

	/** A new session: bets open for taiXiuBetSeconds, then the dice. */
	private void newSession() throws IOException {
		taiXiuStep = 0;
		current = new Session(++session);
		taiXiuBets.clear();
		taiXiuEnd = System.currentTimeMillis() + taiXiuBetSeconds * 1000L;
		for (Client w : watchers) {
			w.send(taiXiuState(w, TX_STATE));
		}
		later(taiXiuBetSeconds * 1000L, this::roll);
	}

	/** Three dice: the bets on the side rolled paid twice their amount; the result to those watching. */
	private void roll() throws IOException {
		taiXiuStep = 1;
		taiXiuEnd = System.currentTimeMillis() + taiXiuShowSeconds * 1000L;
		current.a = rounds.random.nextInt(6) + 1;
		current.b = rounds.random.nextInt(6) + 1;
		current.c = rounds.random.nextInt(6) + 1;
		int sum = current.a + current.b + current.c, side = sum > 10 ? 1 : 2;
		sessions.add(current);
		if (sessions.size() > 17) {
			sessions.remove(0);
		}
		String time = new SimpleDateFormat("HH:mm").format(new Date());
		Map<Client, Long> won = new HashMap<>();
		for (Map.Entry<Client, long[]> e : taiXiuBets.entrySet()) {
			Client c = e.getKey();
			long received = e.getValue()[side - 1] * 2;
			c.account.gold += received;
			won.put(c, received);
			LinkedList<Object[]> rows = taiXiuHistory.get(c.account);
			if (rows == null) {
				rows = new LinkedList<>();
				taiXiuHistory.put(c.account, rows);
			}
			for (int s = 1; s <= 2; s++) {
				if (e.getValue()[s - 1] > 0) {
					rows.addFirst(new Object[] {current.day, time, s == 1 ? "Tài" : "Xỉu", (side == 1 ? "Tài " : "Xỉu ") + sum,
							e.getValue()[s - 1], 0L, s == side ? e.getValue()[s - 1] * 2 : 0L});
				}
			}
			while (rows.size() > 20) {
				rows.removeLast();
			}
			rounds.server.sendMoney(c);
		}
		for (Client w : watchers) {
			Msg m = new Msg(TX_RESULT);
			m.writeInt(current.number);
			m.writeByte(current.a);
			m.writeByte(current.b);
			m.writeByte(current.c);
			m.writeLong(won.containsKey(w) ? won.get(w) : 0);
			w.send(m);
			if (won.containsKey(w)) {
				w.send(taiXiuHistory(w));
			}
		}
		later(taiXiuShowSeconds * 1000L, this::newSession);
	}

	/**
	 * The session's state: int session, byte step (0 bets, 1 dice out), int seconds left, long Tài's
	 * and Xỉu's totals, int their players, long the own bets on each, byte n; n x byte side (1 Tài, 2
	 * Xỉu), int session: the sessions rolled, oldest first.
	 */
	private Msg taiXiuState(Client c, int cmd) throws IOException {
		long[] totals = new long[2];
		int[] players = new int[2];
		for (long[] bets : taiXiuBets.values()) {
			for (int s = 0; s < 2; s++) {
				totals[s] += bets[s];
				players[s] += bets[s] > 0 ? 1 : 0;
			}
		}
		long[] own = taiXiuBets.containsKey(c) ? taiXiuBets.get(c) : new long[2];
		Msg m = new Msg(cmd);
		m.writeInt(current.number);
		m.writeByte(taiXiuStep);
		m.writeInt((int) Math.max(0, (taiXiuEnd - System.currentTimeMillis() + 999) / 1000));
		m.writeLong(totals[0]);
		m.writeLong(totals[1]);
		m.writeInt(players[0]);
		m.writeInt(players[1]);
		m.writeLong(own[0]);
		m.writeLong(own[1]);
		m.writeByte(sessions.size());
		for (Session s : sessions) {
			m.writeByte(s.a + s.b + s.c > 10 ? 1 : 2);
			m.writeInt(s.number);
		}
		return m;
	}

	/** The player's bets: int n; n x UTF day, UTF time, UTF side, UTF result, long bet, long given back, long received. */
	private Msg taiXiuHistory(Client c) throws IOException {
		List<Object[]> rows = taiXiuHistory.containsKey(c.account) ? taiXiuHistory.get(c.account) : new ArrayList<>();
		Msg m = new Msg(TX_HISTORY);
		m.writeInt(rows.size());
		for (Object[] row : rows) {
			for (int i = 0; i < 4; i++) {
				m.writeUTF((String) row[i]);
			}
			for (int i = 4; i < 7; i++) {
				m.writeLong((Long) row[i]);
			}
		}
		return m;
	}

	/** A client gone: no longer watching Tài Xỉu. */
	void gone(Client c) {
		watchers.remove(c);
	}
}
