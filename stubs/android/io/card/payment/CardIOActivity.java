// Stand-in for card.io's CardIOActivity (io.card, a camera card scanner shipped as an AAR with native code; no camera
// here). The scanner screen ends at once without a scan, so the add-card form keeps what the user typed.
package io.card.payment;

import android.app.Activity;
import android.os.Bundle;

public class CardIOActivity extends Activity {
    public static final String EXTRA_REQUIRE_CARDHOLDER_NAME = "io.card.payment.requireCardholderName";
    public static final String EXTRA_SCAN_EXPIRY = "io.card.payment.scanExpiry";
    public static final String EXTRA_SUPPRESS_MANUAL_ENTRY = "io.card.payment.suppressManual";
    public static final String EXTRA_SUPPRESS_CONFIRMATION = "io.card.payment.suppressConfirmation";
    public static final String EXTRA_KEEP_APPLICATION_THEME = "io.card.payment.keepApplicationTheme";
    public static final String EXTRA_SCAN_RESULT = "io.card.payment.scanResult";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
