/*
 * Copies a Record's content, sender and time into MessageScreen's labels, prefixing the sender and
 * time with fixed captions. As a Runnable it can be handed to code that runs it later.
 */
package app.ui.popup;

import app.hud.Record;

final class MessageUpdater implements Runnable {
	final MessageScreen screen;
	final Record message;
	
	MessageUpdater(MessageScreen screen, Record message) {
		this.screen = screen;
		this.message = message;
	}
	
	@Override
	public final void run() {
		screen.messageLabel.setText(message.content);
		screen.fromLabel.setText("Từ: " + message.sender);
		screen.timeLabel.setText("Lúc: " + message.time);
		
	}
}
