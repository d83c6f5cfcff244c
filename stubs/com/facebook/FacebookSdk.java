// Stand-in for Facebook's SDK (absent): initialising it does nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
	public static void sdkInitialize(Context context) {
	}
}
