// Stand-in for androidx.versionedparcelable.ParcelImpl (an AAR not on Maven Central): the wrapped
// versioned parcelable is kept as the parcel's remaining bytes.
package androidx.versionedparcelable;

import android.os.Parcel;

public class ParcelImpl {
    public final byte[] contents;

    public ParcelImpl(Parcel in) {
        this.contents = in.createByteArray();
    }
}
