/*
 * Agree button of LoginScreen: with text in the username field it sends that text at once through
 * NetworkManager.sendNow as a PacketSender.sendText packet and shows the top bar later; with an
 * empty field it only shows a prompt.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import client.app.network.NetworkManager;
import app.net.handler.PacketSender;
import com.badlogic.gdx.graphics.Color;

final class LoginButton extends ToggleButton
{
    final LoginScreen owner;
    
    LoginButton(final LoginScreen screen, final String text, final com.badlogic.gdx.graphics.g2d.aj region, final com.badlogic.gdx.graphics.g2d.e font, final Color fontColor) {
        super(text, region, font, fontColor);
        this.owner = screen;
    }
    
    @Override
    public final void onTap() {
        if (this.owner.usernameField.getText().toString() == null || this.owner.usernameField.getText().toString().equals("")) {
            this.owner.game.table.nameBanner.showName("Nhập vào tên đăng nhập!");
        }
        else {
            NetworkManager.getInstance().sendNow(PacketSender.sendText(this.owner.usernameField.getText().toString()));
            this.owner.game.table.topBar.showLater();
        }
        // Runs on both paths, so the dialog closes even after the empty-name prompt.
        this.owner.listener.hideLater();
    }
}
