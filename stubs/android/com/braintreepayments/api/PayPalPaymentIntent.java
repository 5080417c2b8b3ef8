// Stand-in for the Braintree PayPal SDK (an AAR that opens PayPal in a browser and talks to Braintree, not usable
// here).
package com.braintreepayments.api;

public final class PayPalPaymentIntent {
    public static final String ORDER = "order";
    public static final String SALE = "sale";
    public static final String AUTHORIZE = "authorize";

    private PayPalPaymentIntent() {
    }
}
