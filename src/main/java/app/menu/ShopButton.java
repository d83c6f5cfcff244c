/*
 * Room-screen image button that opens the event panel on tap, except in gameMode 10, where the tap
 * has no effect at all.
 */
package app.menu;

import app.chat.ui.ToggleButton;
import app.game.table.GameState;
import app.screen.GameScreen;

final class ShopButton extends ToggleButton {
    final RoomScreen screen;
    final GameScreen ui;

    ShopButton(RoomScreen screen, com.badlogic.gdx.graphics.g2d.aj region, GameScreen ui) {
        super(region);
        this.screen = screen;
        this.ui = ui;
    }

    @Override
    public final void onTap() {
        if (GameState.getInstance().gameMode != 10) {
            this.ui.eventPanel.showLater();
        }
    }
}
