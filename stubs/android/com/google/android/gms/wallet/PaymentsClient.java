// Stand-in for Google Play services Wallet (Google Pay; an AAR of Play services that needs a Google account and
// device, not usable here): the client of Google Pay; there is no Google Pay on this device, so it is never ready to pay.
package com.google.android.gms.wallet;

public class PaymentsClient {
    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    public int getEnvironment() {
        return environment;
    }
}
