package app.chat.ui;

/**
 * Posted by MarqueeBar.setText: sets the scrolling text and the width that the scroll wraps at.
 */
final class MarqueeTextTask implements Runnable {
	final MarqueeBar bar;
	final String text;

	MarqueeTextTask(MarqueeBar bar, String text) {
		this.bar = bar;
		this.text = text;
	}

	@Override
	public final void run() {
		this.bar.label.a(this.text);
		this.bar.label.g();
		this.bar.textWidth = this.bar.label.b.b;
	}
}
