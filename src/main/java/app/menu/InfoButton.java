/*
 * Login-screen button that calls showLater on the friend panel when tapped, skipping the call
 * whenever that panel is already visible so it is not requested twice.
 */
package app.menu;

import app.chat.ui.ToggleButton;
import app.screen.GameScreen;

final class InfoButton extends ToggleButton {
    final LoginScreen screen;
    final GameScreen ui;

    InfoButton(LoginScreen screen, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color, GameScreen ui) {
        super(text, region, font, color);
        this.screen = screen;
        this.ui = ui;
    }

    @Override
    public final void onTap() {
        if (!this.ui.friendPanel.visible) {
            this.ui.friendPanel.showLater();
        }
    }
}
