// Stand-in for the support library's ContextCompat (absent): hands on to the platform's checkSelfPermission.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
	public static int checkSelfPermission(Context context, String permission) {
		return context.checkSelfPermission(permission);
	}
}
