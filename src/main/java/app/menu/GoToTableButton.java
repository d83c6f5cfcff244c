/*
 * Tapping shows GameScreen.arenaPanel through showLater, but only when that panel is not already
 * visible, so a tap on an open panel does nothing.
 */
package app.menu;

import app.chat.ui.ToggleButton;
import app.screen.GameScreen;

/** Opens the go-to-table popup over the room list. */
final class GoToTableButton extends ToggleButton {
    final RoomScreen screen;
    final GameScreen ui;

    GoToTableButton(RoomScreen screen, com.badlogic.gdx.graphics.g2d.aj region, GameScreen ui) {
        super(region);
        this.screen = screen;
        this.ui = ui;
    }

    @Override
    public final void onTap() {
        if (!this.ui.arenaPanel.visible) {
            this.ui.arenaPanel.showLater();
        }
    }
}
