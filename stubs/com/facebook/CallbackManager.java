// Stand-in for Facebook's CallbackManager (the SDK is absent): no activity result is Facebook's.
package com.facebook;

import android.content.Intent;

public final class CallbackManager {
	public static final class Factory {
		public static CallbackManager create() {
			return new CallbackManager();
		}
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
