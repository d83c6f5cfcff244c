/*
 * Submit control for the rename dialog. It checks the typed name with RenameScreen.validateName
 * and either shows one error message on the side panel or sends the name to the server in a packet
 * of type -80. The dialog is hidden afterwards either way.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import client.app.network.NetworkManager;
import client.app.network.Packet;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.e;
import java.io.IOException;

final class RenameSubmitButton extends ToggleButton {
	final RenameScreen screen;
	
	RenameSubmitButton(RenameScreen screen, String label, aj icon, 
			e style, b_2 color) {
		super(label, icon, style, color);
		this.screen = screen;
	}
	
	@Override
	public final void onTap() {
		// Empty is tested first. validateName runs at most 3 times and never sees an empty string.
		String msg = "";
        String name = screen.nameField.getText();
        if(name.equals("")) {
            msg = "Nhập vào tên mới";
        } else if(RenameScreen.validateName(name) == -1) {
            msg = "Tên không được chứa ký tự đặc biệt!";
        } else if(RenameScreen.validateName(name) == -3) {
            msg = "Tên phải nhiều hơn 4 và ít hơn 20 ký tự";
        } else if(RenameScreen.validateName(name) == -4) {
            msg = "Tên không hợp lệ!";
        } else {
        	Packet packet = new Packet((byte) -80);
        	try {
				// writeUTF writes the name with a two-byte length prefix. Names are ASCII and at
				// most 20 characters, so they fit.
				packet.out.writeUTF(name);
			} catch (IOException e) {
				e.printStackTrace();
			}
        	// Sent even if writing the name threw, because the send sits outside the try.
        	NetworkManager.getInstance().send(packet);
        }
        if( msg.length() > 0 ) {
        	screen.game.table.sidePanel.setText(msg);
        }
		// Hides the dialog in every case, including a rejected name, so the error shows with the
		// dialog already closing.
		screen.listener.hideLater();
	}
}
