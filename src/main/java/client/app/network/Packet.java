package client.app.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * One message: a command byte and its payload. A packet built with Packet(cmd) is written through
 * output; a received one is read through input.
 */
public final class Packet {
	public final byte cmd;
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	public final DataOutputStream output = new DataOutputStream(bytes);
	/** Other names the callers give output. */
	public final DataOutputStream out = output, stream = output, data = output;
	public final DataInputStream input;

	public Packet(byte cmd) {
		this(cmd, new byte[0]);
	}

	/** A received packet, its payload readable through input. */
	public Packet(byte cmd, byte[] payload) {
		this.cmd = cmd;
		input = new DataInputStream(new ByteArrayInputStream(payload));
	}

	/** The payload written so far. */
	public byte[] payload() {
		return bytes.toByteArray();
	}
}
