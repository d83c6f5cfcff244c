/*
 * Closes a TitleBannerShow sequence by posting a TableOpenTask for its TitleBanner through
 * com.badlogic.gdx.h.a.a.
 */
package app.chat.ui;

final class TitleBannerDone implements Runnable {

	final TitleBannerShow owner;

	TitleBannerDone(TitleBannerShow owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		TitleBanner banner = owner.owner;
		com.badlogic.gdx.h.a.a(new TableOpenTask(banner));
	}

}
