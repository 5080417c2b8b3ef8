// Stand-in for a Google Play services class (an AAR served only from Google's Maven repository, not Maven
// Central). Only what the location SDK's merged parcel creator (MultiTypeParcelCreator) builds and reads.
package com.google.android.gms.common.data;

public class BitmapTeleporter {
    public final int versionCode;
    public final android.os.ParcelFileDescriptor descriptor;
    public final int type;

    public BitmapTeleporter(int versionCode, android.os.ParcelFileDescriptor descriptor, int type) {
        this.versionCode = versionCode;
        this.descriptor = descriptor;
        this.type = type;
    }
}
