package app.net.handler;

import java.io.IOException;

/**
 * Lazily created singleton. setLogic must run before packets or a disconnect arrive, because logic
 * is used without a null check.
 */
public final class GamePacketHandler extends client.app.network.PacketHandler {
    private static GamePacketHandler instance = null;
    private static app.game.table.GameServerListener logic;

    public static void setLogic(app.game.table.GameServerListener aLogic) {
        logic = aLogic;
    }

    public static GamePacketHandler getInstance() {
        if (instance == null) {
            instance = new GamePacketHandler();
        }

        return instance;
    }

    @Override
    public final void onDisconnect() {
        logic.onDisconnect();
    }

    @Override
    protected final void dispatch(client.app.network.Packet packet, int packetId) {
        // Unknown ids and any exception while reading are dropped silently.
        try {
            switch (packetId) {
                case 0x30:
                    v_refreshFundsState(packet);
                    return;
                case 0x3b:
                    v_updatePlayerCash(packet);
                    return;
                case 0x3a:
                    v_setupCauseDialog(packet);
                    return;
                case 0x3c:
                    v_renderButtonPane(packet);
                    return;
                // -109 and -106 are the signed-byte values of 0x93 and 0x96.
                case -109:
                    v_applyShakeEffect(packet);
                    return;
                case -106:
                    v_updateNumericPane(packet);
                    return;
                case 0x05:
                    v_refreshLevelDisplay(packet);
                    return;
            }
        } catch (Exception ex) {
        }
    }

    private void v_setupCauseDialog(client.app.network.Packet packet) throws IOException {
        // Both fields are read and discarded, and nothing is passed to logic.
        packet.input.readUTF();
        packet.input.readByte();
    }

    private void v_renderButtonPane(client.app.network.Packet packet) throws IOException {
        long amount = packet.input.readLong();
        String title = packet.input.readUTF();
        // The packet is handed on positioned just after amount and title, so the listener reads
        // whatever follows.
        logic.onMatchResult(amount, title, packet);
    }

    private void v_refreshLevelDisplay(client.app.network.Packet packet) throws IOException {
        byte code = packet.input.readByte();
        // A code of -1 means no ref follows, so nothing more is read or reported.
        if (code != -1) {
            String ref = packet.input.readUTF();
            logic.onSeatChange(ref, code);
        }
    }

    private void v_refreshFundsState(client.app.network.Packet packet) throws IOException {
        logic.onPlayerData(packet.input.readUTF(), packet);
    }

    private void v_applyShakeEffect(client.app.network.Packet packet) throws IOException {
        logic.onTableInfo(packet);
    }

    private void v_updateNumericPane(client.app.network.Packet packet) throws IOException {
        logic.onRoomInfo(packet);
    }

    private void v_updatePlayerCash(client.app.network.Packet packet) throws IOException {
        // The first long is skipped to reach the entry fields.
        packet.input.readLong();
        long entryId = packet.input.readLong();
        long entryValue = packet.input.readLong();
        String entryName = packet.input.readUTF();
        logic.onRoomEntry(entryId, entryValue, entryName, packet);
    }
}
