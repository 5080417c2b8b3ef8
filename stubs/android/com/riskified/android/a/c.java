// Stand-in for the Riskified fraud-beacon SDK (an AAR that reports to Riskified's servers, not usable here); the app
// calls its obfuscated members (a, b, e, j, k, m), so they keep those names: the task that collects the device info for the beacon's session.
package com.riskified.android.a;

import android.os.AsyncTask;
import com.riskified.android_sdk.RxBeacon;

public class c extends AsyncTask<Void, Void, Void> {
    private final RxBeacon beacon;

    public c(RxBeacon beacon, int action) {
        this.beacon = beacon;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        RxBeacon.j = true;
        beacon.a("RX_DEBUG", "Device info collected for session " + beacon.b);
        RxBeacon.m = true;
        RxBeacon.j = false;
        return null;
    }
}
