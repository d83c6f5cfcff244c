package app.chat.ui;

/**
 * Posted by ToggleButton.showText: sets the button's text and its label's text.
 */
final class ToggleTextTask implements Runnable {
	final ToggleButton button;
	final String text;

	ToggleTextTask(ToggleButton button, String text) {
		this.button = button;
		this.text = text;
	}

	@Override
	public final void run() {
		this.button.text = this.text;
		if (this.button.label != null) {
			this.button.label.a(this.text);
		}
	}
}
