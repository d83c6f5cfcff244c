/*
 * Backdrop listener installed by BasePopup. After the base handling, it hides the popup only while
 * the popup's closeOnOutside flag is true.
 */
package app.ui.popup;

final class PopupTouchListener extends c.a.a.o {
	final BasePopup popup;

	PopupTouchListener(final BasePopup popup) {
		this.popup = popup;
	}

	@Override
	public final void a(c.a.a.ae actor, float x, float y) {
		super.a(actor, x, y);
		if (popup.closeOnOutside) {
			this.popup.hideLater();
		}
	}
}
