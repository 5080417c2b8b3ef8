// Stand-in for the Braintree PayPal SDK (an AAR that opens PayPal in a browser and talks to Braintree, not usable
// here): no PayPal flow can be opened, so a tokenize request never completes (as if the buyer cancelled).
package com.braintreepayments.api;

import androidx.fragment.app.FragmentActivity;

public class PayPalClient {
    public void tokenizePayPalAccount(FragmentActivity activity, PayPalRequest request) {
    }
}
