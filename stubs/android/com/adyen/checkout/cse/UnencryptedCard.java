// Stand-in for the Adyen client-side encryption library (an AAR of the payment SDK, not on Maven Central): the card fields before encryption.
package com.adyen.checkout.cse;

public final class UnencryptedCard {
    final String number;
    final String expiryMonth;
    final String expiryYear;
    final String cvc;

    public UnencryptedCard(String number, String expiryMonth, String expiryYear, String cvc) {
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc;
    }
}
