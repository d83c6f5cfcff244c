/*
 * Click listener for the old-password field. After the base handling it resets the table's
 * soundPlayer, attaches the old-password field with its label text, and calls show with "Next" and
 * a callback that does nothing.
 */
package app.ui.popup;

final class OldPasswordClick
		extends c.a.a.o {
	final ChangePasswordPopup popup;

	OldPasswordClick(final ChangePasswordPopup popup) {
		this.popup = popup;
	}

	@Override
	public final void a(c.a.a.ae actor, float x, float y) {
		super.a(actor, x, y);
		this.popup.game.table.soundPlayer.reset();
		this.popup.game.table.soundPlayer.attach(
				this.popup.oldPasswordField, false, "Mật khẩu cũ");
		this.popup.game.table.soundPlayer.show("Next", true,
				this.popup, new OldPasswordDialogCallback(this));
	}
}
