package com.pelvarel.mobileapp.universalapplication.screens.payment.revamp;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.PaymentWS;

import java.util.List;

/**
 * Holds the same view and presenter interfaces as PaymentContract, for the revamped payments
 * screen.
 */
public final class PaymentRevampContract  {
    public interface View extends BaseContract.View  {

        /**
         * Set Loading Indicator
         */
        void setLoadingIndicator(boolean active);

        /**
         * Show Payment List
         */
        void showPaymentList(List<PaymentWS> payments);

        /**
         * Show Empty Payment
         */
        void showEmptyPayment();

        /**
         * Handle Add Payment Form
         */
        void showAddPaymentForm();

        /**
         * Show Warning Dialog When Maximum Customer Payment
         */
        void showWarningMaximumPayment();

        /**
         * Show Warning Dialog When Delete Default Payment
         */
        void showWarningDeleteDefaultPayment();

        /**
         * Show Successfully Saved Message
         */
        void showSuccessfullySavedMessage();
    }
    /**
     * The requestCode passed to addNewPayment is matched again in result when the add form
     * returns.
     */
    public interface Presenter extends BaseContract.Presenter {

        /**
         * Add new payment
         */
        void addNewPayment(int requestCode);

        /**
         * Manage Result Payment
         */
        void result(int requestCode,int resultCode);

        /**
         * Delete Selected Payment
         */
        void deletePayment(PaymentWS payment, int position);

        /**
         * Load All Payments
         */
        void loadAllPayments();

        /**
         * Change Default Payment
         */
        void setPaymentAsDefault(PaymentWS payment);

    }
}
