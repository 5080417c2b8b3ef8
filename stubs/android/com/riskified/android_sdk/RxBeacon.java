// Stand-in for the Riskified fraud-beacon SDK (an AAR that reports to Riskified's servers, not usable here); the app
// calls its obfuscated members (a, b, e, j, k, m), so they keep those names: the beacon keeps its shop, context and session token, and writes what it would send to the log
// (tag "RxBeacon").
package com.riskified.android_sdk;

import android.content.Context;
import android.util.Log;

public class RxBeacon implements RiskifiedBeaconMainInterface {
    /** Device-info collection flags: collect again, collecting, collected. */
    public static boolean j;
    public static boolean k;
    public static boolean m;

    /** The shop (banner) the beacon was started for. */
    public String a;
    /** The session token. */
    public String b;
    /** The application context. */
    public Context e;

    /** Starts the beacon for the shop. */
    public void a(Context context, String shop) {
        this.e = context.getApplicationContext();
        this.a = shop;
        k = true;
    }

    /** Logs a request to the given URL. */
    public void a(String url) {
        Log.i("RxBeacon", "request " + url + " session=" + b);
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
