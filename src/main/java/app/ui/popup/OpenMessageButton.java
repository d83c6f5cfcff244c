/*
 * Row-wide button in MessageInboxScreen that opens one Record. It sends packet type 54 with the
 * record's id, queues a MessageUpdater for the noticePanel's MessageScreen, then calls showLater
 * on the panel.
 */
package app.ui.popup;

import app.hud.Record;
import client.app.network.NetworkManager;
import client.app.network.Packet;
import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.g2d.aj;
import java.io.IOException;

final class OpenMessageButton extends ToggleButton {
    final MessageInboxScreen screen;
    final Record record;

    OpenMessageButton(MessageInboxScreen screen, aj region, Record record) {
        super(region);
        this.screen = screen;
        this.record = record;
    }

    @Override
    public final void onTap() {
        int id = this.record.id;
        Packet packet = new Packet((byte) 54);
        try {
            packet.out.writeInt(id);
        } catch (IOException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().send(packet);

        CreditsScreen manager = screen.game.table.noticePanel;
        Record msg = record;
        // Throws ClassCastException, before the panel is shown, if noticePanel.content is not a
        // MessageScreen.
        MessageScreen messageScreen = (MessageScreen) manager.content;
        com.badlogic.gdx.h.a.a(new MessageUpdater(messageScreen, msg));
        manager.showLater();
    }
}
