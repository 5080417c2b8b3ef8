/*
 * Handles the edit-card screen: it marks a payment as default or deletes it through
 * PaymentWebService, turning the view's loading indicator on first and off again on failure.
 * Errors for which isUnauthenticatedFailure is true are not passed to handleWebError.
 * deletePayment uses listSize and the default flag to decide whether a delete request is sent at
 * all.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.revamp.editPaymentCard

import android.app.Activity
import android.app.Application
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.StatusActionWS
import com.pelvarel.mobileapp.webservice.services.PaymentWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class EditCardRevampPresenter(application: Application,
                              editCardView: EditCardRevampContract.View) :
        BasePresenter<EditCardRevampContract.View>(application),
        EditCardRevampContract.Presenter {

    init {
        setView(editCardView, this)
    }

    /**
     * Only RESULT_OK together with request code 5 shows the saved message. Every other combination
     * is ignored.
     */
    override fun result(requestCode: Int, resultCode: Int) {
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 5) {
                view.showSuccessfullySavedMessage()
            }
        }
    }

    override fun setPaymentAsDefault(paymentWS: PaymentWS) {
        view.setLoadingIndicator(true)
        PaymentWebService.updateAUserPayment(applicationContext, paymentWS, object : CallFinishedCallback<StatusActionWS> {
            override fun onSuccess(result: StatusActionWS) {
                view.showSuccessfullySavedMessage()
            }

            override fun onFailure(error: WebServiceError) {
                view.setLoadingIndicator(false)
                // Unauthenticated failures skip the general error handler and only turn the
                // loading indicator off.
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, true)
                }
            }
        })
    }

    /**
     * The request follows listSize and the default flag. With one card, the card is deleted even
     * if it is the default. With more cards, a default card gives a warning and no request, for
     * example a default card in a list of 3. A non-default card is deleted.
     */
    override fun deletePayment(paymentWS: PaymentWS, listSize: Int) {
        view.setLoadingIndicator(true)
        if (listSize == 1) {
            paymentWS.run {
                // A payment without an id sends no request.
                id?.let {
                    PaymentWebService.deleteAUserPayment(applicationContext, it, object : CallFinishedCallback<Unit> {
                        override fun onSuccess(result: Unit) {
                            view.setLoadingIndicator(false)
                            view.showDeletedCardMessage()
                        }

                        override fun onFailure(error: WebServiceError) {
                            view.setLoadingIndicator(false)
                            if (!isUnauthenticatedFailure(error)) {
                                handleWebError(error, true)
                            }
                        }
                    })
                }
            }

        } else if (paymentWS.defaultPayment) {
            view.showWarningDeleteDefaultPayment()
        } else {
            paymentWS.run {
                id?.let {
                    PaymentWebService.deleteAUserPayment(applicationContext, it, object : CallFinishedCallback<Unit> {
                        override fun onSuccess(result: Unit) {
                            view.setLoadingIndicator(false)
                            view.showDeletedCardMessage()
                        }

                        override fun onFailure(error: WebServiceError) {
                            view.setLoadingIndicator(false)
                            if (!isUnauthenticatedFailure(error)) {
                                handleWebError(error, true)
                            }
                        }
                    })
                }
            }
        }
    }
}
