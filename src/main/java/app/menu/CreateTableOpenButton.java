/*
 * Tapping shows GameScreen.guildPanel through showLater, but only when that panel is not already
 * visible, so a tap on an open panel does nothing.
 */
package app.menu;

import app.chat.ui.ToggleButton;
import app.screen.GameScreen;

/** Opens the create-table popup over the room list. */
final class CreateTableOpenButton extends ToggleButton {
    final RoomScreen screen;
    final GameScreen ui;

    CreateTableOpenButton(RoomScreen screen, com.badlogic.gdx.graphics.g2d.aj region, GameScreen ui) {
        super(region);
        this.screen = screen;
        this.ui = ui;
    }

    @Override
    public final void onTap() {
        if (!this.ui.guildPanel.visible) {
            this.ui.guildPanel.showLater();
        }
    }
}
