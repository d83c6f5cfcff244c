// Stand-in for libGDX's Input (the engine is absent): holds the input processor; vibration hands on to the device.
package com.badlogic.gdx;

import android.content.Context;
import android.os.Vibrator;

public class Input {
	private final Context context;
	public q processor;
	public boolean catchBackKey;

	public Input(Context context) {
		this.context = context;
	}

	/** setInputProcessor. */
	public void a(q processor) {
		this.processor = processor;
	}

	/** vibrate(milliseconds). */
	public void c(int milliseconds) {
		Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		if (v != null)
			v.vibrate(milliseconds);
	}

	/** cancelVibrate. */
	public void e() {
		Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		if (v != null)
			v.cancel();
	}

	/** setCatchBackKey(true): the back key goes to the processor. */
	public void g() {
		catchBackKey = true;
	}
}
