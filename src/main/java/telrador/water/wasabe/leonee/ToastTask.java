/*
 * Holds a launcher and a text, and shows that text as a short toast each time it is run.
 */
package telrador.water.wasabe.leonee;

import android.widget.Toast;

final class ToastTask implements Runnable {
	final String text;
	final WaterLauncher launcher;

	ToastTask(WaterLauncher launcher, String text) {
		this.launcher = launcher;
		this.text = text;
	}

	public final void run() {
		Toast.makeText(launcher, text, Toast.LENGTH_SHORT).show();
	}
}
