/*
 * Callback for the leave prompt: when GameConfig.confirmed is set, it clears the table, queues the
 * top bar to show and sends a packet of type 16.
 */
package app.game.betting;

import java.io.IOException;

final class LeaveConfirmAction implements client.app.common.Callback {
    final LeaveTableButton button;
    LeaveConfirmAction(LeaveTableButton button) {
        this.button = button;
    }

    @Override
    public final void execute() {
        if (app.poker.config.GameConfig.confirmed) {
            this.button.screen.clearTable();
            this.button.screen.game.topBar.showLater();
            client.app.network.Packet packet = new client.app.network.Packet((byte) 16);
            try {
                // The payload is one short with value 0; if writing it throws, the stack trace is
                // printed and the packet is still sent.
                packet.out.writeShort(0);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            client.app.network.NetworkManager.getInstance().send(packet);
        }
    }
}
