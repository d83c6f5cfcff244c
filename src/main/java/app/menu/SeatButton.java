package app.menu;

import app.net.handler.PacketSender;
import app.game.net.NetworkManager;
import app.game.net.Packet;
import app.chat.ui.ToggleButton;
import java.io.IOException;

 final class SeatButton extends ToggleButton {
	
    final LobbyScreen lobby;
	 SeatButton(final LobbyScreen lobbyScreen, final com.badlogic.gdx.graphics.g2d.aj region, final String indexOfRoom) {
		super(region, indexOfRoom);
		this.lobby = lobbyScreen;
	}
   	 
	/**
	 * text is the seat index from LobbyScreen.seatNames, e.g. seat 1 gives type 1 and seat 3 gives
	 * type 0. Seat 9 sets no type; it calls PacketSender.sendZero and shows the HUD overlay
	 * instead.
	 */
	@Override
	public void onTap() {
		// seat index to game type id
		if (Integer.parseInt(text)==0) lobby.gameScreen.client.selectedGameType = 9;
		if (Integer.parseInt(text)==1) lobby.gameScreen.client.selectedGameType = 1;
		if (Integer.parseInt(text)==2) lobby.gameScreen.client.selectedGameType = 6;
		if (Integer.parseInt(text)==3) lobby.gameScreen.client.selectedGameType = 0;
		if (Integer.parseInt(text)==4) lobby.gameScreen.client.selectedGameType = 8;
		if (Integer.parseInt(text)==5) lobby.gameScreen.client.selectedGameType = 2;
		if (Integer.parseInt(text)==6) lobby.gameScreen.client.selectedGameType = 5;
		if (Integer.parseInt(text)==7) lobby.gameScreen.client.selectedGameType = 3;
		if (Integer.parseInt(text)==8) lobby.gameScreen.client.selectedGameType = 4;
		if (Integer.parseInt(text)==9) {
			PacketSender.sendZero();
			lobby.gameScreen.hudOverlay.show();
			
		}
		else {
            lobby.gameScreen.topBar.show();
			// Other seats send packet 8 carrying the type as one byte. A write failure is only
			// printed, and the packet is still sent.
			byte roomType = (byte) lobby.gameScreen.client.selectedGameType;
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
