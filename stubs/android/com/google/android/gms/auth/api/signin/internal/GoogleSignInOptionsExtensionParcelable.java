// Stand-in for a Google Play services class (an AAR served only from Google's Maven repository, not Maven
// Central). Only what the location SDK's merged parcel creator (MultiTypeParcelCreator) builds and reads.
package com.google.android.gms.auth.api.signin.internal;

public class GoogleSignInOptionsExtensionParcelable {
    @SuppressWarnings("unchecked")
    public static final android.os.Parcelable.Creator<GoogleSignInOptionsExtensionParcelable> CREATOR = (android.os.Parcelable.Creator) new com.ralrelix.android.MultiTypeParcelCreator(16);
    public final int versionCode;
    public final int zab;
    public final android.os.Bundle bundle;

    public GoogleSignInOptionsExtensionParcelable(int versionCode, int zab, android.os.Bundle bundle) {
        this.versionCode = versionCode;
        this.zab = zab;
        this.bundle = bundle;
    }
}
