/*
 * Tap listener for the room screen: outside gameMode 10 it refreshes the tutorial panel's buttons,
 * and in gameMode 10 it calls showLater on the top bar.
 */
package app.menu;

import app.client.ClientListener;
import app.game.table.GameState;
import ui.scene.input.InputEvent;
import ui.scene.input.InputListener;

final class TopBarClickListener extends InputListener {
    final RoomScreen screen;

    TopBarClickListener(RoomScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onDraw(InputEvent event, float x, float y) {
        if (GameState.getInstance().gameMode != 10) {
            this.screen.game.tutorialPanel.refreshButtons();
        } else {
            this.screen.game.topBar.showLater();
            ClientListener client = this.screen.game.app.clientListener;
        }

        // Unlike LoginDialogListener and PlayerInfoPanelListener, the base onDraw runs after the
        // mode-specific action instead of before it.
        super.onDraw(event, x, y);
    }
}
