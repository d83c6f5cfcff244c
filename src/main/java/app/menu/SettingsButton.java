/*
 * Room-screen button whose tap calls showLater on the chat panel, without the visibility check
 * ChatButton makes, so a tap while the panel is shown still requests it.
 */
package app.menu;

import app.chat.ui.ToggleButton;
import app.screen.GameScreen;

final class SettingsButton extends ToggleButton {
    final RoomScreen screen;
    final GameScreen ui;

    SettingsButton(RoomScreen screen, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color, GameScreen ui) {
        super(text, region, font, color);
        this.screen = screen;
        this.ui = ui;
    }

    @Override
    public final void onTap() {
        this.ui.chatPanel.showLater();
    }
}
