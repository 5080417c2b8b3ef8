// Stand-in for Google Play services Wallet (Google Pay; an AAR of Play services that needs a Google account and
// device, not usable here).
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
