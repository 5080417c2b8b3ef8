// Stand-in for the Braintree PayPal SDK (an AAR that opens PayPal in a browser and talks to Braintree, not usable
// here).
package com.braintreepayments.api;

public abstract class PayPalRequest {
    private boolean shippingAddressRequired;

    public boolean getShippingAddressRequired() {
        return shippingAddressRequired;
    }

    public void setShippingAddressRequired(boolean shippingAddressRequired) {
        this.shippingAddressRequired = shippingAddressRequired;
    }
}
