package app.chat.ui;

final class TitleBannerShow implements Runnable {

	final TitleBanner owner;
	final String text;
	final int duration;

	TitleBannerShow(TitleBanner owner, String text, int duration) {
		this.owner = owner;
		this.text = text;
		this.duration = duration;
	}

	@Override
	public final void run() {
		// Label
		owner.label.a(text);

		// Visible
		owner.a_(true);

		// To front
		owner.m();

		// Move into place, wait, then run the follow-up task
		owner.a(c.a.a.b_2.a(c.a.a.b_2.a(owner.ax, 540 - owner.aA, 0.5f, null), c.a.a.b_2.a(duration - 2), c.a.a.b_2.a(new TitleBannerDone(this))));
	}

}
