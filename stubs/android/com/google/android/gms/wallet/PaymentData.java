// Stand-in for Google Play services Wallet (Google Pay; an AAR of Play services that needs a Google account and
// device, not usable here): the payment data Google Pay returns, as JSON.
package com.google.android.gms.wallet;

public final class PaymentData {
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
