/*
 * On a tap, runs the base listener handling, resets the soundPlayer input dialog, binds it to the
 * login screen's username field with a hint label, and shows it over the screen root with a no-op
 * callback.
 */
package app.menu;

import app.screen.GameScreen;
import ui.scene.input.InputEvent;
import ui.scene.input.InputListener;

final class LoginDialogListener extends InputListener {
    final LoginScreen screen;
    final GameScreen ui;

    LoginDialogListener(LoginScreen screen, GameScreen ui) {
        this.screen = screen;
        this.ui = ui;
    }

    @Override
    public final void onDraw(InputEvent event, float x, float y) {
        super.onDraw(event, x, y);
        this.ui.soundPlayer.reset();
        // Passes false as the second argument where PasswordDialogListener passes true for the
        // password field.
        this.ui.soundPlayer.attach(this.screen.usernameField, false, "  Tên đăng nhập");
        this.ui.soundPlayer.show("Next", false, this.screen.root, new EmptyDialogCallback(this));
    }
}
