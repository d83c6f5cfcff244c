// The stand-in for the game's server: a plain TCP server on this machine that answers each request
// of the client from what it received, with the accounts, tables and lists it keeps in memory.
package stub.server;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Listens on the loopback address, one Client thread a connection. Both ways a message is its
 * command byte, its payload's length as a 4-byte big-endian int, then the payload. A reply uses the
 * request's opcode; what it sends on its own has the opcodes below (those of MainPacketHandler).
 * It keeps no game rules and no payment logic: a scratch card is paid only once a test marks it.
 */
public final class GameServer implements AutoCloseable {
	static final int WELCOME = -32, MESSAGE = -31, CONFIRM = -30, MONEY = -29, MAIL = -28, EVENTS = -27,
			SMS_PACKS = -26, INVITE = -25;
	static final long START_GOLD = 50000;
	static final int[] GAMES = {0, 1, 2, 3, 4, 5, 6, 8, 9};

	/** The version the login screen's check offers, and the lowest that may log in ("1.0.1" is 101). */
	public volatile int latestVersion, lowestVersion;
	/** Where an update is downloaded from, and the hotline. */
	public volatile String link = "https://example.com/download", hotline = "";

	private final ServerSocket socket;
	private final Map<String, Account> accounts = new HashMap<>();
	private final List<Client> clients = new ArrayList<>();
	private final Map<Integer, Table> tables = new TreeMap<>();
	private final List<String[]> events = new ArrayList<>();
	/** The rewards to exchange: the cards, then the items. */
	private final List<Reward> cards = new ArrayList<>(), items = new ArrayList<>();
	/** Scratch card codes a test marked paid, with the gold they give. */
	private final Map<String, Long> paid = new HashMap<>();
	private int nextId = 1, nextTable = 1, nextMail = 1;
	/** The tables' rounds, and Xóc Đĩa's and Tài Xỉu's (rounds.dice); a test may shorten their times. */
	public final TableRounds rounds = new TableRounds(this);

	/** Binds the port on this machine (0: any free one); start() accepts. */
	public GameServer(int port) throws IOException {
		socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		for (int game : GAMES) {
			for (long bet = 100; bet <= 10000; bet *= 10) {
				addTable(game, bet, Table.maxSeats(game), "");
			}
		}
		events.add(new String[] {"Khai trương", "Nạp thẻ lần đầu được tặng thêm 50% Gold."});
		events.add(new String[] {"Đổi thưởng", "Đổi Gold lấy thẻ cào và vật phẩm trong mục Đổi thưởng."});
		cards.add(new Reward(1, 12000, 5000, "Thẻ 10.000"));
		cards.add(new Reward(2, 24000, 5000, "Thẻ 20.000"));
		items.add(new Reward(3, 60000, 10000, "Mũ bảo hiểm"));
	}

