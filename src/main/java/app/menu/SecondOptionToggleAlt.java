/*
 * Room-screen toggle that calls showLater on the top bar, flips the shared GameState isNamed flag,
 * writes 0 to retryCount and sends an empty packet.
 */
package app.menu;

import app.chat.ui.ToggleButton;
import app.game.table.GameState;
import app.net.handler.PacketSender;
import app.screen.GameScreen;

final class SecondOptionToggleAlt extends ToggleButton {
    final RoomScreen screen;
    final GameScreen ui;

    SecondOptionToggleAlt(RoomScreen screen, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color, GameScreen ui) {
        super(text, region, font, color);
        this.screen = screen;
        this.ui = ui;
    }

    @Override
    public final void onTap() {
        this.ui.topBar.showLater();
        GameState.getInstance().isNamed = !GameState.getInstance().isNamed;
        // The other option toggles write 1, 2 and 3 to this same field instead, each right before
        // the identical empty send.
        GameState.getInstance().retryCount = 0;
        PacketSender.sendEmpty();
    }
}
