package client.app.network;

/**
 * Receives the packets that NetworkManager reads, on the render thread.
 */
public abstract class PacketHandler {
	/** cmd is the signed command byte, e.g. -109 for 0x93. */
	protected abstract void dispatch(Packet packet, int cmd);

	/** The connection was lost or could not be made. */
	public abstract void onDisconnect();
}
