/*
 * Runs as the callback DeleteMessageButton hands to rewardPanel.showItem. When
 * GameConfig.confirmed is true, it sends packet type 53 carrying the record's id, removes that
 * record from GameState's shared messageList and passes the shortened list to the table's
 * tipPanel.
 */
package app.ui.popup;

import app.poker.config.GameConfig;
import app.game.table.GameState;
import app.hud.Record;
import client.app.network.NetworkManager;
import client.app.network.Packet;
import client.app.common.Callback;
import java.io.IOException;
import java.util.ArrayList;

final class DeleteConfirmCallback implements Callback {
    final DeleteMessageButton button;

    DeleteConfirmCallback(DeleteMessageButton button) {
        this.button = button;
    }

    @Override
    public final void execute() {
        // When confirmed is false, nothing is sent and messageList is left as it was.
        if (GameConfig.confirmed) {
            int messageId = this.button.record.id;
            Packet packet = new Packet((byte) 53);
            try {
                packet.out.writeInt(messageId);
            } catch (IOException e) {
                e.printStackTrace();
            }
            NetworkManager.getInstance().send(packet);

            GameState state = GameState.getInstance();
            state.messageList.remove(this.button.record);
            state = GameState.getInstance();
            ArrayList<Record> messages = state.messageList;
            this.button.screen.game.table.tipPanel.setItems(messages);
        }
    }
}
