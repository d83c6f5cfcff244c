/*
 * Submits the login form: when both fields are filled it starts an account login and stores both
 * entries in preferences; otherwise it only shows a side-panel message saying a username or
 * password is missing.
 */
package app.menu;

import app.chat.ui.ToggleButton;
import app.client.ClientListener;
import app.game.table.GameState;
import app.screen.GameScreen;
import app.game.storage.LocalStorage;

final class LoginSubmitButton extends ToggleButton {
    final LoginScreen screen;
    final GameScreen ui;

    LoginSubmitButton(LoginScreen screen, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color, GameScreen ui) {
        super(text, region, font, color);
        this.screen = screen;
        this.ui = ui;
    }

    @Override
    public final void onTap() {
        // Both fields must be non-empty; a blank username or password skips the login call and the
        // storage below.
        if (this.screen.usernameField.getText().length() > 0 && this.screen.passwordField.getText().length() > 0) {
            this.ui.topBar.showLater();
            // The username goes into currentLocale and the password into playerName, and those
            // GameState fields are exactly what loginWithAccount is then given.
            GameState.getInstance().currentLocale = this.screen.usernameField.getText();
            GameState.getInstance().playerName = this.screen.passwordField.getText();
            ClientListener client = this.ui.app.clientListener;
            client.loginWithAccount(GameState.getInstance().currentLocale, GameState.getInstance().playerName, ((byte)0), "");
            // Remember the entered credentials
            String key = "username";
            LocalStorage storage = this.ui.app.controller;
            String value = this.screen.usernameField.getText();
            // flush after each putString writes that preference out at once rather than leaving it
            // only in memory.
            storage.preferences.putString(key, value);
            storage.preferences.flush();
            key = "password";
            storage = this.ui.app.controller;
            value = this.screen.passwordField.getText();
            storage.preferences.putString(key, value);
            storage.preferences.flush();
        } else {
            this.ui.sidePanel.setTextWithCallback("Bạn chưa nhập tên đăng nhập hoặc mật khẩu", null);
        }
    }
}
