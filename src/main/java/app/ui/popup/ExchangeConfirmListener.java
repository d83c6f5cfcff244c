/*
 * Callback run when the player confirms an exchange in the reward panel; it sends one packet
 * carrying the tapped item's id and price.
 */
package app.ui.popup;

import client.app.common.Callback;
import client.app.network.NetworkManager;
import client.app.network.Packet;
import app.poker.config.GameConfig;

final class ExchangeConfirmListener implements Callback
{
    final ExchangeItemButton parent;
    
    ExchangeConfirmListener(final ExchangeItemButton button) {
        this.parent = button;
    }
    
    @Override
    public final void execute() {
        // Nothing is sent unless GameConfig.confirmed is true.
        if (GameConfig.confirmed) {
            // Id and price are read from the button's item when the callback runs, not when it was
            // created.
            final int id = this.parent.item.id;
            final long price = this.parent.item.price;
            try {
                final Packet packetStream = new Packet((byte)(-57));
                // The payload is a 4-byte int id followed by an 8-byte long price, in this order.
                packetStream.out.writeInt(id);
                packetStream.out.writeLong(price);
                NetworkManager.getInstance().send(packetStream);
            }
            catch (Exception ex) {
                // a failed send is ignored
            }
        }
    }
}
