/*
 * Confirm control for the bet dialog: sends the dialog's current bet amount to the server as a
 * long in a packet of type -68, then closes the dialog.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import client.app.network.NetworkManager;
import client.app.network.Packet;
import com.badlogic.gdx.graphics.g2d.aj;
import java.io.IOException;

final class BetConfirmButton extends ToggleButton {
	final BetDialog screen;
	
	BetConfirmButton(BetDialog screen, String label, aj icon) {
		super(label, icon);
		this.screen = screen;
	}
	
	@Override
	public final void onTap() {
		long amount = screen.betAmount;
		// send the chosen bet amount to the server
		Packet packet = new Packet((byte) -68);
		try {
			packet.out.writeLong(amount);
			NetworkManager.getInstance().send(packet);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Hiding runs even when writing the amount throws, so the dialog closes and the packet is
		// never sent.
		screen.listener.hideLater();
	}
}
