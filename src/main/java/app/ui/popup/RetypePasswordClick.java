/*
 * Click listener for the retype field. It resets and attaches like the other field listeners, but
 * calls show with an empty string where the other two pass "Next", since this is the last field in
 * the B chain.
 */
package app.ui.popup;

final class RetypePasswordClick
		extends c.a.a.o {
	final ChangePasswordPopup popup;

	RetypePasswordClick(final ChangePasswordPopup popup) {
		this.popup = popup;
	}

	@Override
	public final void a(c.a.a.ae actor, float x, float y) {
		super.a(actor, x, y);
		this.popup.game.table.soundPlayer.reset();
		this.popup.game.table.soundPlayer.attach(
				this.popup.retypePasswordField, false, "Nhập lại");
		this.popup.game.table.soundPlayer.show("", true,
				this.popup,
				new RetypePasswordDialogCallback(
						this));
	}
}
