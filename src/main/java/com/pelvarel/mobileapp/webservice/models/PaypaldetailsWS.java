/*
 * Holds a payer's names, email, phone, payer id, country code and separate billing and shipping
 * addresses in one mutable object. The constructor fills every field at once, and each setter
 * later replaces a single field without touching the others. No method checks or converts a value:
 * nulls pass through, and each getter returns exactly what was last stored.
 */
package com.pelvarel.mobileapp.webservice.models;

public final class PaypaldetailsWS {
    /**
     * Billing and shipping are two independent PaypalAddressWS references. Setting one leaves the
     * other unchanged, and both can hold the same object if the caller passes it twice.
     */
    private PaypalAddressWS billingAddress;
    private String countryCode;
    private String email;
    private String firstName;
    private String lastName;
    private String payerId;
    private String phone;
    private PaypalAddressWS shippingAddress;

    /**
     * Six of the eight parameters are Strings, so callers must keep this order. Swapping two of
     * them, such as firstName and lastName, still compiles and stores each value in the other
     * field.
     */
    public PaypaldetailsWS(PaypalAddressWS billingAddress, String countryCode, String email, String firstName, String lastName, String payerId, String phone, PaypalAddressWS shippingAddress) {
        this.billingAddress = billingAddress;
        this.countryCode = countryCode;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.payerId = payerId;
        this.phone = phone;
        this.shippingAddress = shippingAddress;
    }

    public final PaypalAddressWS getBillingAddress() {
        return this.billingAddress;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getPayerId() {
        return this.payerId;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final PaypalAddressWS getShippingAddress() {
        return this.shippingAddress;
    }

    public final void setBillingAddress(PaypalAddressWS billingAddress) {
        this.billingAddress = billingAddress;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setShippingAddress(PaypalAddressWS shippingAddress) {
        this.shippingAddress = shippingAddress;
    }
}
