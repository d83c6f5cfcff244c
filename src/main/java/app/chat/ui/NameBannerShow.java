/*
 * Puts the text into the banner's label and calls a_(true) and m(). It then queues one action
 * sequence whose last step runs NameBannerHide, which undoes the a_(true).
 */
package app.chat.ui;

final class NameBannerShow implements Runnable {

	final NameBanner owner;
	final String text;

	NameBannerShow(NameBanner owner, String name) {
		this.owner = owner;
		text = name;
	}

	@Override
	public final void run() {
		// Label
		owner.nameLabel.a(text);

		// Visible
		owner.a_(true);

		// To front
		owner.m();

		// Animate, then hide
		owner.a(c.a.a.b_2.a(c.a.a.b_2.b(0, 0), c.a.a.b_2.b(1f, 0.5f), c.a.a.b_2.a(3.0F), c.a.a.b_2.b(0f, 0.5f), c.a.a.b_2.a(new NameBannerHide(
						this))));
	}

}
