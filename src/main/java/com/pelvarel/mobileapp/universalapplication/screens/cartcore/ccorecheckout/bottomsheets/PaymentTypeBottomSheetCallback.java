/*
 * Callbacks from the payment type bottom sheet back to checkout, for picking a payment type,
 * switching credit card, and adding or removing a gift card.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets;

import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS;
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS;
import com.pelvarel.mobileapp.webservice.models.PaymentWS;

import java.util.List;

public interface PaymentTypeBottomSheetCallback {
    /**
     * Passes the chosen type string along with the full eligible list, saved payments, current
     * selection and billing address.
     */
    void onPaymentSelected(List<String> eligiblePaymentsType,
                           String paymentType,
                           List<PaymentWS> payments,
                           PaymentWS selectedPayment,
                           CCoreCartAddressWS billingAddress);

    /**
     * Same payload as onPaymentSelected but without a payment type string.
     */
    void onChangeCreditCard(List<String> eligiblePaymentsType,
                            List<PaymentWS> payments,
                            PaymentWS selectedPayment,
                            CCoreCartAddressWS billingAddress);

    void onGiftCardAdded(CCoreCartWS ccoreCartWS);

    /**
     * Removal names the gift card only by its cart entry post number, while adding hands back the
     * whole updated cart.
     */
    void onGiftCardRemoved(String cartEntryPostNumber);
}
