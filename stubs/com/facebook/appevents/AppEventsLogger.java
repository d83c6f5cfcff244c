// Stand-in for Facebook's AppEventsLogger (absent): activating it logs nothing.
package com.facebook.appevents;

import android.app.Application;

public final class AppEventsLogger {
	public static void activateApp(Application application) {
	}
}
