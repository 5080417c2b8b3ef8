// Stand-in for the Braintree PayPal SDK (an AAR that opens PayPal in a browser and talks to Braintree, not usable
// here): a one-time payment of an amount.
package com.braintreepayments.api;

public class PayPalCheckoutRequest extends PayPalRequest {
    private final String amount;
    private String currencyCode;
    private String intent = PayPalPaymentIntent.AUTHORIZE;

    public PayPalCheckoutRequest(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getIntent() {
        return intent;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }
}
