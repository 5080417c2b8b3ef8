// Stand-in for a Google Play services class (an AAR served only from Google's Maven repository, not Maven
// Central). Only what the location SDK's merged parcel creator (MultiTypeParcelCreator) builds and reads.
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;

public class DataHolder {
    public final int versionCode;
    public final String[] zag;
    public final CursorWindow[] zah;
    public final int statusCode;
    public final Bundle metadata;
    /** Column index of each column name. */
    public Bundle zab;
    /** First row of each window. */
    public int[] zac;

    public DataHolder(int versionCode, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.versionCode = versionCode;
        this.zag = columns;
        this.zah = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }
}
