package client.app.network;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The one TCP connection to the game server. Each packet goes both ways as its command byte, the
 * payload's length as a 4-byte big-endian int, then the payload. The server is given by the
 * system properties game.host and game.port; without them it is this machine on DEFAULT_PORT.
 * Packets can be sent from any thread; they are read on the connection's own thread and handed
 * to the registered handler on the render thread.
 */
public final class NetworkManager {
	public static final String HOST_KEY = "game.host", PORT_KEY = "game.port";
	public static final int DEFAULT_PORT = 7777;
	private static NetworkManager instance;

	public volatile boolean connected;
	private volatile PacketHandler handler;
	private final LinkedBlockingQueue<Packet> queue = new LinkedBlockingQueue<>();
	private Socket socket;
	private DataOutputStream out;
	private Thread writer;

	public static synchronized NetworkManager getInstance() {
		if (instance == null) {
			instance = new NetworkManager();
		}
		return instance;
	}

	/** The handler that every received packet goes to. */
	public void setHandler(PacketHandler handler) {
		this.handler = handler;
	}

	/** Starts connecting on a thread of its own; a null host means the setting. */
	public synchronized void connect(String host) {
		if (socket != null) {
			return;
		}
		final Socket s = new Socket();
		socket = s;
		final String name = host != null ? host : System.getProperty(HOST_KEY);
		final int port = Integer.getInteger(PORT_KEY, DEFAULT_PORT);
		Thread reader = new Thread(new Runnable() {
			public void run() {
				read(s, name, port);
			}
		}, "network-reader");
		reader.setDaemon(true);
		reader.start();
	}

	private void read(final Socket s, String host, int port) {
		try {
			s.connect(host == null ? new InetSocketAddress(InetAddress.getLoopbackAddress(), port)
					: new InetSocketAddress(host, port));
			synchronized (this) {
				if (socket != s) {
					s.close();
					return;
				}
				out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
				writer = new Thread(new Runnable() {
					public void run() {
						write(s);
					}
				}, "network-writer");
				writer.setDaemon(true);
				writer.start();
				connected = true;
			}
			DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
			while (true) {
				byte cmd = in.readByte();
				byte[] payload = new byte[in.readInt()];
				in.readFully(payload);
				final Packet packet = new Packet(cmd, payload);
				com.badlogic.gdx.h.a.a((Runnable) () -> {
					PacketHandler h = handler;
					if (h != null) {
						h.dispatch(packet, packet.cmd);
					}
				});
			}
		} catch (Exception e) {
			lost(s);
		}
	}

	private void write(Socket s) {
		try {
			while (true) {
				Packet packet = queue.take();
				synchronized (this) {
					if (socket != s) {
						return;
					}
					frame(packet);
				}
			}
		} catch (InterruptedException e) {
		} catch (IOException e) {
			lost(s);
		}
	}

	private void frame(Packet packet) throws IOException {
		byte[] payload = packet.payload();
		out.writeByte(packet.cmd);
		out.writeInt(payload.length);
		out.write(payload);
		out.flush();
	}

	/** The connection ended without disconnect(): the handler hears of it on the render thread. */
	private void lost(Socket s) {
		synchronized (this) {
			if (socket != s) {
				return;
			}
			close();
		}
		com.badlogic.gdx.h.a.a((Runnable) () -> {
			PacketHandler h = handler;
			if (h != null) {
				h.onDisconnect();
			}
		});
	}

	private void close() {
		try {
			socket.close();
		} catch (IOException e) {
		}
		socket = null;
		out = null;
		connected = false;
		if (writer != null) {
			writer.interrupt();
			writer = null;
		}
	}

	/** Queues the packet; it goes out in order, once connected (a closed connection is opened again). */
	public void send(Packet packet) {
		queue.add(packet);
		connect(null);
	}

	/** Writes the packet at once on this thread, ahead of the queue; queued while not connected. */
	public synchronized void sendNow(Packet packet) {
		if (out == null) {
			send(packet);
			return;
		}
		try {
			frame(packet);
		} catch (IOException e) {
			try {
				socket.close();
			} catch (IOException ignored) {
			}
		}
	}

	/** Writes the packet at once if connected; any failure is ignored. */
	public synchronized void sendNoReply(Packet packet) {
		try {
			if (out != null) {
				frame(packet);
			}
		} catch (IOException e) {
		}
	}

	/** Drops the packets that wait to be sent. */
	public void clear() {
		queue.clear();
	}

	/** Closes the connection on purpose: the handler is not told, and unsent packets are dropped. */
	public synchronized void disconnect() {
		queue.clear();
		if (socket != null) {
			close();
		}
	}
}
