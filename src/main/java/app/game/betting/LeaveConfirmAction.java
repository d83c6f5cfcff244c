package app.game.betting;

import java.io.IOException;

final class LeaveConfirmAction implements app.core.Callback {
    final LeaveTableButton button;
    LeaveConfirmAction(LeaveTableButton button) {
        this.button = button;
    }

    @Override
    public final void invoke() {
        // Clears the table and shows the top bar, then sends packet type 16 carrying a single
        // short 0.
        if (app.poker.config.GameConfig.soundEnabled) {
            this.button.screen.clearTable();
            this.button.screen.game.topBar.show();
            app.net.Packet packet = new app.net.Packet((byte) 16);
            try {
                packet.out.writeShort(0);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            app.net.NetworkManager.getInstance().send(packet);
        }
    }
}
