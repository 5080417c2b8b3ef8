// Stand-in for the Adyen client-side encryption library (an AAR of the payment SDK, not on Maven Central): the encrypted card fields (null where the field was empty).
package com.adyen.checkout.cse;

public final class EncryptedCard {
    public final String mEncryptedCardNumber;
    public final String mEncryptedExpiryMonth;
    public final String mEncryptedExpiryYear;
    public final String mEncryptedSecurityCode;

    public EncryptedCard(String encryptedCardNumber, String encryptedExpiryMonth, String encryptedExpiryYear,
            String encryptedSecurityCode) {
        mEncryptedCardNumber = encryptedCardNumber;
        mEncryptedExpiryMonth = encryptedExpiryMonth;
        mEncryptedExpiryYear = encryptedExpiryYear;
        mEncryptedSecurityCode = encryptedSecurityCode;
    }

    /** As written to a parcel: the four fields in constructor order. */
    public EncryptedCard(android.os.Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString());
    }

    public String getEncryptedCardNumber() {
        return mEncryptedCardNumber;
    }

    public String getEncryptedExpiryMonth() {
        return mEncryptedExpiryMonth;
    }

    public String getEncryptedExpiryYear() {
        return mEncryptedExpiryYear;
    }

    public String getEncryptedSecurityCode() {
        return mEncryptedSecurityCode;
    }
}
