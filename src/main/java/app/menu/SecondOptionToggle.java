/*
 * Room-screen toggle that calls showLater on the top bar, flips the shared GameState canSpectate
 * flag, writes 2 to retryCount and sends an empty packet.
 */
package app.menu;

import app.chat.ui.ToggleButton;
import app.game.table.GameState;
import app.net.handler.PacketSender;
import app.screen.GameScreen;

final class SecondOptionToggle extends ToggleButton {
    final RoomScreen screen;
    final GameScreen ui;

    SecondOptionToggle(RoomScreen screen, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color, GameScreen ui) {
        super(text, region, font, color);
        this.screen = screen;
        this.ui = ui;
    }

    @Override
    public final void onTap() {
        this.ui.topBar.showLater();
        GameState.getInstance().canSpectate = !GameState.getInstance().canSpectate;
        // The other option toggles write 0, 1 and 3 to this same field instead, each just before
        // the same empty send.
        GameState.getInstance().retryCount = 2;
        PacketSender.sendEmpty();
    }
}
