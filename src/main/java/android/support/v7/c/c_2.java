/*
 * Card view resource IDs; the inset shadow ID, set in a static block, is not a compile-time
 * constant.
 */
package android.support.v7.c;

public final class c_2 {
    public static final int cardview_default_elevation = 2131099725;
    public static final int cardview_default_radius = 2131099726;
    
    public static final int cardview_compat_inset_shadow;

    static {
        cardview_compat_inset_shadow = 2131099724;
    }
}
