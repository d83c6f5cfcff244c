// The stand-in for the game's server: the tables' messages and the card games' rounds.
package stub.server;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Keeps each table's seats, host, lock and round. It deals shuffled 52-card decks (a card is suit *
 * 13 + index, as the client's card helpers read it), passes the turn, echoes plays and bets to the
 * table and settles each round from the hands it dealt: no game rules beyond that. A hand's worth is
 * the sum of its card indexes (Ba Cây and Liêng: its points); Tiến Lên and Sâm are won by the first
 * hand emptied, Phỏm by the fewest points left. Xóc Đĩa's and Tài Xỉu's rounds are DiceRounds'.
 * Opcodes: those of the client's GamePacketHandler (see its constants).
 */
public final class TableRounds {
	static final int TURN = 0x50, RESULT = 0x51, ROUND_RESULT = 0x52, HOST = 0x53, SHOWDOWN = 0x58, DEAL = 0x59,
			PHASE = 0x5a, NEW_ROUND = 0x5b, DECLARE_TIME = 0x5c, SHOW_CARDS = 0x5d, CARDS_ADDED = 0x5e,
			STATE = -109, SCORES = -106;

	/** Seconds: before a round that starts by itself, of a turn (shown), of arranging (Mậu Binh), of Ba Cây's bets and squeeze, of Sâm's declare time, of a result shown, of Phỏm's lay-down turn. */
	public volatile int startSeconds = 2, turnSeconds = 20, arrangeSeconds = 10, betSeconds = 5, squeezeSeconds = 5,
			declareSeconds = 5, resultSeconds = 3, layDownSeconds = 5;

