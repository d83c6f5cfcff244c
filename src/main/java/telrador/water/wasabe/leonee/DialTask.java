/*
 * Opens the phone dialer with the number already filled in; WaterLauncher.dial posts it to the UI
 * thread.
 */
package telrador.water.wasabe.leonee;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

final class DialTask implements Runnable {
	final String phoneNumber;
    final WaterLauncher launcher;

    DialTask(WaterLauncher launcher, String phoneNumber) {
        this.launcher = launcher;
        this.phoneNumber = phoneNumber;
    }

    public final void run() {
        try {
            final Intent intent = new Intent(Intent.ACTION_DIAL,
                                       Uri.parse("tel:" + phoneNumber));
            // The new-task flag starts the dialer in its own task; if no app handles ACTION_DIAL,
            // the exception is swallowed and nothing happens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launcher.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
