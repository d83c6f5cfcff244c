/*
 * Base Parcelable for saved state that holds a parent state in b, and writes only b to a parcel.
 * The shared instance a stands for "no parent state". The Parcel constructor turns a null read
 * into a. The superState constructor turns a into null, so b is null only in that case or in a
 * itself.
 */
package android.support.v4.h;

import android.os.Parcel;
import android.os.Parcelable;

// Base class for SavedState implementations

public abstract class a_2 implements Parcelable {

    public static final a_2 a = new b_2();
    /**
     * A parcel read through CREATOR always yields the shared a (see c_2).
     */
    public static final Parcelable.Creator<a_2> CREATOR =
            android.support.v4.f.b_2.a(new c_2());

    public final Parcelable b;

    private a_2() {
        b = null;
    }

    /**
     * Constructor used to make the empty singleton
     */
    a_2(byte unused) {
        this();
    }

    public a_2(Parcel source, ClassLoader loader) {
        Parcelable parcelable = source.readParcelable(loader);
        this.b = parcelable != null ? parcelable : a;
    }

    public a_2(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // Example: new a_2(a) stores null, so writeToParcel writes a null parcelable. Any other
        // non-null state is kept as given.
        this.b = superState != a ? superState : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(b, flags);
    }
}
