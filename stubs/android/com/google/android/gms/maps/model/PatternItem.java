// Stand-in for Google Play services Maps (an AAR of Play services, not on Maven Central): one dash, dot
// or gap of a polygon's stroke pattern.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PatternItem {
    public static final Parcelable.Creator<PatternItem> CREATOR = new Parcelable.Creator<PatternItem>() {
        @Override
        public PatternItem createFromParcel(Parcel source) {
            return new PatternItem(source.readInt(), source.readFloat());
        }

        @Override
        public PatternItem[] newArray(int size) {
            return new PatternItem[size];
        }
    };

    public final int type;
    public final float length;

    public PatternItem(int type, float length) {
        this.type = type;
        this.length = length;
    }
}
