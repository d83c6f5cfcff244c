package telrador.water.wasabe.leonee;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A second player for the tests: a plain socket client of the stand-in server that speaks the
 * client's framing (command byte, 4-byte length, payload). It logs in as a guest, sends requests
 * and waits for the messages it is sent.
 */
public final class Bot implements AutoCloseable {
	/** A received message: its command and a stream over its payload. */
	public static final class Message {
		public final byte cmd;
		public final DataInputStream in;

		Message(byte cmd, byte[] payload) {
			this.cmd = cmd;
			this.in = new DataInputStream(new ByteArrayInputStream(payload));
		}
	}

	private final Socket socket;
	private final DataOutputStream out;
	private final LinkedBlockingQueue<Message> inbox = new LinkedBlockingQueue<>();
	public String name;

	/** Connects to the server and logs in as a guest with the given device id. */
	public Bot(int port, String device) throws Exception {
		socket = new Socket(InetAddress.getLoopbackAddress(), port);
		out = new DataOutputStream(socket.getOutputStream());
		Thread reader = new Thread(() -> {
			try {
				DataInputStream in = new DataInputStream(socket.getInputStream());
				while (true) {
					byte cmd = in.readByte();
					byte[] payload = new byte[in.readInt()];
					in.readFully(payload);
					inbox.add(new Message(cmd, payload));
				}
			} catch (IOException closed) {
			}
		});
		reader.setDaemon(true);
		reader.start();
		send(0xAF, o -> {
			o.write(2);
			o.writeUTF(device);
			o.writeUTF(device);
			o.writeUTF(app.poker.config.GameConfig.appVersion);
			o.write('S');
			o.writeUTF(device);
			o.writeUTF("");
			o.write(1);
			o.writeUTF("");
			o.writeUTF("");
			o.writeUTF("");
		});
		Message reply = await(0xAF);
		reply.in.readByte();
		name = reply.in.readUTF();
	}

	public interface Payload {
		void write(DataOutputStream out) throws IOException;
	}

	public synchronized void send(int cmd, Payload payload) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		payload.write(new DataOutputStream(bytes));
		out.writeByte(cmd);
		out.writeInt(bytes.size());
		out.write(bytes.toByteArray());
		out.flush();
	}

	/** The next message with this command (others before it are dropped). */
	public Message await(int cmd) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			Message m = inbox.poll(100, TimeUnit.MILLISECONDS);
			if (m != null && m.cmd == (byte) cmd)
				return m;
		}
		throw new AssertionError("no message " + cmd);
	}

	/** Sits down at a table of the room list (join request 0xBF, no password, no buy-in). */
	public void join(int table) throws Exception {
		join(table, "");
	}

	/** The same with the table's password, as go-to-table sends it. */
	public void join(int table, String password) throws Exception {
		send(0xBF, o -> {
			o.writeShort(table);
			o.writeUTF(password);
			o.writeLong(-1);
		});
	}

	@Override
	public void close() throws IOException {
		socket.close();
	}
}
