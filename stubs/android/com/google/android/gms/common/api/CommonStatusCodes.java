// Stand-in for Google Play services base (an AAR served only from Google's Maven repository, not Maven
// Central): status codes of a failed call.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int RESOLUTION_REQUIRED = 6;
}
