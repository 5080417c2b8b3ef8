package com.pelvarel.mobileapp.creditcardtokenizer;

import com.adyen.checkout.cse.EncryptedCard;
import com.pelvarel.mobileapp.webservice.services.WebServiceError;

/**
 * Receives the result of encrypting a credit card.
 */
public interface CreditCardEncrypterCallback {

    /**
     * The credit card was successfully encrypted.
     *
     * @param encryptedCard an object containing the encrypted credit card details
     */
    void onSuccess(EncryptedCard encryptedCard);

    /**
     * An error occurred while encrypting the credit card.
     *
     * @param error a webServiceError describing the reason for the failure
     */
    void onFailure(WebServiceError error);
}
