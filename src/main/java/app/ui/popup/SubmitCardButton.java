/*
 * Submit button of TopUpDialog. It checks the card code, then the serial, then the chosen card
 * type, and shows one side-panel message for the first check that fails. When all three pass, it
 * sends packet 9 with the wallet name, type, code and serial, and then shows a processing message.
 */
package app.ui.popup;

import client.app.network.NetworkManager;
import client.app.network.Packet;
import app.game.table.GameState;
import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.Color;

final class SubmitCardButton extends ToggleButton {
    final TopUpDialog dialog;
    final TopUpScreen game;

    SubmitCardButton(TopUpDialog dialog, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, Color color, TopUpScreen game) {
        super(text, region, font, color);
        this.dialog = dialog;
        this.game = game;
    }

    @Override
    public final void onTap() {

        // The code must be non-blank after trimming and at most 15 characters untrimmed, so a
        // 16-digit code, or "   ", takes the invalid-code branch below.
        if (null != this.dialog.cardCodeField.s().toString() && !this.dialog.cardCodeField.s().toString().trim().equals("") && this.dialog.cardCodeField.s().toString().length() <= 15) {
            if (this.dialog.serialField.s().toString().trim().equals("")) {
                this.dialog.owner.game.table.sidePanel.setTextWithCallback("Bạn hãy nhập vào số Serial", new EmptySerialCallback(this));
            } else if (this.dialog.selectedType < 0) {
                this.dialog.owner.game.table.sidePanel.setTextWithCallback("Loại thẻ không hợp lệ!", new InvalidCardTypeCallback(this));
            } else {
                String account = GameState.getInstance().wallet.name;
                int cardType = this.dialog.selectedType;
                String cardCode = this.dialog.cardCodeField.s().toString();
                String serial = this.dialog.serialField.s().toString();
                // Top-up request: account, card type, card code, serial
                Packet packet = new Packet((byte) 9);
                System.out.println("type: " + cardType);

                try {
                    packet.data.writeUTF(account);
                    // The type is written as a short: 0, 1, 2 or 5, as set by the tab listeners.
                    packet.data.writeShort((short) cardType);
                    packet.data.writeUTF(cardCode);
                    packet.data.writeUTF(serial);
                    NetworkManager.getInstance().send(packet);
                } catch (Exception e) {
                }

                // This is reached whether or not writing or sending threw, since the catch is
                // empty; the fields are not cleared afterwards.
                this.dialog.owner.game.table.sidePanel.setTextWithCallback("Hệ thống đang xử lý!", new SubmitDoneCallback(this));
            }
        } else {
            this.dialog.owner.game.table.sidePanel.setTextWithCallback("Mã số thẻ không hợp lệ!", new InvalidCodeCallback(this));
        }

    }
}
