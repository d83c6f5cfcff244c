package telrador.water.wasabe.leonee;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

final class MailTask implements Runnable {
	final String body;
	final String mail;
	final WaterLauncher launcher;

	MailTask(WaterLauncher launcher, String body, String mail) {
		this.launcher = launcher;
		this.body = body;
		this.mail = mail;
	}

	public final void run() {
		// Opens a mail app with the address and text filled in; the user still sends it. With no
		// mail app the exception is ignored.
		try {
			final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mail));
			intent.putExtra(Intent.EXTRA_TEXT, body);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			launcher.startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}
}
