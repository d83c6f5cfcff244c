// The stand-in for the game's server: one connected client, read on a thread of its own.
package stub.server;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/** A connection: its account once logged in, the game it looks at and the table it sits at. */
final class Client extends Thread {
	final GameServer server;
	final Socket socket;
	private final DataOutputStream out;
	Account account;
	int game = -1;
	Table table;
	/** The chips the last join asked to bring to a betting table; -1: the server's amount. */
	long buyIn = -1;

	Client(GameServer server, Socket socket) throws IOException {
		super("stub-server-client");
		setDaemon(true);
		this.server = server;
		this.socket = socket;
		out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
	}

	@Override
	public void run() {
		try {
			DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
			while (true) {
				byte cmd = in.readByte();
				byte[] payload = new byte[in.readInt()];
				in.readFully(payload);
				server.handle(this, cmd, new DataInputStream(new ByteArrayInputStream(payload)));
			}
		} catch (IOException e) {
			// closed, or a request shorter than its layout
		} finally {
			server.gone(this);
			close();
		}
	}

	/** Writes the message framed: command byte, payload length (4-byte big-endian), payload. */
	void send(Msg msg) {
		byte[] payload = msg.payload();
		synchronized (out) {
			try {
				out.writeByte(msg.cmd);
				out.writeInt(payload.length);
				out.write(payload);
				out.flush();
			} catch (IOException e) {
				close();
			}
		}
	}

	void close() {
		try {
			socket.close();
		} catch (IOException e) {
		}
	}
}
