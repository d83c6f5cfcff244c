/*
 * Room-screen image button whose tap calls showLater on the top bar and then sends an empty packet
 * through PacketSender.
 */
package app.menu;

import app.chat.ui.ToggleButton;
import app.net.handler.PacketSender;
import app.screen.GameScreen;

final class BackButton2 extends ToggleButton {
    final RoomScreen screen;
    final GameScreen ui;

    BackButton2(RoomScreen screen, com.badlogic.gdx.graphics.g2d.aj region, GameScreen ui) {
        super(region);
        this.screen = screen;
        this.ui = ui;
    }

    @Override
    public final void onTap() {
        this.ui.topBar.showLater();
        PacketSender.sendEmpty();
    }
}
