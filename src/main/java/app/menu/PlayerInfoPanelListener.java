/*
 * On a room-screen tap, runs the base listener handling first, then passes the shared GameState
 * wallet to the bag panel's selectItem so it works from the current player data.
 */
package app.menu;

import app.game.table.GameState;
import app.screen.GameScreen;
import ui.scene.input.InputEvent;
import ui.scene.input.InputListener;

final class PlayerInfoPanelListener extends InputListener {
    final RoomScreen screen;
    final GameScreen ui;

    PlayerInfoPanelListener(RoomScreen screen, GameScreen ui) {
        this.screen = screen;
        this.ui = ui;
    }

    @Override
    public final void onDraw(InputEvent event, float x, float y) {
        super.onDraw(event, x, y);
        this.ui.bagPanel.selectItem(GameState.getInstance().wallet);
    }
}
