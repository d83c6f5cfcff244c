/*
 * Room-screen button that, on tap, calls showLater on the top bar and then sends a packet built
 * with command byte -112 through the shared NetworkManager.
 */
package app.menu;

import app.chat.ui.ToggleButton;
import client.app.network.Packet;
import client.app.network.NetworkManager;
import app.screen.GameScreen;

final class ReconnectButton extends ToggleButton {
    final RoomScreen screen;
    final GameScreen ui;

    ReconnectButton(RoomScreen screen, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color, GameScreen ui) {
        super(text, region, font, color);
        this.screen = screen;
        this.ui = ui;
    }

    @Override
    public final void onTap() {
        this.ui.topBar.showLater();
        // Exceptions from creating or sending the packet are caught and dropped, so onTap itself
        // never throws.
        try {
            Packet packet = new Packet(((byte)-112));
            NetworkManager.getInstance().send(packet);
        }
        catch(Exception ignored) {
        }
    }
}
