/*
 * Chooses one f implementation by SDK level (19 and up, 16, 14, or older) in a static block when
 * the class loads. a(event) returns a new af built around the given event.
 */
package android.support.v4.h.a;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;

/**
 * A compat class for accessing the newer APIs in AccessibilityEvent.
 */

public final class a_2 {

    private static f a;

    static {
        if (Build.VERSION.SDK_INT >= 19) {
            a = new d();
        } else if (Build.VERSION.SDK_INT >= 16) {
            a = new c_2();
        } else if (Build.VERSION.SDK_INT >= 14) {
            a = new b_2();
        } else {
            a = new e();
        }
    }

    /**
     * Returns a new af on each call and does not cache it.
     */
    public static af a(AccessibilityEvent event) {
        return new af(event);
    }
}
