package telrador.water.wasabe.leonee;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

final class SmsTask implements Runnable {
	final String body;
	final String phoneNumber;
	final WaterLauncher launcher;

	SmsTask(WaterLauncher launcher, String body, String phoneNumber) {
		this.launcher = launcher;
		this.body = body;
		this.phoneNumber = phoneNumber;
	}

	public final void run() {
		// Opens the messaging app with the number and text filled in; an empty number lets the
		// user pick one. With no messaging app the exception is ignored.
		try {
			final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
			intent.putExtra("sms_body", body);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			launcher.startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}
}
