/*
 * Password change form. init builds a panel, a title, three labelled c.a.a.al fields, and confirm
 * and cancel buttons. Each field gets its own click listener that drives the table's soundPlayer,
 * and B links chain the old field to the new field to the retype field. The three fields are
 * package-private and are read by those listeners and by SubmitPasswordButton.
 */
package app.ui.popup;

import app.game.MainGame;
import app.assets.Assets;
import app.chat.ui.ToggleButton;

public final class ChangePasswordPopup extends AnimatedDialog {

	/**
	 * Each field starts as an empty string. SubmitPasswordButton treats an empty field as missing
	 * input.
	 */
	c.a.a.al oldPasswordField;
	c.a.a.al newPasswordField;
	c.a.a.al retypePasswordField;

	private c.a.a.ai oldLabel;
	private c.a.a.ai newLabel;
	private c.a.a.ai retypeLabel;

	private ToggleButton confirmButton;
	private ToggleButton cancelButton;

	public ChangePasswordPopup(MainGame game, BasePopup listener) {
		super(game, listener);
	}

	@Override
	public final void init() {
		c.a.a.ad panelImage = new c.a.a.ad(
				Assets.getInstance().panelBackground);
		panelImage.a(panelImage.az, panelImage.aA + 40.0F);
		b(panelImage);

		a(panelImage.az, panelImage.aA);
		d(az / 2.0F, aA / 2.0F);

		c.a.a.ai title = new c.a.a.ai("ĐỔI MẬT KHẨU",
				Assets.getInstance().titleFont);
		title.a(az, 45.0F);
		title.au = com.badlogic.gdx.f.a.a_2.b;
		title.b(panelImage.ax, panelImage.ay + panelImage.aA - 43.0F);
		title.a(1, 1);

		b(title);
		title.b(panelImage.i(1) - title.az / 2.0F, panelImage.j(2) - 40.0F);
		b(title);

		this.oldLabel = new c.a.a.ai("Mật khẩu cũ:",
				Assets.getInstance().labelFont);
		this.oldLabel.a(com.badlogic.gdx.graphics.b_2.c);
		b(this.oldLabel);

		this.newLabel = new c.a.a.ai("Mật khẩu mới:",
				Assets.getInstance().labelFont);
		this.newLabel.a(com.badlogic.gdx.graphics.b_2.c);
		b(this.newLabel);

		this.retypeLabel = new c.a.a.ai("Nhập lại:",
				Assets.getInstance().labelFont);
		this.retypeLabel.a(com.badlogic.gdx.graphics.b_2.c);
		b(this.retypeLabel);

		this.oldPasswordField = new c.a.a.al("",
				Assets.getInstance().textFieldStyle);
		this.newPasswordField = new c.a.a.al("",
				Assets.getInstance().textFieldStyle);
		this.retypePasswordField = new c.a.a.al("",
				Assets.getInstance().textFieldStyle);
		// Only the old and new fields get a B link, each to the next field, so the chain ends at
		// the retype field.
		this.oldPasswordField.B = this.newPasswordField;
		this.newPasswordField.B = this.retypePasswordField;

		this.oldPasswordField.a(300.0F, 45.0F);
		this.oldPasswordField.b(190.0F, 215.0F);
		this.oldPasswordField.k = "  Mật khẩu cũ";
		this.oldPasswordField.d(true);
		this.oldPasswordField.w();
		// Each listener is built with this popup so that it can reach game.table.soundPlayer and
		// the field it attaches.
		this.oldPasswordField
				.a(
						new OldPasswordClick(
								this));

		b(this.oldPasswordField);
		this.newPasswordField.a(this.oldPasswordField.az, this.oldPasswordField.aA);
		this.newPasswordField.b(this.oldPasswordField.ax, this.oldPasswordField.ay - this.newPasswordField.aA - 15.0F);
		this.newPasswordField.k = "  Mật khẩu mới";
		this.newPasswordField.d(true);
		this.newPasswordField.w();
		this.newPasswordField
				.a(
						new NewPasswordClick(
								this));

		b(this.newPasswordField);
		this.retypePasswordField.b(this.newPasswordField.ax, this.newPasswordField.ay - this.newPasswordField.aA - 15.0F);
		this.retypePasswordField.a(this.oldPasswordField.az, this.oldPasswordField.aA);
		this.retypePasswordField.k = "  Nhập lại";
		this.retypePasswordField.d(true);
		this.retypePasswordField.w();
		this.retypePasswordField
				.a(
						new RetypePasswordClick(
								this));

		// The labels are placed after the fields, because each label's value comes from its
		// field's j(1) minus half the label's aA. The old label's ax, 45, is then reused by the
		// other two labels.
		this.oldLabel.b(45.0F, this.oldPasswordField.j(1) - this.oldLabel.aA / 2.0F);
		this.newLabel.b(this.oldLabel.ax, this.newPasswordField.j(1) - this.newLabel.aA / 2.0F);
		this.retypeLabel.b(this.oldLabel.ax, this.retypePasswordField.j(1) - this.retypeLabel.aA / 2.0F);

		b(this.retypePasswordField);

		this.confirmButton = new SubmitPasswordButton(this, "ĐỒNG Ý",
				Assets.getInstance().atlas.a("btngame2"),
				Assets.getInstance().buttonStyle, com.badlogic.gdx.graphics.b_2.c);
		b(this.confirmButton);

		this.cancelButton = new CancelPasswordButton(this, "HỦY",
				Assets.getInstance().atlas.a("btngame1"),
				Assets.getInstance().buttonStyle,
				com.badlogic.gdx.graphics.b_2.c);
		b(this.cancelButton);

		// Cancel is placed first because confirm is derived from it. Confirm gets cancel's ax plus
		// cancel's az plus 18, and shares cancel's ay of 15.
		this.cancelButton.b(panelImage.i(1) - this.cancelButton.az - 20.0F, 15.0F);
		this.confirmButton.b(this.cancelButton.ax + this.cancelButton.az + 18.0F, this.cancelButton.ay);
	}
}
