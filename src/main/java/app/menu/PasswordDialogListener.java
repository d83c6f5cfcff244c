/*
 * On a tap, runs the base listener handling, resets the soundPlayer input dialog, binds it to the
 * password field with a hint label and shows it over the screen root with a no-op callback.
 */
package app.menu;

import app.screen.GameScreen;
import ui.scene.input.InputEvent;
import ui.scene.input.InputListener;

final class PasswordDialogListener extends InputListener {
    final LoginScreen screen;
    final GameScreen ui;

    PasswordDialogListener(LoginScreen screen, GameScreen ui) {
        this.screen = screen;
        this.ui = ui;
    }

    @Override
    public final void onDraw(InputEvent event, float x, float y) {
        super.onDraw(event, x, y);
        this.ui.soundPlayer.reset();
        // Passes true here where the username listener passes false.
        this.ui.soundPlayer.attach(this.screen.passwordField, true, "  Mật khẩu");
        this.ui.soundPlayer.show("", false, this.screen.root, new EmptyPasswordCallback(this));
    }
}
