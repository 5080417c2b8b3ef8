// Stand-in for the Braintree PayPal SDK (an AAR that opens PayPal in a browser and talks to Braintree, not usable
// here): the buyer's PayPal account as returned after approval.
package com.braintreepayments.api;

public class PayPalAccountNonce {
    private String string;
    private String email;
    private String firstName;
    private String lastName;
    private String phone;
    private String payerId;
    private PostalAddress shippingAddress = new PostalAddress();

    public String getString() {
        return string;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPayerId() {
        return payerId;
    }

    public PostalAddress getShippingAddress() {
        return shippingAddress;
    }
}
