/*
 * Register button of RegisterPhoneDialog. It checks the typed phone and, when the check fails,
 * shows an error on the side panel. Otherwise it saves the account and sends packet 13 carrying
 * the phone. In every case the dialog is hidden afterwards.
 */
package app.ui.popup;

import client.app.network.NetworkManager;
import client.app.network.Packet;
import app.game.table.GameState;
import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.Color;
import java.io.IOException;

final class RegisterButton extends ToggleButton {
    final RegisterPhoneDialog dialog;

    RegisterButton(RegisterPhoneDialog dialog, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, Color color) {
        super(text, region, font, color);
        this.dialog = dialog;
    }

    @Override
    public final void onTap() {
        RegisterPhoneDialog owner = this.dialog;
        String phone = owner.phoneField.s();
        String error;
        // The empty check must come first: checkPhoneLength("") returns -3, which would show the
        // length message instead.
        if (phone.equals("")) {
            error = "Nhập vào số điện thoại";
        } else if (RegisterPhoneDialog.checkPhoneLength(phone) == -1) {
            error = "Sai định dạng số điện thoại!";
        } else if (RegisterPhoneDialog.checkPhoneLength(phone) == -3) {
            error = "Số điện thoại phải nhiều hơn 9 và ít hơn 12 ký tự";
        } else {
            // The account is saved before packet 13 goes out, with the name and password that the
            // register request stored (sendLogin keeps them in currentLocale and playerName).
            // Packet 13's fields are phone, "", byte 1, "", int 0.
            owner.game.clientListener.loginWithAccount(GameState.getInstance().currentLocale, GameState.getInstance().playerName, (byte) 1, phone);
            Packet packet = new Packet((byte) 13);

            try {
                packet.data.writeUTF(phone);
                packet.data.writeUTF("");
                packet.data.writeByte(1);
                packet.data.writeUTF("");
                packet.data.writeInt(0);
            } catch (IOException e) {
                // A write failure is only printed; the packet is still sent below.
                e.printStackTrace();
            }

            NetworkManager.getInstance().send(packet);
            error = "";
        }

        if (error.length() > 0) {
            owner.game.table.sidePanel.setText(error);
        }

        // This runs on success and on error alike, so a rejected number also closes the dialog
        // once the message is set.
        this.dialog.listener.hideLater();
    }
}
