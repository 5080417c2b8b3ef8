package com.pelvarel.mobileapp.creditcardtokenizer;

import com.pelvarel.mobileapp.webservice.services.WebServiceError;

/**
 * Receives the result of looking up the security code of a credit card.
 */
public interface CreditCardSecurityCodeCallback {
    /**
     * The security code of the credit card was successfully retrieved.
     *
     * @param securityCode the security code of the credit card
     */

    void onSuccess(String securityCode);

    /**
     * An error occurred while retrieving the security code.
     *
     * @param error a webServiceError describing the reason for the failure
     */
    void onFailure(WebServiceError error);
}