	final GameServer server;
	/** Xóc Đĩa's and Tài Xỉu's rounds. */
	public final DiceRounds dice;
	final Random random = new Random();
	final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "stub-server-rounds");
		t.setDaemon(true);
		return t;
	});
	private final Map<Table, State> states = new HashMap<>();

	TableRounds(GameServer server) {
		this.server = server;
		dice = new DiceRounds(this);
	}

	/** A test's call: shorter (or longer) times, in seconds. */
	public void setTimes(int start, int turn, int arrange, int bet, int squeeze, int declare, int result) {
		startSeconds = start;
		turnSeconds = turn;
		arrangeSeconds = arrange;
		betSeconds = bet;
		squeezeSeconds = squeeze;
		declareSeconds = declare;
		resultSeconds = result;
	}

	/** A test's call: the seconds of Phỏm's lay-down turn; who lets them pass has laid down nothing. */
	public void setLayDownTime(int seconds) {
		layDownSeconds = seconds;
	}

	/** A test's call: the decks and dice that follow come from this seed. */
	public void setSeed(long seed) {
		random.setSeed(seed);
	}

	/** One table's seats and round. */
	static final class State {
		Client host, current, last, declarer;
		boolean locked, playing, betsOpen, betsDone;
		int mode, generation, street;
		long maxBet, pot, shownUntil;
		boolean stateDue;
		final Map<Client, Integer> seat = new HashMap<>();
		final Set<Client> ready = new HashSet<>(), acted = new HashSet<>(), out = new HashSet<>();
		/** The players of the round in seat order, their hands, Phỏm's discards and laid cards, Mậu Binh's rows. */
		final List<Client> round = new ArrayList<>();
		final Map<Client, List<Integer>> hands = new HashMap<>(), discards = new HashMap<>(), laid = new HashMap<>();
		final Map<Client, int[]> rows = new HashMap<>();
		/** Chips at the betting tables (Xì Tố, Liêng, Poker); this street's and this round's bets; Ba Cây's bets. */
		final Map<Client, Long> chips = new HashMap<>(), bets = new HashMap<>(), put = new HashMap<>();
		List<Integer> deck = new ArrayList<>(), board = new ArrayList<>();
		int lastDiscard = -1;
		Client lastDiscarder;
	}

	State state(Table t) {
		State s = states.get(t);
		if (s == null) {
			s = new State();
			states.put(t, s);
		}
		return s;
	}

	static boolean betting(int game) {
		return game == 2 || game == 5 || game == 8;
	}

	/** The games whose rounds start by themselves (no start button): Xì Tố, Mậu Binh, Ba Cây, Liêng, Poker. */
	static boolean auto(int game) {
		return game >= 2 && game <= 5 || game == 8;
	}

	/** Called once a player has been told he is seated: the table state to everyone there. */
	void seated(Client c) throws IOException {
		Table t = c.table;
		State s = state(t);
		int free = 0;
		while (s.seat.containsValue(free)) {
			free++;
		}
		s.seat.put(c, free);
		if (s.host == null) {
			s.host = c;
		}
		if (betting(t.game)) {
			// The chips brought to the table (the join's buy-in, else 20 bets) come out of the gold.
			long chips = Math.min(c.account.gold, c.buyIn < 0 ? t.bet * 20 : c.buyIn);
			c.buyIn = -1;
			c.account.gold -= chips;
			s.chips.put(c, chips);
			server.sendMoney(c);
		}
		if (s.playing) {
			// A round under way is not redrawn: the newcomer alone gets the state, the others at its end.
			c.send(state(t, STATE));
			s.stateDue = true;
		} else {
			sendState(t, STATE);
		}
		if (t.game == 9) {
			dice.seated(c, t);
		} else if (auto(t.game) && !s.playing && !s.betsOpen) {
			later(t, s, startSeconds, () -> deal(t, s));
		}
	}

	/** Called before a player leaves his table (leave, kick, lost connection). */
	void leaving(Client c) {
		try {
			left(c);
		} catch (IOException e) {
			// not on a byte stream
		}
	}

	private void left(Client c) throws IOException {
		Table t = c.table;
		State s = state(t);
		s.seat.remove(c);
		s.ready.remove(c);
		Long chips = s.chips.remove(c);
		if (chips != null) {
			c.account.gold += chips;
			server.sendMoney(c);
		}
		if (t.game == 9) {
			dice.leaving(c, t);
		}
		Msg m = new Msg(0x10);
		m.writeUTF(c.account.name);
		for (Client p : t.players) {
			if (p != c) {
				p.send(m);
			}
		}
		boolean turn = s.current == c;
		s.round.remove(c);
		s.acted.remove(c);
		if (s.host == c) {
			s.host = null;
			for (Client p : t.players) {
				s.host = s.host == null && p != c ? p : s.host;
			}
			if (s.host != null) {
				sendHost(t, s, c);
			}
		}
		if (s.playing && s.round.isEmpty()) {
			s.playing = false;
			s.generation++;
		} else if (s.playing && turn) {
			s.current = next(s, c);
			turn(t, s, s.current);
		}
	}

	/** A table request; answers nothing to what is not the table's. */
	void handle(Client c, byte cmd, DataInputStream in) throws IOException {
		if (cmd == -45 || cmd == -47 || cmd == -41 || cmd == -39) {
			dice.taiXiu(c, cmd, in);
			return;
		}
		Table t = c.table;
		if (t == null) {
			return;
		}
		State s = state(t);
		switch (cmd) {
		case 0x68: {
			// A player's profile: UTF name.
			String name = in.readUTF();
			for (Client p : t.players) {
				if (p.account.name.equals(name)) {
					Account a = p.account;
					Msg m = new Msg(cmd);
					m.writeUTF(a.name);
					m.writeUTF(a.shownName());
					m.writeLong(a.id);
					m.writeLong(a.gold);
					m.writeInt(a.avatar);
					m.writeUTF("");
					m.writeUTF("");
					m.writeUTF("");
					c.send(m);
				}
			}
			return;
		}
		case 0x19:
			// Ready: the table state again, once.
			if (!s.playing && s.ready.add(c)) {
				sendState(t, cmd);
			}
			return;
		case 0x42:
			// Lock: short 0, UTF "khoa" to lock, "" to open; the host's. The text is the table's
			// password while locked.
			in.readShort();
			if (c == s.host) {
				t.password = in.readUTF();
				s.locked = !t.password.isEmpty();
				sendState(t, cmd);
			}
			return;
		case 0x44:
			// Phỏm's rule changed by the host: the table state with the other rule.
			if (c == s.host && !s.playing) {
				s.mode ^= 1;
				sendState(t, cmd);
			}
			return;
		case 0x29: {
			// Kick: UTF name; the host's. The player kicked goes back to the room list.
			String name = in.readUTF();
			for (Client p : new ArrayList<>(t.players)) {
				if (c == s.host && p != c && p.account.name.equals(name)) {
					Msg m = new Msg(cmd);
					m.writeUTF(name);
					sendAll(t, m, p);
					server.leave(p);
					GameServer.message(p, GameServer.MESSAGE, "Bạn đã bị chủ bàn mời ra khỏi bàn!");
					p.send(server.rooms(44, p.game));
				}
			}
			return;
		}
		case 0x0f:
			// The host starts (Tiến Lên, Phỏm, Sâm).
			if (c == s.host && !s.playing && !auto(t.game) && t.game != 9) {
				deal(t, s);
			}
			return;
		case -97: {
			// More chips at a betting table: long amount, out of the gold.
			long amount = Math.max(0, Math.min(in.readLong(), c.account.gold));
			if (s.chips.containsKey(c)) {
				c.account.gold -= amount;
				s.chips.put(c, s.chips.get(c) + amount);
				server.sendMoney(c);
				if (s.playing) {
					scores(t, s);
				} else {
					sendState(t, STATE);
				}
			}
			return;
		}
		default:
			if (t.game == 9) {
				dice.xocDia(c, t, cmd, in);
			} else if (t.game == 4 && cmd == 0x3b) {
				baCayBet(c, t, in.readLong());
			} else if (s.playing && s.round.contains(c)) {
				play(c, t, s, cmd, in);
			}
		}
	}

	/** The table state: byte rule, UTF host (Xóc Đĩa: banker), byte n, int turn seconds, boolean locked; n x UTF name, UTF shown name, UTF avatar url (Xóc Đĩa: city), int level (Xóc Đĩa: avatar), byte seat, long money, boolean ready, long score; int money kind 0. */
	Msg state(Table t, int cmd) throws IOException {
		State s = state(t);
		Msg m = new Msg(cmd);
		m.writeByte(s.mode);
		m.writeUTF(t.game == 9 ? dice.banker(t) : s.host == null ? "" : s.host.account.name);
		m.writeByte(t.players.size());
		m.writeInt(turnSeconds);
		m.writeBoolean(s.locked);
		for (Client p : t.players) {
			m.writeUTF(p.account.name);
			m.writeUTF(p.account.shownName());
			m.writeUTF("");
			m.writeInt(t.game == 9 ? p.account.avatar : 1);
			m.writeByte(s.seat.containsKey(p) ? s.seat.get(p) : 0);
			m.writeLong(score(s, p));
			m.writeBoolean(t.game != 9 && s.ready.contains(p));
			m.writeLong(score(s, p));
		}
		m.writeInt(0);
		return m;
	}

	/** What a seat shows: the chips at a betting table, else the gold. */
	static long score(State s, Client p) {
		return s.chips.containsKey(p) ? s.chips.get(p) : p.account.gold;
	}

	/** The state to everyone, once a result shown has had its time. */
	void sendState(Table t, int cmd) throws IOException {
		State s = state(t);
		long wait = s.shownUntil - System.currentTimeMillis();
		if (wait <= 0) {
			s.stateDue = false;
			sendAll(t, state(t, cmd), null);
			if (t.game == 4 && s.betsOpen) {
				// The state clears the seats' highlight: the host again while Ba Cây's bets are open.
				sendHost(t, s, null);
			}
		} else if (!s.stateDue) {
			s.stateDue = true;
			int g = s.generation;
			timer.schedule(() -> {
				synchronized (server) {
					try {
						if (s.generation == g && s.stateDue) {
							sendState(t, cmd);
						}
					} catch (IOException e) {
						// a client gone
					}
				}
			}, wait, TimeUnit.MILLISECONDS);
		}
	}

	/** The host (HOST: UTF name), whose seat the client highlights: Ba Cây's bets add up on it and its player gets no bet buttons. */
	static void sendHost(Table t, State s, Client except) throws IOException {
		Msg h = new Msg(HOST);
		h.writeUTF(s.host.account.name);
		sendAll(t, h, except);
	}

	static void sendAll(Table t, Msg m, Client except) {
		for (Client p : t.players) {
			if (p != except) {
				p.send(m);
			}
		}
	}

	/** Runs a step later on the timer, under the server's lock, unless the round changed meanwhile. */
	void later(Table t, State s, int seconds, Step step) {
		int g = s.generation;
		timer.schedule(() -> {
			synchronized (server) {
				try {
					if (s.generation == g && t.players.size() > 0) {
						step.run();
					}
				} catch (IOException e) {
					// a client gone
				}
			}
		}, seconds * 1000L, TimeUnit.MILLISECONDS);
	}

	interface Step {
		void run() throws IOException;
	}

	static void writeCards(Msg m, List<Integer> cards) throws IOException {
		m.writeByte(cards.size());
		for (int card : cards) {
			m.writeByte(card);
		}
	}

	static List<Integer> readCards(DataInputStream in, int n) throws IOException {
		List<Integer> cards = new ArrayList<>();
		for (int i = 0; i < n; i++) {
			cards.add((int) in.readByte());
		}
		return cards;
	}

	/** The next player of the round after p who has not folded. */
	static Client next(State s, Client p) {
		int i = s.round.indexOf(p);
		for (int k = 1; k <= s.round.size(); k++) {
			Client q = s.round.get((i + k) % s.round.size());
			if (!s.out.contains(q)) {
				return q;
			}
		}
		return p;
	}

	/** Shuffles, deals and opens the round of the table's game. */
	void deal(Table t, State s) throws IOException {
		if (s.playing || t.players.isEmpty()) {
			return;
		}
		if (t.game == 4 && !s.betsDone) {
			// Ba Cây: the bets come first, the cards after them.
			if (!s.betsOpen) {
				baCayBets(t, s);
			}
			return;
		}
		s.betsDone = false;
		s.playing = true;
		s.generation++;
		s.ready.clear();
		s.acted.clear();
		s.out.clear();
		s.hands.clear();
		s.discards.clear();
		s.laid.clear();
		s.rows.clear();
		if (t.game != 4) {
			s.bets.clear();
		}
		s.board.clear();
		s.street = 0;
		s.maxBet = 0;
		s.pot = 0;
		s.declarer = null;
		s.lastDiscard = -1;
		s.lastDiscarder = null;
		s.round.clear();
		for (int i = 0; i < t.seats; i++) {
			for (Client p : t.players) {
				if (s.seat.get(p) != null && s.seat.get(p) == i) {
					s.round.add(p);
				}
			}
		}
		s.deck.clear();
		for (int card = 0; card < 52; card++) {
			s.deck.add(card);
		}
		Collections.shuffle(s.deck, random);
		int n = t.game == 1 || t.game == 3 ? 13 : t.game == 6 ? 10 : t.game == 0 ? 9 : t.game == 4 || t.game == 5 ? 3 : 2;
		for (Client p : s.round) {
			List<Integer> hand = new ArrayList<>(s.deck.subList(0, n + (t.game == 0 && p == s.round.get(0) ? 1 : 0)));
			s.deck.removeAll(hand);
			s.hands.put(p, hand);
			s.discards.put(p, new ArrayList<>());
			s.laid.put(p, new ArrayList<>());
			s.put.put(p, 0L);
		}
		// The round starts: byte n, n x UTF player, the own cards (none: watching), then Mậu Binh's seconds.
		for (Client p : t.players) {
			Msg m = new Msg(0x0f);
			m.writeByte(s.round.size());
			for (Client q : s.round) {
				m.writeUTF(q.account.name);
			}
			writeCards(m, s.hands.containsKey(p) ? s.hands.get(p) : new ArrayList<>());
			m.writeByte(arrangeSeconds);
			p.send(m);
		}
		s.current = s.round.get(0);
		switch (t.game) {
		case 3:
			later(t, s, arrangeSeconds + 1, () -> mauBinh(t, s));
			return;
		case 4:
			later(t, s, squeezeSeconds, () -> baCay(t, s));
			return;
		case 6: {
			// Sâm: who declares gets the turn; if nobody does, the first player.
			Msg m = new Msg(DECLARE_TIME);
			m.writeByte(declareSeconds);
			sendAll(t, m, null);
			later(t, s, declareSeconds, () -> {
				if (s.declarer == null) {
					s.declarer = s.current;
					turn(t, s, s.current);
				}
			});
			return;
		}
		default:
			turn(t, s, s.current);
		}
	}

	/** The turn: UTF player, long what he must put in to call. */
	void turn(Table t, State s, Client p) throws IOException {
		Msg m = new Msg(TURN);
		m.writeUTF(p.account.name);
		m.writeLong(toCall(s, p));
		sendAll(t, m, null);
		layDownTurn(t, s);
	}

	/** Phỏm's lay-down turn, once all have discarded four times: who lets it pass has laid down nothing. */
	void layDownTurn(Table t, State s) {
		Client p = s.current;
		if (t.game == 0 && s.street >= 4 * s.round.size()) {
			later(t, s, layDownSeconds, () -> {
				if (s.current == p && !s.acted.contains(p)) {
					laidDown(t, s, p);
				}
			});
		}
	}

	/** Phỏm: a player's lay-down turn is over; the next one's, or the hands shown once all have had theirs. */
	void laidDown(Table t, State s, Client c) throws IOException {
		if (s.street >= 4 * s.round.size() && c == s.current && s.acted.add(c)) {
			if (s.acted.size() == s.round.size()) {
				phom(t, s);
			} else {
				turn(t, s, s.current = next(s, c));
			}
		}
	}

	static long toCall(State s, Client p) {
		Long bet = s.bets.get(p);
		return s.maxBet - (bet == null ? 0 : bet);
	}

	/** A move of a player of the round. */
	private void play(Client c, Table t, State s, byte cmd, DataInputStream in) throws IOException {
		List<Integer> hand = s.hands.get(c);
		switch (cmd) {
		case 0x04: {
			// Tiến Lên, Sâm: short 1, int n, the cards. Phỏm's discard: short 1, byte card.
			in.readShort();
			List<Integer> cards = t.game == 0 ? readCards(in, 1) : readCards(in, in.readInt());
			if (c != s.current || cards.isEmpty() || !hand.containsAll(cards)) {
				Msg m = new Msg(cmd);
				m.writeInt(-1);
				c.send(m);
				return;
			}
			hand.removeAll(cards);
			s.last = c;
			s.current = next(s, c);
			if (t.game == 0) {
				s.discards.get(c).add(cards.get(0));
				s.lastDiscard = cards.get(0);
				s.lastDiscarder = c;
			}
			Msg m = new Msg(cmd);
			m.writeInt(0);
			m.writeUTF(c.account.name);
			m.writeInt(cards.size());
			for (int card : cards) {
				m.writeByte(card);
			}
			m.writeUTF(s.current.account.name);
			sendAll(t, m, null);
			if (t.game != 0 && hand.isEmpty()) {
				settle(t, s, c);
			} else if (t.game == 0) {
				// Phỏm: after four discards each, every player in turn lays down (0x07), then the hands are shown.
				s.street++;
				layDownTurn(t, s);
			}
			return;
		}
		case 0x30: {
			// Pass: short 1; the turn goes on, and the pile clears when it comes back to who played last.
			if (c != s.current || betting(t.game)) {
				fold(c, t, s, cmd);
				return;
			}
			s.current = next(s, c);
			Msg m = new Msg(cmd);
			m.writeUTF(c.account.name);
			m.writeUTF(s.current.account.name);
			sendAll(t, m, null);
			if (s.current == s.last) {
				s.last = null;
			}
			return;
		}
		case 0x05: {
			// Phỏm's draw: the drawer sees the card, the others a card face down.
			if (c != s.current || s.deck.isEmpty()) {
				return;
			}
			int card = s.deck.remove(0);
			hand.add(card);
			for (Client p : t.players) {
				Msg m = new Msg(cmd);
				m.writeByte(p == c ? card : 52);
				m.writeUTF(c.account.name);
				p.send(m);
			}
			return;
		}
		case 0x06: {
			// Phỏm's eat: the card discarded last, from the player who discarded it.
			if (c != s.current || s.lastDiscarder == null || !s.discards.get(s.lastDiscarder).remove((Integer) s.lastDiscard)) {
				return;
			}
			hand.add(s.lastDiscard);
			Msg m = new Msg(cmd);
			m.writeUTF(c.account.name);
			m.writeUTF(s.lastDiscarder.account.name);
			m.writeByte(s.lastDiscard);
			sendAll(t, m, null);
			s.lastDiscarder = null;
			return;
		}
		case 0x07: {
			// Phỏm's lay-down: short 0 (none), or short 1, byte groups; each int n, the cards.
			// After the cards laid (sent below).
			later(t, s, 0, () -> laidDown(t, s, c));
			if (in.readShort() == 0) {
				return;
			}
			List<Integer> cards = new ArrayList<>();
			for (int g = in.readByte(); g > 0; g--) {
				cards.addAll(readCards(in, in.readInt()));
			}
			cards.retainAll(hand);
			hand.removeAll(cards);
			s.laid.get(c).addAll(cards);
			Msg m = new Msg(cmd);
			m.writeUTF(c.account.name);
			m.writeUTF(c.account.name);
			writeCards(m, s.laid.get(c));
			writeCards(m, cards);
			sendAll(t, m, null);
			return;
		}
		case -56: {
			// Sâm's declare: byte 1 declares, 0 declines.
			boolean declares = in.readByte() == 1;
			if (s.declarer != null) {
				return;
			}
			if (declares) {
				s.declarer = c;
				s.current = c;
				Msg m = new Msg(cmd);
				m.writeUTF(c.account.name);
				sendAll(t, m, null);
			} else if (s.acted.add(c) && s.acted.size() == s.round.size()) {
				s.declarer = c;
				turn(t, s, s.current);
			}
			return;
		}
		case -91: {
			// Mậu Binh's rows: int 13, the back row (5), the middle (5), the front (3).
			// Who arranges again sends his rows again: the last ones count.
			List<Integer> cards = readCards(in, in.readInt());
			boolean again = s.rows.containsKey(c);
			s.rows.put(c, toArray(cards.size() == 13 && hand.containsAll(cards) ? cards : hand));
			Msg m = new Msg(cmd);
			m.writeUTF(c.account.name);
			sendAll(t, m, null);
			if (!again && s.rows.size() == s.round.size()) {
				mauBinh(t, s);
			}
			return;
		}
		case -86: {
			// Ba Cây, Liêng: the own cards squeezed open.
			Msg m = new Msg(cmd);
			writeCards(m, hand);
			c.send(m);
			return;
		}
		case 0x3b:
			if (t.game == 4) {
				return;
			}
			// A raise: int -99, long the raise; the call comes first.
			in.readInt();
			bet(c, t, s, cmd, toCall(s, c) + in.readLong());
			return;
		case 0x3c:
			// Check or call.
			bet(c, t, s, cmd, toCall(s, c));
			return;
		default:
		}
	}

	/** A bet of the turn's player at a betting table: what it puts in, and the turn to the next. */
	private void bet(Client c, Table t, State s, byte cmd, long amount) throws IOException {
		if (c != s.current || !betting(t.game)) {
			return;
		}
		amount = Math.max(0, Math.min(amount, s.chips.get(c)));
		s.chips.put(c, s.chips.get(c) - amount);
		s.put.put(c, s.put.get(c) + amount);
		s.pot += amount;
		long street = (s.bets.containsKey(c) ? s.bets.get(c) : 0) + amount;
		s.bets.put(c, street);
		if (street > s.maxBet) {
			// A raise: the others act again.
			s.maxBet = street;
			s.acted.clear();
		}
		s.acted.add(c);
		Client next = afterAction(t, s, c);
		Msg m = new Msg(cmd);
		if (cmd == 0x3b) {
			m.writeLong(0);
			m.writeLong(s.maxBet);
		}
		m.writeLong(amount);
		m.writeUTF(c.account.name);
		m.writeUTF(next == null ? "" : next.account.name);
		m.writeLong(next == null ? 0 : toCall(s, next));
		sendAll(t, m, null);
		// The chips left: the client passes the turn of a seat that has none (all in).
		scores(t, s);
		streetOver(t, s, next);
	}

	/** A fold (0x30) at a betting table. */
	private void fold(Client c, Table t, State s, byte cmd) throws IOException {
		if (c != s.current || !betting(t.game)) {
			return;
		}
		s.out.add(c);
		Client next = afterAction(t, s, c);
		Msg m = new Msg(cmd);
		m.writeUTF(c.account.name);
		m.writeUTF(next == null ? "" : next.account.name);
		m.writeLong(next == null ? 0 : toCall(s, next));
		sendAll(t, m, null);
		streetOver(t, s, next);
	}

	/** The next to act, or null when the street (or the round) is over. */
	private Client afterAction(Table t, State s, Client c) {
		for (Client p : s.round) {
			if (!s.out.contains(p) && !s.acted.contains(p) && !alone(s)) {
				s.current = next(s, c);
				while (s.acted.contains(s.current)) {
					s.current = next(s, s.current);
				}
				return s.current;
			}
		}
		return null;
	}

	/** One player left of several (or none): the round is his without more cards. */
	static boolean alone(State s) {
		return s.round.size() - s.out.size() <= 1 && (s.round.size() > 1 || !s.out.isEmpty());
	}

	/** After a street: the next cards and the turn, or the showdown. */
	private void streetOver(Table t, State s, Client next) throws IOException {
		if (next != null) {
			return;
		}
		boolean last = alone(s) || t.game == 5 || t.game == 8 && s.street == 3
				|| t.game == 2 && s.street == 3;
		if (last) {
			showdown(t, s);
			return;
		}
		s.street++;
		s.acted.clear();
		s.bets.clear();
		s.maxBet = 0;
		Msg m = new Msg(DEAL);
		if (t.game == 8) {
			// Poker's board: int n, the cards (3, then 4, then 5).
			int add = s.street == 1 ? 3 : 1;
			for (int i = 0; i < add; i++) {
				s.board.add(s.deck.remove(0));
			}
			m.writeInt(s.board.size());
			for (int card : s.board) {
				m.writeByte(card);
			}
		} else {
			// Xì Tố: a card face up to each player still in: byte n; n x UTF, byte card.
			List<Client> in = new ArrayList<>();
			for (Client p : s.round) {
				if (!s.out.contains(p)) {
					in.add(p);
				}
			}
			m.writeByte(in.size());
			for (Client p : in) {
				int card = s.deck.remove(0);
				s.hands.get(p).add(card);
				m.writeUTF(p.account.name);
				m.writeByte(card);
			}
		}
		sendAll(t, m, null);
		s.current = s.round.get(0);
		if (s.out.contains(s.current)) {
			s.current = next(s, s.current);
		}
		turn(t, s, s.current);
	}

	/** The betting tables' end: the uncalled bet back, the hands shown, the pot to the best, then the result. */
	private void showdown(Table t, State s) throws IOException {
		// The part of the highest bet above what any other player put in goes back to its player.
		Client top = Collections.max(s.round, (p, q) -> Long.compare(s.put.get(p), s.put.get(q)));
		long called = 0;
		for (Client p : s.round) {
			called = p == top ? called : Math.max(called, s.put.get(p));
		}
		s.chips.put(top, s.chips.get(top) + s.put.get(top) - called);
		s.pot -= s.put.get(top) - called;
		s.put.put(top, called);
		List<Client> in = new ArrayList<>();
		long best = Long.MIN_VALUE;
		for (Client p : s.round) {
			if (!s.out.contains(p)) {
				in.add(p);
				best = Math.max(best, worth(t.game, all(s, p)));
			}
		}
		List<Client> winners = new ArrayList<>();
		for (Client p : in) {
			if (worth(t.game, all(s, p)) == best) {
				winners.add(p);
			}
			if (in.size() > 1) {
				// The hands still in are shown (SHOW_CARDS: UTF name, the own cards).
				Msg shown = new Msg(SHOW_CARDS);
				shown.writeUTF(p.account.name);
				writeCards(shown, s.hands.get(p));
				sendAll(t, shown, null);
			}
		}
		Map<Client, Long> won = new HashMap<>();
		for (Client p : winners) {
			won.put(p, s.pot / winners.size());
			s.chips.put(p, s.chips.get(p) + s.pot / winners.size());
		}
		// byte n; n x UTF name, the cards, byte hand type, byte rank (1 the best), long won.
		Msg m = new Msg(SHOWDOWN);
		m.writeByte(in.size());
		for (Client p : in) {
			m.writeUTF(p.account.name);
			writeCards(m, all(s, p));
			m.writeByte(0);
			m.writeByte(winners.contains(p) ? 1 : 2);
			m.writeLong(won.containsKey(p) ? won.get(p) : 0);
		}
		sendAll(t, m, null);
		Map<Client, Long> money = new HashMap<>();
		for (Client p : s.round) {
			money.put(p, (won.containsKey(p) ? won.get(p) : 0) - s.put.get(p));
		}
		later(t, s, resultSeconds, () -> result(t, s, money, winners, false));
	}

	/** A player's cards at the showdown: Poker's with the board. */
	static List<Integer> all(State s, Client p) {
		List<Integer> cards = new ArrayList<>(s.hands.get(p));
		cards.addAll(s.board);
		return cards;
	}

	/** What a hand is worth: Ba Cây's and Liêng's points (three of a rank above all; Ba Cây's total ending in 0 is 10, as the client shows it), else the sum of the indexes. */
	static long worth(int game, List<Integer> cards) {
		long sum = 0;
		for (int card : cards) {
			sum += game == 4 || game == 5 ? Math.min(card % 13 + 1, 10) : card % 13;
		}
		if (game == 4 || game == 5) {
			boolean same = cards.size() == 3 && cards.get(0) % 13 == cards.get(1) % 13 && cards.get(1) % 13 == cards.get(2) % 13;
			return same ? 100 : game == 4 && sum % 10 == 0 ? 10 : sum % 10;
		}
		return sum;
	}

	/** Tiến Lên and Sâm: the one who emptied his hand takes the bet from each other player. */
	private void settle(Table t, State s, Client winner) throws IOException {
		Map<Client, Long> money = new HashMap<>();
		long won = 0;
		for (Client p : s.round) {
			if (p != winner) {
				long lost = take(p, t.bet);
				money.put(p, -lost);
				won += lost;
			}
		}
		winner.account.gold += won;
		money.put(winner, won);
		result(t, s, money, Collections.singletonList(winner), true);
	}

	/** Phỏm: every hand shown; the fewest points left take the bet from each other player. */
	private void phom(Table t, State s) throws IOException {
		Client winner = null;
		for (Client p : s.round) {
			Msg m = new Msg(SHOW_CARDS);
			m.writeUTF(p.account.name);
			List<Integer> shown = new ArrayList<>(s.hands.get(p));
			shown.addAll(s.laid.get(p));
			writeCards(m, shown);
			sendAll(t, m, null);
			winner = winner == null || points(s.hands.get(p)) < points(s.hands.get(winner)) ? p : winner;
		}
		settle(t, s, winner);
	}

	static long points(List<Integer> cards) {
		long sum = 0;
		for (int card : cards) {
			sum += card % 13 + 1;
		}
		return sum;
	}

	/** Mậu Binh: the rows shown and compared one by one; each row's best takes the bet from the others. */
	private void mauBinh(Table t, State s) throws IOException {
		if (!s.playing) {
			return;
		}
		for (Client p : s.round) {
			if (!s.rows.containsKey(p)) {
				s.rows.put(p, toArray(s.hands.get(p)));
			}
			Msg m = new Msg(CARDS_ADDED);
			m.writeUTF(p.account.name);
			writeCards(m, toList(s.rows.get(p), 0, 13));
			sendAll(t, m, null);
		}
		Map<Client, Long> money = new HashMap<>();
		for (Client p : s.round) {
			money.put(p, 0L);
		}
		List<Client> winners = new ArrayList<>();
		// Row type 1: the back row (cards 0..4), 2: the middle (5..9), 3: the front (10..12).
		for (int type = 1; type <= 3; type++) {
			int from = type == 1 ? 0 : type == 2 ? 5 : 10, to = type == 3 ? 13 : from + 5;
			Client best = null;
			for (Client p : s.round) {
				best = best == null || worth(3, toList(s.rows.get(p), from, to)) > worth(3, toList(s.rows.get(best), from, to)) ? p : best;
			}
			if (!winners.contains(best)) {
				winners.add(best);
			}
			Map<Client, Long> row = new HashMap<>();
			long won = 0;
			for (Client p : s.round) {
				if (p != best) {
					long lost = take(p, t.bet);
					row.put(p, -lost);
					won += lost;
				}
			}
			best.account.gold += won;
			row.put(best, won);
			Msg m = new Msg(ROUND_RESULT);
			m.writeByte(type);
			m.writeByte(s.round.size());
			for (Client p : s.round) {
				money.put(p, money.get(p) + row.get(p));
				m.writeUTF(p.account.name);
				m.writeByte(0);
				m.writeLong(row.get(p));
				writeCards(m, toList(s.rows.get(p), from, to));
			}
			sendAll(t, m, null);
		}
		result(t, s, money, winners, true);
	}

	/** Ba Cây's bets open (NEW_ROUND: byte seconds); the host takes them. */
	private void baCayBets(Table t, State s) throws IOException {
		s.generation++;
		s.betsOpen = true;
		s.bets.clear();
		// The host first: the bets opened count on its seat and show no bet buttons to its player.
		sendHost(t, s, null);
		Msg m = new Msg(NEW_ROUND);
		m.writeByte(betSeconds);
		sendAll(t, m, null);
		later(t, s, betSeconds, () -> {
			Msg wait = new Msg(PHASE);
			wait.writeByte(1);
			sendAll(t, wait, null);
			s.betsOpen = false;
			s.betsDone = true;
			deal(t, s);
		});
	}

	/** Ba Cây's bet (0x3B): long amount, 0 takes it back. Not for the host. */
	void baCayBet(Client c, Table t, long amount) throws IOException {
		State s = state(t);
		if (!s.betsOpen || c == s.host) {
			return;
		}
		amount = Math.max(0, Math.min(amount, c.account.gold));
		Msg m = new Msg(0x3b);
		if (amount == 0) {
			s.bets.remove(c);
			m.writeByte(0);
			m.writeUTF(c.account.name);
			c.send(m);
			return;
		}
		s.bets.put(c, amount);
		m.writeByte(1);
		m.writeUTF(c.account.name);
		m.writeLong(amount);
		sendAll(t, m, null);
	}

	/** Ba Cây's end: the hands shown; each bettor's points against the host's. */
	private void baCay(Table t, State s) throws IOException {
		Map<Client, Long> money = new HashMap<>();
		List<Client> winners = new ArrayList<>();
		Client host = s.round.contains(s.host) ? s.host : s.round.get(0);
		long hostWorth = worth(4, s.hands.get(host));
		money.put(host, 0L);
		for (Client p : s.round) {
			Msg m = new Msg(SHOW_CARDS);
			m.writeUTF(p.account.name);
			writeCards(m, s.hands.get(p));
			sendAll(t, m, null);
			Long bet = s.bets.get(p);
			if (p != host) {
				long amount = bet == null ? 0 : bet;
				long change = worth(4, s.hands.get(p)) > hostWorth ? take(host, amount) : -take(p, amount);
				if (change > 0) {
					p.account.gold += change;
					winners.add(p);
				} else {
					host.account.gold -= change;
				}
				money.put(p, change);
				money.put(host, money.get(host) - change);
			}
		}
		if (winners.isEmpty()) {
			winners.add(host);
		}
		result(t, s, money, winners, true);
	}

	/** Takes up to the amount from a player's gold; what was taken. */
	static long take(Client p, long amount) {
		long taken = Math.max(0, Math.min(amount, p.account.gold));
		p.account.gold -= taken;
		return taken;
	}

	/**
	 * The result (RESULT): byte n; n x UTF name, byte 1 won or 4 lost, long money (Ba Cây adds int
	 * 100 for three of a rank, else the points of the hand). Then the balances, and the table state
	 * once it has been seen.
	 */
	private void result(Table t, State s, Map<Client, Long> money, List<Client> winners, boolean gold) throws IOException {
		Msg m = new Msg(RESULT);
		List<Client> order = new ArrayList<>(winners);
		for (Client p : s.round) {
			if (!order.contains(p)) {
				order.add(p);
			}
		}
		m.writeByte(order.size());
		for (Client p : order) {
			m.writeUTF(p.account.name);
			m.writeByte(winners.contains(p) ? 1 : 4);
			m.writeLong(money.containsKey(p) ? money.get(p) : 0);
			if (t.game == 4) {
				// 100 shows "Sáp"; another value is the hand's points, shown on the seat's status line.
				m.writeInt((int) worth(4, s.hands.get(p)));
			}
		}
		sendAll(t, m, null);
		s.playing = false;
		s.generation++;
		s.ready.clear();
		s.shownUntil = System.currentTimeMillis() + resultSeconds * 1000L;
		for (Client p : t.players) {
			server.sendMoney(p);
		}
		scores(t, s);
		if (s.stateDue) {
			sendState(t, STATE);
		}
		if (auto(t.game)) {
			later(t, s, resultSeconds + startSeconds, () -> deal(t, s));
		}
	}

	/** The seats' money (SCORES): byte n; n x UTF name, long gold, long what the seat shows, boolean false. */
	void scores(Table t, State s) throws IOException {
		Msg m = new Msg(SCORES);
		m.writeByte(t.players.size());
		for (Client p : t.players) {
			m.writeUTF(p.account.name);
			m.writeLong(p.account.gold);
			m.writeLong(score(s, p));
			m.writeBoolean(false);
		}
		sendAll(t, m, null);
	}

	static int[] toArray(List<Integer> cards) {
		int[] a = new int[cards.size()];
		for (int i = 0; i < a.length; i++) {
			a[i] = cards.get(i);
		}
		return a;
	}

	static List<Integer> toList(int[] cards, int from, int to) {
		List<Integer> list = new ArrayList<>();
		for (int i = from; i < to && i < cards.length; i++) {
			list.add(cards[i]);
		}
		return list;
	}
}
