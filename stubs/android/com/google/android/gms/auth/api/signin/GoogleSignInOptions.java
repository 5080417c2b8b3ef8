// Stand-in for a Google Play services class (an AAR served only from Google's Maven repository, not Maven
// Central). Only what the location SDK's merged parcel creator (MultiTypeParcelCreator) builds and reads.
package com.google.android.gms.auth.api.signin;

/**
 * Play services' options are made through GoogleSignInOptions.Builder and are parcelable with a
 * CREATOR; this stub has neither, only a public constructor and fields.
 */
public class GoogleSignInOptions {
    public final int versionCode;
    public final java.util.ArrayList<com.google.android.gms.common.api.Scope> scopes;
    public final android.accounts.Account account;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final java.util.Map<Integer, com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable> extensions;
    public final String logSessionId;

    public GoogleSignInOptions(int versionCode, java.util.ArrayList<com.google.android.gms.common.api.Scope> scopes, android.accounts.Account account, boolean idTokenRequested, boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, java.util.Map<Integer, com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable> extensions, String logSessionId) {
        this.versionCode = versionCode;
        this.scopes = scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions;
        this.logSessionId = logSessionId;
    }
}
