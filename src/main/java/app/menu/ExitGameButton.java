/*
 * Login-screen button whose tap starts a guest login: it first calls showLater on the top bar,
 * then asks the app's client listener to log in as guest.
 */
package app.menu;

import app.chat.ui.ToggleButton;
import app.screen.GameScreen;

final class ExitGameButton extends ToggleButton {
    final LoginScreen screen;
    final GameScreen ui;

    ExitGameButton(LoginScreen screen, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color, GameScreen ui) {
        super(text, region, font, color);
        this.screen = screen;
        this.ui = ui;
    }

    @Override
    public final void onTap() {
        this.ui.topBar.showLater();
        this.ui.app.clientListener.loginAsGuest();
    }
}
