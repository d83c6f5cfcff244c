/*
 * Invitation dialog with a title, a message label that callers fill in, and three buttons.
 * ModeButton runs onCancelMode and ModeCloseButton runs onConfirm, while DisableAllButton runs
 * neither callback. All three buttons write GameConfig.confirmed and hide the popup.
 */
package app.ui.popup;

import app.game.MainGame;
import app.assets.Assets;
import client.app.common.Callback;
import app.chat.ui.ToggleButton;

public final class ModeSelectPopup extends AnimatedDialog {

	public Callback onConfirm;
	public Callback onCancelMode;

	/**
	 * Starts empty. Callers set the text after init, because this class has no method that fills
	 * it.
	 */
	public c.a.a.ai messageLabel;

	private c.a.a.ai titleLabel;

	private ToggleButton confirmButton;
	private ToggleButton closeButton;
	private ToggleButton disableAllButton;

	public ModeSelectPopup(MainGame game, BasePopup listener) {
		super(game, listener);
	}

	@Override
	public final void init() {
		c.a.a.c_2 bg = new c.a.a.ad(
				Assets.getInstance().panelBackground);
		b(bg);

		a(bg.az, bg.aA + 30);
		d(az / 2, aA / 2);

		this.titleLabel = new c.a.a.ai("MỜI CHƠI",
				Assets.getInstance().titleFont);
		this.titleLabel.b(az);
		this.titleLabel.b(0, bg.ay + bg.aA - 65);
		this.titleLabel.a(1, 1);
		this.titleLabel.b(true);
		b(this.titleLabel);

		this.messageLabel = new c.a.a.ai("",
				Assets.getInstance().bodyFont);
		this.messageLabel.b(az - 40);
		this.messageLabel.a(com.badlogic.gdx.graphics.b_2.c);
		this.messageLabel.b(bg.ax + bg.az / 2
				- this.messageLabel.az / 2, aA / 2 - 10);
		this.messageLabel.a(1, 1);
		this.messageLabel.b(true);
		b(this.messageLabel);

		this.confirmButton = new ModeButton(this, "Đồng ý",
				Assets.getInstance().atlas.a("btngame2"));

		// az * 2 / 3 is evaluated left to right, so an az of 600 gives 400, from which half the
		// button's az is taken and 20 is added.
		this.confirmButton.b(az * 2 / 3 - this.confirmButton.az / 2 + 20, 15.0F);
		b(this.confirmButton);

		this.closeButton = new ModeCloseButton(this,
				Assets.getInstance().atlas.a("close"));

		this.closeButton.b(az - this.closeButton.az / 2 - 10, aA - 30
				- this.closeButton.aA / 2 - 10);
		b(this.closeButton);

		this.disableAllButton = new DisableAllButton(this,
				"Hủy tất cả",
				Assets.getInstance().atlas.a("btngame2"));

		// The disable-all button reuses the confirm button's ay, so the confirm button must be
		// placed before it.
		this.disableAllButton.b(80, this.confirmButton.ay);
		b(this.disableAllButton);
	}
}
