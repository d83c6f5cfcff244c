/*
 * Room-screen button: outside gameMode 10 its tap asks the tutorial panel to refresh its buttons,
 * while in gameMode 10 it only calls showLater on the top bar.
 */
package app.menu;

import app.chat.ui.ToggleButton;
import app.client.ClientListener;
import app.game.table.GameState;

final class ProfileButton extends ToggleButton {
    final RoomScreen screen;

    ProfileButton(RoomScreen screen, String text, com.badlogic.gdx.graphics.g2d.aj region) {
        super(text, region);
        this.screen = screen;
    }

    @Override
    public final void onTap() {
        // TopBarClickListener applies this same gameMode split on its taps.
        if (GameState.getInstance().gameMode != 10) {
            this.screen.game.tutorialPanel.refreshButtons();
        } else {
            this.screen.game.topBar.showLater();
            ClientListener client = this.screen.game.app.clientListener;
        }
    }
}
