/*
 * Parcel creator for InternalPickup.PendingStateChange: createFromParcel delegates to its Parcel
 * constructor, and newArray makes a typed array of the requested size.
 */
package com.ralrelix.internal.orders;

import android.os.Parcel;
import android.os.Parcelable;

public final class PendingStateChangeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new InternalPickup.PendingStateChange(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new InternalPickup.PendingStateChange[size];
    }
}
