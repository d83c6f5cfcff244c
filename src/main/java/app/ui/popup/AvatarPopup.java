/*
 * Avatar picker dialog. init lays out a background scaled by 1.3, a close button, a title, and a
 * c.a.a.bd wrapping a grid that holds one AvatarButton per entry of Assets avatarList. Each button
 * carries its list index as text, which AvatarButton parses to choose the avatar.
 */
package app.ui.popup;

import app.game.MainGame;
import app.assets.Assets;
import app.chat.ui.ToggleButton;

public final class AvatarPopup extends AnimatedDialog {
	private c.a.a.ad background;
	private ToggleButton closeButton;
	private c.a.a.bd avatarList;
	private c.a.a.ai titleLabel;

	public AvatarPopup(MainGame game, BasePopup listener) {
		super(game, listener);
	}

	@Override
	public final void init() {
		this.background = new c.a.a.ad(
				app.assets.Assets.getInstance().panelBackground);
		this.background.au = com.badlogic.gdx.f.a.a_2.b;
		this.background.a(this.background.az * 1.3F, this.background.aA * 1.3F);
		a(this.background.az, this.background.aA);

		d(az / 2.0F, aA / 2.0F);
		b(this.background);

		this.closeButton = new AvatarCloseButton(this,
				Assets.getInstance().atlas.a("close"));
		this.closeButton.b(this.background.i(16) - this.closeButton.az - 5.0F,
				this.background.j(2) - this.closeButton.aA - 9.0F);
		b(this.closeButton);

		this.titleLabel = new c.a.a.ai("CẬP NHẬT AVATAR",
				Assets.getInstance().smallTitleFont);
		this.titleLabel.a(com.badlogic.gdx.graphics.b_2.c);
		this.titleLabel.b(this.background.ax + this.background.az / 2.0F
				- this.titleLabel.az / 2.0F, this.background.ay
				+ this.background.aA - 40.0F);
		b(this.titleLabel);

		// grid of avatars, five per row
		c.a.a.bo container = new c.a.a.bo();
		// The x() call comes before the first cell of each row. With 12 avatars it runs at i = 0,
		// 5 and 10, giving rows of 5, 5 and 2.
		for (int i = 0; i < Assets.getInstance().avatarList.length; i++) {
			if (i % 5 == 0) {
				container.x();
			}

			c.a.a.ac group = new c.a.a.ac();

			// This local hides the background field, so inside the loop background means the
			// per-cell image.
			c.a.a.ad background = new c.a.a.ad(
					app.assets.Assets.getInstance().atlas.a("bgvatpham"));

			// The button's text is the loop index, which AvatarButton parses back with
			// Integer.parseInt, so the order of avatarList decides which index each cell sends.
			ToggleButton button = new AvatarButton(this,
					app.assets.Assets.getInstance().avatarList[i],
					String.valueOf(i));

			// The group gets the image's az plus 5 and aA plus 10, and the button gets 10 less
			// than the image and sits 5 in from it. For example, an image az of 80 gives a group
			// az of 85 and a button az of 70.
			group.a(background.az + 5.0F, background.aA + 10.0F);
			background.b(group.az / 2.0F - background.az / 2.0F, group.aA / 2.0F
					- background.aA / 2.0F);
			button.a(background.az - 10.0F, background.aA - 10.0F);
			button.b(background.ax + 5.0F, background.ay + 5.0F);

			group.b(background);
			group.b(button);
			container.d(group);
		}

		this.avatarList = new c.a.a.bd(container);
		this.avatarList.a(true, false);
		this.avatarList.a(this.background.az - 50.0F,
				this.background.aA - 110.0F);
		this.avatarList.b(az / 2.0F - this.avatarList.az / 2.0F, aA / 2.0F
				- this.avatarList.aA / 2.0F - 30.0F);
		b(this.avatarList);
	}
}
