/*
 * History tab of the exchange dialog: a tap hides the item grid, marks only itself selected,
 * empties and shows the history panel, then sends a request packet with no payload.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import client.app.network.NetworkManager;
import client.app.network.Packet;
import com.badlogic.gdx.graphics.Color;

final class HistoryTabButton extends ToggleButton
{
    final ExchangeScreen owner;
    
    HistoryTabButton(final ExchangeScreen screen, final String text, final com.badlogic.gdx.graphics.g2d.aj region, final com.badlogic.gdx.graphics.g2d.e font, final Color fontColor) {
        super(text, region, font, fontColor);
        this.owner = screen;
    }
    
    @Override
    public final void onTap() {
        // itemList stays null until a list tab has been opened.
        if (this.owner.itemList != null) {
            this.owner.itemList.setVisible(false);
        }
        this.owner.coinTabButton.setSelectedWithFlash(false, false);
        this.owner.itemTabButton.setSelectedWithFlash(false, false);
        this.owner.historyTabButton.setSelectedWithFlash(true, false);
        // Rows are cleared before the request so old records do not stay in the panel.
        this.owner.historyPanel.table.clearRows();
        this.owner.historyPanel.setVisible(true);
        try {
            final Packet packet = new Packet((byte)(-125));
            NetworkManager.getInstance().send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
