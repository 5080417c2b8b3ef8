/*
 * Presenter and view contract for editing a saved payment card, both built on BaseContract. The
 * presenter takes set-default and delete requests on a PaymentWS, with the expiration year passed
 * separately for deletes, plus request and result codes. The view offers loading, saved, deleted
 * and empty states and a warning tied to deleting the default payment.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.revamp.editPaymentCard;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.PaymentWS;

public final class EditCardRevampContract {

    public interface View extends BaseContract.View {
        void setLoadingIndicator(boolean show);

        void showSuccessfullySavedMessage();

        void showEmptyPayment();

        void showWarningDeleteDefaultPayment();

        void showDeletedCardMessage();
    }

    public interface Presenter extends BaseContract.Presenter {
        void setPaymentAsDefault(PaymentWS paymentWS);

        void deletePayment(PaymentWS paymentWS, int expirationYear);

        void result(int requestCode, int resultCode);
    }
}
