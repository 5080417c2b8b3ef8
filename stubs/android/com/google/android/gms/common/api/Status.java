// Stand-in for a Google Play services class (an AAR served only from Google's Maven repository, not Maven
// Central). Only what the location SDK's merged parcel creator (MultiTypeParcelCreator) builds and reads, and the
// resolution a failed location-settings check offers.
package com.google.android.gms.common.api;

public class Status {
    public final int statusCode;
    public final String statusMessage;
    public final android.app.PendingIntent pendingIntent;
    public final com.google.android.gms.common.ConnectionResult connectionResult;

    public Status(int statusCode, String statusMessage, android.app.PendingIntent pendingIntent, com.google.android.gms.common.ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    public android.app.PendingIntent getResolution() {
        return pendingIntent;
    }
}
