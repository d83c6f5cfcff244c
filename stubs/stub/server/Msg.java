// The stand-in for the game's server: a message being written to a client.
package stub.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/** A command byte and the payload written so far (big-endian, strings as writeUTF). */
final class Msg extends DataOutputStream {
	final byte cmd;

	Msg(int cmd) {
		super(new ByteArrayOutputStream());
		this.cmd = (byte) cmd;
	}

	byte[] payload() {
		return ((ByteArrayOutputStream) out).toByteArray();
	}
}
