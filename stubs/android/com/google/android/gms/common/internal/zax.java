// Stand-in for a Google Play services class (an AAR served only from Google's Maven repository, not Maven
// Central). Only what the location SDK's merged parcel creator (MultiTypeParcelCreator) builds and reads.
package com.google.android.gms.common.internal;

public class zax {
    public final int versionCode;
    public final int accountType;
    public final int sessionId;
    public final com.google.android.gms.common.api.Scope[] scopes;

    public zax(int versionCode, int accountType, int sessionId, com.google.android.gms.common.api.Scope[] scopes) {
        this.versionCode = versionCode;
        this.accountType = accountType;
        this.sessionId = sessionId;
        this.scopes = scopes;
    }
}
