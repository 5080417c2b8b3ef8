package com.ralrelix.internal.communication;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrelix.android.MultiTypeParcelCreator;

/**
 * A communication the SDK keeps in its cached communication repository, handed between components
 * as a Parcelable.
 */
public class InternalCommunication implements Parcelable {
    public static final Creator<InternalCommunication> CREATOR = (Creator) new MultiTypeParcelCreator(13);

    private String identifier;

    public InternalCommunication() {
    }

    public InternalCommunication(Parcel in) {
        this.identifier = in.readString();
    }

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
    }
}
