/*
 * One tappable entry of NewGameScreen's list. A tap sends the entry's Cell value in a packet of
 * type 34 and passes this entry's cardButtons element to cardTable.c. It then counts down the
 * screen's pendingCount and hides the screen through its listener once the count is zero or below.
 * Example: from 2, the second tap reaches 0 and hides.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import app.hud.Cell;
import client.app.network.NetworkManager;
import client.app.network.Packet;
import ui.scene.widget.ActorGroup;
import ui.scene.widget.Table;
import java.io.IOException;

final class CardPurchaseButton extends ToggleButton {

    final NewGameScreen owner;
    final Cell cardInfo;
    final ActorGroup[] cardButtons;
    final int index;
    final Table cardTable;

    CardPurchaseButton(final NewGameScreen owner2, String string,
                              com.badlogic.gdx.graphics.g2d.aj region, Cell cell,
                              ActorGroup[] actors, int i, Table table) {
        super(string, region);
        this.owner = owner2;
        this.cardInfo = cell;
        this.cardButtons = actors;
        this.index = i;
        this.cardTable = table;
    }

    @Override
    public final void onTap() {
        String cardValue = this.cardInfo.value;
        Packet packet = new Packet((byte) 34);

        try {
            packet.output.writeUTF(cardValue);
        } catch (IOException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().send(packet);
        this.owner.pendingCount--;
        this.cardTable.c(this.cardButtons[this.index]);

        if (this.owner.pendingCount <= 0) {
            this.owner.listener.hideLater();
        }
    }
}
