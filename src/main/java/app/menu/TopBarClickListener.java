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
        if (GameState.getInstance().gamePhase != 10) {
            this.screen.gameScreen.tutorialPanel.hide();
        } else {
            this.screen.gameScreen.topBar.toggle();
            ClientListener client = this.screen.gameScreen.app.client;
        }

        super.onDraw(event, x, y);
    }
}
