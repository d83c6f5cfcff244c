/*
 * Ends a NameBannerShow sequence by calling a_(false) on its NameBanner.
 */
package app.chat.ui;

final class NameBannerHide implements Runnable {

	final NameBannerShow owner;

	NameBannerHide(NameBannerShow owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		// Hide
		owner.owner.a_(false);
	}

}
