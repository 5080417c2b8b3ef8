// Stand-in for a Google Play services class (an AAR served only from Google's Maven repository, not Maven
// Central). Only what the location SDK's merged parcel creator (MultiTypeParcelCreator) builds and reads.
package com.google.android.gms.common.api;

public class Scope {
    @SuppressWarnings("unchecked")
    public static final android.os.Parcelable.Creator<Scope> CREATOR = (android.os.Parcelable.Creator) new com.ralrelix.android.MultiTypeParcelCreator(19);
    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }
}
