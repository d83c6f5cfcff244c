package app.net.handler;

import java.io.IOException;

/**
 * Lazily created singleton that routes room opcodes to logic. logic is read without a null check,
 * so it must be assigned before any packet or disconnect arrives. It takes the turn tables' play
 * (0x04), and their pass (0x30) and Ba Cây's bet (0x3B), which the betting tables use for fold and
 * raise (GamePacketHandler).
 */
public final class RoomPacketHandler extends client.app.network.PacketHandler {
    private static RoomPacketHandler instance;

    public static RoomPacketHandler getInstance() {
        if (instance == null) {
            instance = new RoomPacketHandler();
        }
        return instance;
    }
    static app.game.table.GameServerListener logic;

    @Override
    public final void onDisconnect() {
        logic.onReturnToLobby();
    }

    @Override
    protected final void dispatch(client.app.network.Packet packet, int opcode) {
        // Unknown opcodes, and any exception while reading, leave the call with no effect.
        try {
            switch (opcode) {
                case 0x4:
                    v_refreshEntryList(packet);
                    return;
                case 0x30:
                    v_applyWhiteList(packet);
                    return;
                case 0x3b:
                    // Ba Cây's bet: byte 1, UTF name, long money (taken), or byte 0, UTF name.
                    logic.onTimerUpdate(packet);
                    return;
            }
        } catch (Exception ex) {
        }
    }

    private void v_applyWhiteList(client.app.network.Packet packet) throws IOException {
        // Java evaluates arguments left to right, so the first string on the wire becomes the
        // first argument.
        logic.onPlayerChanged(packet.input.readUTF(), packet.input.readUTF());
    }

    private void v_refreshEntryList(client.app.network.Packet packet) throws IOException {
        // A leading int of -1 means the play was refused, and the listener says so instead.
        boolean loaded = packet.input.readInt() != -1;
        if (!loaded) {
            logic.showInvalidMove();
            return;
        }
        String header = packet.input.readUTF();
        int size = packet.input.readInt();
        // size is checked against the remaining bytes before allocating, so a bad count cannot
        // force a huge array.
        if (size < 0 || size > packet.input.available()) {
            throw new IOException("Invalid entry count: " + size);
        }
        byte[] signed = new byte[size];
        packet.input.read(signed, 0, size);
        int[] hand = new int[size];
        for (int i = 0; i < size; i++) {
            // Bytes are signed, so 0xFF on the wire becomes -1 in hand.
            hand[i] = signed[i];
        }
        String footer = packet.input.readUTF();
        logic.playCards(header, footer, hand);
    }
}
