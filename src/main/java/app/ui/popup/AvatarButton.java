/*
 * Avatar grid button whose text holds its avatar index. Tapping it either shows a banner saying
 * the avatar is already in use, or stores the new index in the wallet, sends it in a packet
 * through NetworkManager and hides the popup.
 */
package app.ui.popup;

import client.app.network.NetworkManager;
import client.app.network.Packet;
import app.game.table.GameState;
import app.chat.ui.ToggleButton;

import java.io.IOException;

final class AvatarButton extends ToggleButton {
	final AvatarPopup popup;

	AvatarButton(AvatarPopup popup, com.badlogic.gdx.graphics.g2d.aj region,
			String text) {
		super(region, text);
		this.popup = popup;
	}

	@Override
	public final void onTap() {
		// The text must parse as an int. AvatarPopup builds it with String.valueOf(i), so a text
		// that is not a number would throw NumberFormatException here.
		if (GameState.getInstance().wallet.avatarIndex == Integer
				.parseInt(this.text)) {
			(popup.game.table).nameBanner
					.showName("Avata này hiện đang sử dụng, bạn hãy chọn avata khác!");
		} else {
			GameState.getInstance().wallet.avatarIndex = Integer
					.parseInt(this.text);
			int index = GameState.getInstance().wallet.avatarIndex;
			Packet packet = new Packet((byte) -78);
			// A write failure is only printed, and the packet is still sent.
			try {
				packet.out.writeInt(index);
			} catch (IOException e) {
				e.printStackTrace();
			}
			NetworkManager.getInstance().send(packet);

			popup.listener.hideLater();
		}
	}
}
