/*
 * Creator logic for the empty saved state: it throws if the parcel holds a non-null parent state,
 * otherwise it returns the shared a_2.a. a(size) builds arrays of a_2.
 */
package android.support.v4.h;

import android.os.Parcel;
import android.os.Parcelable;

final class c_2 implements android.support.v4.f.d {
    @Override
    public final Object a(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        if (superState != null) {
            throw new IllegalStateException("superState must be null");
        }
        return a_2.a;
    }

    @Override
    public final Object[] a(int size) {
        return new a_2[size];
    }
}
