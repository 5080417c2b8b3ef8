/*
 * Carries one key/value pair of strings across a Parcel. writeToParcel writes the key and then the
 * value, and the Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package com.ralrelix.internal.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrelix.android.MultiTypeParcelCreator;

/**
 * One key/value attribute of a place, handed between components as a Parcelable.
 */
public class InternalAttribute implements Parcelable {
    /**
     * Parcelable creator from the shared creator class; the raw cast gives it the typed field the
     * Parcelable contract looks up.
     */
    public static final Creator<InternalAttribute> CREATOR = (Creator) new MultiTypeParcelCreator(15);

    private String key;
    private String value;

    public InternalAttribute() {
    }

    public InternalAttribute(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }
}
