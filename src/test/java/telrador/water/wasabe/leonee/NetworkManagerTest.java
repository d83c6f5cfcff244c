/*
 * Checks the framing of one outgoing packet. A local server socket on a free loopback port takes
 * NetworkManager's connection, and the port reaches NetworkManager through the system property
 * named by PORT_KEY. The bytes of a join-room request must then arrive as one command byte, an int
 * length, and that many payload bytes.
 */
package telrador.water.wasabe.leonee;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.net.handler.PacketSender;
import client.app.network.NetworkManager;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.Test;

public class NetworkManagerTest {
	@Test
	public void aSentPacketArrivesAsCommandLengthAndPayload() throws Exception {
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			// Five-second timeouts on accept and on reads make a missing packet fail the test
			// instead of hanging it.
			server.setSoTimeout(5000);
			System.setProperty(NetworkManager.PORT_KEY, String.valueOf(server.getLocalPort()));
			NetworkManager.getInstance().connect(null);
			PacketSender.sendJoinRoom(2, 1, 500L, 4, "pw");
			Socket socket = server.accept();
			try {
				socket.setSoTimeout(5000);
				DataInputStream in = new DataInputStream(socket.getInputStream());
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				DataOutputStream expected = new DataOutputStream(bytes);
				expected.writeInt(2);
				expected.writeInt(1);
				expected.writeLong(500L);
				expected.writeInt(4);
				// The payload carries an int 0 between the fourth argument and the password,
				// although sendJoinRoom is given no such value.
				expected.writeInt(0);
				expected.writeUTF("pw");
				assertEquals((byte) 0xB3, in.readByte());
				byte[] payload = new byte[in.readInt()];
				in.readFully(payload);
				assertArrayEquals(bytes.toByteArray(), payload);
			} finally {
				// The singleton is disconnected before the socket is closed, so later tests do not
				// inherit this connection.
				NetworkManager.getInstance().disconnect();
				socket.close();
			}
		}
	}
}
