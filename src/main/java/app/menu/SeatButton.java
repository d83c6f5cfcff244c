/*
 * Game seat button in the lobby grid; its label is the seat index as a string, which onTap maps to
 * a room type and either sends to the server in packet 8 or, for seat 9, answers by opening the
 * poker table.
 */
package app.menu;

import app.net.handler.PacketSender;
import client.app.network.NetworkManager;
import client.app.network.Packet;
import app.chat.ui.ToggleButton;
import java.io.IOException;

 final class SeatButton extends ToggleButton {
	
    final LobbyScreen lobby;
	 SeatButton(final LobbyScreen lobbyScreen, final com.badlogic.gdx.graphics.g2d.aj region, final String indexOfRoom) {
		super(region, indexOfRoom);
		this.lobby = lobbyScreen;
	}
   	 
	@Override
	public void onTap() {
		// seat index to game type id
		if (Integer.parseInt(text)==0) lobby.game.app.currentIndex = 9;
		if (Integer.parseInt(text)==1) lobby.game.app.currentIndex = 1;
		if (Integer.parseInt(text)==2) lobby.game.app.currentIndex = 6;
		if (Integer.parseInt(text)==3) lobby.game.app.currentIndex = 0;
		if (Integer.parseInt(text)==4) lobby.game.app.currentIndex = 8;
		if (Integer.parseInt(text)==5) lobby.game.app.currentIndex = 2;
		if (Integer.parseInt(text)==6) lobby.game.app.currentIndex = 5;
		if (Integer.parseInt(text)==7) lobby.game.app.currentIndex = 3;
		if (Integer.parseInt(text)==8) lobby.game.app.currentIndex = 4;
		// Seat 9 leaves currentIndex as it was, calls PacketSender.sendZero and shows the poker
		// table; no packet 8 is sent.
		if (Integer.parseInt(text)==9) {
			PacketSender.sendZero();
			lobby.game.pokerTable.showLater();
			
		}
		else {
            lobby.game.topBar.showLater();
			// Example: seat 3 sets currentIndex to 0, so packet 8 carries the single byte 0.
			byte roomType = (byte) lobby.game.app.currentIndex;
			Packet p=new Packet((byte)8);
			try {
				p.out.writeByte(roomType);
			} catch (IOException e) {
				e.printStackTrace();
			}
			NetworkManager.getInstance().send(p);
		}
	}

}