	public static void main(String[] args) throws Exception {
		GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 7777);
		server.start();
		System.out.println("stand-in game server on port " + server.getPort());
		Thread.currentThread().join();
	}

	public int getPort() {
		return socket.getLocalPort();
	}

	public void start() {
		Thread accept = new Thread(() -> {
			try {
				while (true) {
					Client c = new Client(this, socket.accept());
					Msg m = new Msg(WELCOME);
					m.writeInt(latestVersion);
					m.writeUTF(link);
					m.writeUTF(hotline);
					synchronized (this) {
						clients.add(c);
					}
					c.send(m);
					c.start();
				}
			} catch (IOException e) {
				// closed
			}
		}, "stub-server");
		accept.setDaemon(true);
		accept.start();
	}

	@Override
	public synchronized void close() throws IOException {
		rounds.timer.shutdownNow();
		socket.close();
		for (Client c : clients) {
			c.close();
		}
	}

	/** A test's call: the scratch card with this code is paid and gives this gold. */
	public synchronized void markPaid(String code, long gold) {
		paid.put(code, gold);
	}

	/** A test's call: a message into an account's inbox; its player, if online, is told. */
	public synchronized void sendMail(String to, String from, String content) throws IOException {
		Account a = accounts.get(to);
		Client c = online(to);
		if (a != null) {
			addMail(a, from, content);
			if (c != null) {
				sendMail(c);
				confirm(c, "Bạn có thư mới. Bạn có muốn xem không?", "", 4, "");
			}
		}
	}

	/** A test's call: an account that logs in with this name and password. */
	public synchronized void register(String name, String password) {
		addAccount(name, password);
	}

	/** A test's call: a message box on every logged-in client. */
	public synchronized void notice(String text) throws IOException {
		for (Client c : clients) {
			if (c.account != null) {
				message(c, MESSAGE, text);
			}
		}
	}

	synchronized void gone(Client c) {
		clients.remove(c);
		rounds.dice.gone(c);
		leave(c);
	}

	/** One request of a client. The opcode switch grows with the tables' rounds. */
	synchronized void handle(Client c, byte cmd, DataInputStream in) throws IOException {
		Account a = c.account;
		if (cmd == -81) {
			login(c, in);
			return;
		}
		if (cmd == 111) {
			// Lost password: byte, UTF name.
			in.readByte();
			Account lost = accounts.get(in.readUTF());
			message(c, cmd, lost == null ? "Tài khoản không tồn tại!" : lost.phone.isEmpty()
					? "Tài khoản chưa đăng ký số điện thoại!" : "Mật khẩu đã được gửi tới số " + lost.phone + ".");
			return;
		}
		if (a == null) {
			return;
		}
		switch (cmd) {
		case 8:
			// The room list of a game: byte game.
			c.game = in.readByte();
		case 44:
			c.send(rooms(cmd, c.game));
			return;
		case -65: {
			// Join: short table, UTF password, long buy-in (-1: none).
			int number = in.readShort();
			String password = in.readUTF();
			c.buyIn = in.readLong();
			join(c, cmd, tables.get(number), password, number);
			return;
		}
		case -77: {
			// Create: int game, int money kind, long bet, int seats, int 0, UTF password.
			int game = in.readInt();
			in.readInt();
			long bet = in.readLong();
			int seats = in.readInt();
			in.readInt();
			Table t = addTable(game, bet, seats, in.readUTF());
			join(c, cmd, t, t.password, t.number);
			return;
		}
		case -112: {
			// Quick join: the first open table of the game whose gold needed the player has.
			Table found = null;
			for (Table t : tables.values()) {
				if (found == null && t.game == c.game && t.password.isEmpty() && t.players.size() < t.seats
						&& t.goldNeeded() <= a.gold) {
					found = t;
				}
			}
			join(c, cmd, found, "", 0);
			return;
		}
		case 35:
			// An invitation accepted: byte game, short money kind, short table, long buy-in; the join
			// follows.
			c.game = in.readByte();
			return;
		case 16:
			// Leaving the table: short 0; answered with the room list.
			leave(c);
			c.send(rooms(44, c.game));
			return;
		case 24: {
			// Chat: short 1, UTF text; echoed to the table as UTF name, UTF text.
			in.readShort();
			Msg m = new Msg(cmd);
			m.writeUTF(a.name);
			m.writeUTF(in.readUTF());
			if (c.table != null) {
				c.table.sendAll(m);
			}
			return;
		}
		case 114: {
			// The players to invite: those logged in and at no table.
			List<Account> idle = new ArrayList<>();
			for (Client o : clients) {
				if (o != c && o.account != null && o.table == null) {
					idle.add(o.account);
				}
			}
			Msg m = new Msg(cmd);
			m.writeInt(idle.size());
			for (Account o : idle) {
				m.writeUTF(o.name);
				m.writeUTF(o.displayName);
				m.writeUTF(o.name);
			}
			c.send(m);
			return;
		}
		case 34: {
			// Invite: UTF name; the invitation goes to that player if online and at no table.
			Client to = online(in.readUTF());
			Table t = c.table;
			if (to != null && to.table == null && t != null) {
				Msg m = new Msg(INVITE);
				m.writeUTF(a.shownName() + " mời bạn vào bàn " + t.number + ", mức cược " + t.bet + " Gold.");
				m.writeLong(t.goldNeeded());
				m.writeByte(t.game);
				m.writeShort(2);
				m.writeShort(t.number);
				to.send(m);
			}
			return;
		}
		case 13:
			// The phone of a new account: UTF phone, UTF, byte, UTF, int.
			a.phone = in.readUTF();
			message(c, cmd, "Đăng ký số điện thoại " + a.phone + " thành công!");
			return;
		case -78: {
			// Avatar: int index.
			a.avatar = in.readInt();
			Msg m = new Msg(cmd);
			m.writeInt(a.avatar);
			c.send(m);
			return;
		}
		case -80: {
			// Rename: UTF name; refused when another account shows that name.
			String name = in.readUTF();
			boolean taken = false;
			for (Account o : accounts.values()) {
				taken |= o != a && name.equalsIgnoreCase(o.shownName());
			}
			if (!taken) {
				a.displayName = name;
			}
			Msg m = new Msg(cmd);
			m.writeUTF(taken ? "" : name);
			m.writeUTF(taken ? "Tên này đã có người dùng!" : "Đổi tên thành công!");
			c.send(m);
			return;
		}
		case 53:
		case 54: {
			// Delete (0x35) or read (0x36) a message: int id; answered with the unread count.
			int id = in.readInt();
			for (Iterator<Account.Mail> it = a.mail.iterator(); it.hasNext();) {
				Account.Mail mail = it.next();
				if (mail.id == id && cmd == 53) {
					it.remove();
				} else if (mail.id == id) {
					mail.status = 1;
				}
			}
			Msg m = new Msg(cmd);
			m.writeInt(a.unread());
			c.send(m);
			return;
		}
		case -58: {
			// The rewards to exchange.
			Msg m = new Msg(cmd);
			writeRewards(m, cards);
			writeRewards(m, items);
			c.send(m);
			return;
		}
		case -57: {
			// Exchange: int id, long price; the gold left must stay at the reward's balance needed.
			int id = in.readInt();
			Reward r = null;
			List<Reward> all = new ArrayList<>(cards);
			all.addAll(items);
			for (Reward o : all) {
				r = o.id == id ? o : r;
			}
			String text = "Phần thưởng không tồn tại!";
			if (r != null && a.gold - r.price < r.balance) {
				text = "Bạn cần ít nhất " + (r.price + r.balance) + " Gold để đổi " + r.name + ".";
			} else if (r != null) {
				a.gold -= r.price;
				a.history.add(new String[] {r.name, r.price + " Gold", now()});
				sendMoney(c);
				text = "Đổi " + r.name + " thành công!";
			}
			message(c, cmd, text);
			return;
		}
		case -125: {
			// The exchange history.
			Msg m = new Msg(cmd);
			m.writeInt(a.history.size());
			for (String[] h : a.history) {
				m.writeUTF(h[0]);
				m.writeUTF(h[1]);
				m.writeUTF(h[2]);
			}
			c.send(m);
			return;
		}
		case 9: {
			// Scratch card: UTF account, short operator, UTF code, UTF serial.
			in.readUTF();
			in.readShort();
			Long gold = paid.remove(in.readUTF());
			if (gold != null) {
				a.gold += gold;
				sendMoney(c);
			}
			message(c, cmd, gold == null ? "Thẻ không hợp lệ hoặc chưa được thanh toán!"
					: "Nạp thẻ thành công, bạn được cộng " + gold + " Gold.");
			return;
		}
		default:
			// Table requests: the rounds (TableRounds, DiceRounds).
			rounds.handle(c, cmd, in);
		}
	}

	/** Login: byte kind (2 guest, 4 account), UTF name, UTF password, UTF version, byte, UTF device,
	 * UTF, byte type (0 login, 1 register or Facebook), UTF, UTF, UTF token (Facebook's, or the phone). */
	private void login(Client c, DataInputStream in) throws IOException {
		byte kind = in.readByte();
		String user = in.readUTF(), pass = in.readUTF(), version = in.readUTF();
		in.readByte();
		in.readUTF();
		in.readUTF();
		byte type = in.readByte();
		in.readUTF();
		in.readUTF();
		String token = in.readUTF();
		if (Integer.parseInt(version.replace(".", "")) < lowestVersion) {
			confirm(c, "Đã có phiên bản mới, bạn cần cập nhật để chơi tiếp.", "CẬP NHẬT", 2, "");
			return;
		}
		Account a;
		boolean fresh = false;
		if (kind == 2) {
			// A guest: a new name and the starting gold.
			a = addAccount("guest" + nextId, "");
		} else if (type == 1 && pass.isEmpty()) {
			// Facebook: the account of that user id.
			a = accounts.get("fb" + user);
			a = a != null ? a : addAccount("fb" + user, "");
		} else if (type == 1) {
			// Register, or its phone step (the token is the phone).
			a = accounts.get(user);
			if (a == null) {
				a = addAccount(user, pass);
				fresh = token.isEmpty();
			} else if (token.isEmpty() || !a.password.equals(pass)) {
				refuse(c, "Tên đăng nhập đã có người dùng!");
				return;
			}
			a.phone = token.isEmpty() ? a.phone : token;
		} else {
			a = accounts.get(user);
			if (a == null || a.password.isEmpty() || !a.password.equals(pass)) {
				refuse(c, "Sai tên đăng nhập hoặc mật khẩu!");
				return;
			}
		}
		// The phone step logs in again: the lists went out with the first login.
		boolean again = c.account == a;
		c.account = a;
		Msg m = new Msg(-81);
		m.writeByte(0);
		m.writeUTF(a.name);
		m.writeUTF(a.displayName);
		m.writeLong(a.id);
		m.writeLong(a.gold);
		m.writeLong(a.diamond);
		m.writeInt(0);
		m.writeInt(a.avatar);
		m.writeUTF("");
		m.writeUTF("");
		m.writeUTF("");
		// The account, as the SMS syntaxes end with it.
		m.writeUTF(a.name);
		// Top-up: scratch cards and SMS offers, the SMS packs tab; the exchange button shown.
		m.writeInt(1);
		m.writeByte(1);
		m.writeBoolean(true);
		// The SMS syntaxes and numbers: password change, the 10k offer, the 15k offer; their gold.
		for (String s : new String[] {"SD MK", "8085", "SD NAP10", "8585", "SD NAP15", "8685"}) {
			m.writeUTF(s);
		}
		m.writeInt(10000);
		m.writeInt(15000);
		m.writeBoolean(fresh);
		// The account kind: 2 has a password of its own (guests and Facebook accounts have none).
		m.writeByte(a.password.isEmpty() ? 0 : 2);
		c.send(m);
		if (again) {
			return;
		}
		leave(c);
		sendMail(c);
		m = new Msg(EVENTS);
		String news = "Chào mừng bạn đến với game!";
		for (String[] e : events) {
			news += "   " + e[0];
		}
		m.writeUTF(news);
		m.writeInt(events.size());
		for (String[] e : events) {
			m.writeUTF(e[0]);
			m.writeUTF(e[1]);
		}
		c.send(m);
		for (int operator = 1; operator <= 3; operator++) {
			m = new Msg(SMS_PACKS);
			m.writeByte(operator);
			m.writeInt(3);
			for (long fee : new long[] {10000, 20000, 50000}) {
				m.writeUTF("SD NAP");
				m.writeUTF(String.valueOf(fee));
				m.writeShort(9029);
				m.writeLong(fee);
			}
			c.send(m);
		}
	}

	private Account addAccount(String name, String password) {
		Account a = new Account(name, password, nextId++, START_GOLD);
		accounts.put(name, a);
		addMail(a, "Hệ thống", "Chào mừng " + name + " đến với game!");
		return a;
	}

	private void addMail(Account a, String from, String content) {
		a.mail.add(new Account.Mail(nextMail++, now(), from, content));
	}

	private Table addTable(int game, long bet, int seats, String password) {
		Table t = new Table(nextTable++, game, bet, seats, password);
		tables.put(t.number, t);
		return t;
	}

	private Client online(String name) {
		for (Client c : clients) {
			if (c.account != null && c.account.name.equals(name)) {
				return c;
			}
		}
		return null;
	}

	void leave(Client c) {
		if (c.table != null) {
			rounds.leaving(c);
			c.table.players.remove(c);
			c.table = null;
		}
	}

	/** Seats the player, or tells why not: byte game and int table, or byte -1 and UTF why. */
	private void join(Client c, int cmd, Table t, String password, int number) throws IOException {
		String why = t == null ? (cmd == -112 ? "Không có bàn phù hợp!" : "Bàn số " + number + " không tồn tại!")
				: !t.password.equals(password) ? "Sai mật khẩu bàn!"
				: t.players.size() >= t.seats && !t.players.contains(c) ? "Bàn đã đủ người!"
				: c.account.gold < t.goldNeeded() ? "Bạn không đủ Gold để vào bàn!" : null;
		Msg m = new Msg(cmd);
		if (why != null) {
			m.writeByte(-1);
			m.writeUTF(why);
		} else {
			leave(c);
			t.players.add(c);
			c.table = t;
			c.game = t.game;
			m.writeByte(t.game);
			m.writeInt(t.number);
		}
		c.send(m);
		if (why == null) {
			rounds.seated(c);
		}
	}

	/** The tables of a game: int n, then n times int number, UTF name, long bet, long gold needed,
	 * long most buy-in, int seated, int seats, byte locked, byte money kind (0 gold). */
	Msg rooms(int cmd, int game) throws IOException {
		List<Table> list = new ArrayList<>();
		for (Table t : tables.values()) {
			if (t.game == game) {
				list.add(t);
			}
		}
		Msg m = new Msg(cmd);
		m.writeInt(list.size());
		for (Table t : list) {
			m.writeInt(t.number);
			m.writeUTF("Bàn " + t.number);
			m.writeLong(t.bet);
			m.writeLong(t.goldNeeded());
			m.writeLong(t.bet * 100);
			m.writeInt(t.players.size());
			m.writeInt(t.seats);
			m.writeByte(t.password.isEmpty() ? 0 : 1);
			m.writeByte(0);
		}
		return m;
	}

	private void sendMail(Client c) throws IOException {
		Msg m = new Msg(MAIL);
		m.writeInt(c.account.mail.size());
		for (Account.Mail mail : c.account.mail) {
			m.writeInt(mail.id);
			m.writeInt(mail.status);
			m.writeUTF(mail.time);
			m.writeUTF(mail.from);
			m.writeUTF(mail.content);
		}
		c.send(m);
	}

	void sendMoney(Client c) throws IOException {
		Msg m = new Msg(MONEY);
		m.writeLong(c.account.gold);
		m.writeLong(c.account.diamond);
		c.send(m);
	}

	private void writeRewards(Msg m, List<Reward> rewards) throws IOException {
		m.writeInt(rewards.size());
		for (Reward r : rewards) {
			m.writeInt(r.id);
			m.writeLong(r.price);
			m.writeLong(r.balance);
			m.writeUTF(r.name);
			m.writeUTF("");
		}
	}

	static void message(Client c, int cmd, String text) throws IOException {
		Msg m = new Msg(cmd);
		m.writeUTF(text);
		c.send(m);
	}

	private static void refuse(Client c, String why) throws IOException {
		Msg m = new Msg(-81);
		m.writeByte(1);
		m.writeUTF(why);
		c.send(m);
	}

	/** A confirm: its OK runs the action (1 open the link, 2 update, 3 back to login, 4 the inbox). */
	private static void confirm(Client c, String text, String title, int action, String link) throws IOException {
		Msg m = new Msg(CONFIRM);
		m.writeUTF(text);
		m.writeUTF(title);
		m.writeByte(action);
		m.writeUTF(link);
		c.send(m);
	}

	private static String now() {
		return new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
	}

	/** A reward to exchange gold for: its price and the balance that must stay. */
	private static final class Reward {
		final int id;
		final long price, balance;
		final String name;

		Reward(int id, long price, long balance, String name) {
			this.id = id;
			this.price = price;
			this.balance = balance;
			this.name = name;
		}
	}
}
