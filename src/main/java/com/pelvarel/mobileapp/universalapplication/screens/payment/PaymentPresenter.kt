/*
 * Drives the payment-methods screen. On subscribe it fetches the stored payments for the customer
 * id of the first stored user, fills in missing card fields, sorts the list and hands it to the
 * view, or shows the empty state instead. Setting a default or deleting a payment calls the
 * payment web service, and on success the whole list is reloaded without turning the loading
 * indicator on again. Failures that isUnauthenticatedFailure does not flag go to handleWebError.
 * The view is bound in init, before any of these calls.
 */
package com.pelvarel.mobileapp.universalapplication.screens.payment

import android.app.Activity
import android.app.Application
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.StatusActionWS
import com.pelvarel.mobileapp.webservice.services.PaymentWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.utils.ErrorCodeConstants
import io.realm.Realm
import java.util.Collections

class PaymentPresenter(application: Application, paymentView: PaymentContract.View) : BasePresenter<PaymentContract.View>(application), PaymentContract.Presenter {
    private val COMPLETE_STATUS = "complete"

    /**
     * Binds paymentView through the base presenter so that the view calls below have a target.
     */
    init {
        setView(paymentView, this)
    }

    override fun subscribe() {
        super.subscribe()
        loadAllPayments()
    }

    /**
     * The check uses the list size passed in by the caller. At or above Constants.MAXIMUM_PAYMENT
     * only a warning is shown and no form opens.
     */
    override fun addNewPayment(listSize: Int) {
        if (listSize >= Constants.MAXIMUM_PAYMENT) {
            view.showWarningMaximumPayment()
        } else {
            view.showAddPaymentForm()
        }
    }

    override fun setPaymentAsDefault(payment: PaymentWS) {
        view.setLoadingIndicator(true)
        // The whole payment object is sent. On success the list is reloaded, so the new default
        // flag comes from the server rather than being changed locally.
        PaymentWebService.updateAUserPayment(applicationContext, payment, object : CallFinishedCallback<StatusActionWS> {
            override fun onSuccess(result: StatusActionWS) {
                loadAllPaymentsFunc(isLoading = false)
            }

            override fun onFailure(error: WebServiceError) {
                view.setLoadingIndicator(false)
                // Errors that isUnauthenticatedFailure flags are not passed on to handleWebError.
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, true)
                }
            }
        })
    }

    override fun deletePayment(payment: PaymentWS, listSize: Int) {
        view.setLoadingIndicator(true)
        // A default payment can be deleted only when it is the only one. With listSize 3 and the
        // default selected, the warning is shown. With listSize 1 the delete goes ahead.
        if (listSize != 1 && payment.defaultPayment) {
            view.showWarningDeleteDefaultPayment()
        } else {
            // A payment without an id sends no request.
            payment.id?.let {
                PaymentWebService.deleteAUserPayment(applicationContext, it, object : CallFinishedCallback<Unit> {
                    override fun onSuccess(result: Unit) {
                        view.setLoadingIndicator(false)
                        loadAllPaymentsFunc(isLoading = false)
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

    override fun loadAllPayments() {
        loadAllPaymentsFunc(isLoading = true)
    }

    /**
     * isLoading is false after a set-default or delete, because that action already turned the
     * indicator on.
     */
    private fun loadAllPaymentsFunc(isLoading: Boolean) {
        if (isLoading) view.setLoadingIndicator(true)
        // Reads the first UserDB record from the default Realm. If there is none, the null
        // customer id goes through ifNull before the request.
        val db = Realm.getDefaultInstance().where(UserDB::class.java).findFirst()
        PaymentWebService.getUserPaymentList(applicationContext, db?.cCoreCustomerId.ifNull(), object : CallFinishedCallback<PaymentResponseWS> {
            override fun onSuccess(result: PaymentResponseWS) {
                if (result.payments.isNullOrEmpty()) {
                    view.showEmptyPayment()
                } else {
                    result.payments?.forEach {
                        // When only cardNumberLastFour is present, it is copied into cardNumber.
                        // The adapter checks only cardNumber, so this keeps the digits visible.
                        if (it.cardNumber == null && it.cardNumberLastFour != null) {
                            it.cardNumber = it.cardNumberLastFour
                        }
                        // Copies the nested card type code into cardTypeCode, the field the
                        // adapter uses to pick the icon.
                        it.cardType?.code?.let { cardTypeCode ->
                            it.cardTypeCode = cardTypeCode
                        }
                    }
                    // Sorts in place with TimeUtils.dateCompare on modifiedDate. Any pair where
                    // either date is null or blank compares as equal (0).
                    Collections.sort(result.payments) { o1, o2 ->
                        if (o1.modifiedDate.isNotNullOrBlank() && o2.modifiedDate.isNotNullOrBlank())
                            TimeUtils.dateCompare(o1.modifiedDate, o2.modifiedDate)
                        else
                            0
                    }
                    // The non-null assertion relies on the branch above, which already handles a
                    // null or empty list.
                    view.showPaymentList(result.payments!!)
                }
            }

            override fun onFailure(error: WebServiceError) {
                if (!isUnauthenticatedFailure(error)) {
                    // The empty-payments error code shows the empty state instead of an error.
                    when {
                        // 40006: no payment methods stored
                        error.containsCode(ErrorCodeConstants.ZUUL_PAYMENT_EMPTY) -> view.showEmptyPayment()
                        else  -> handleWebError(error, true)
                    }

                }
            }
        })
    }

    /**
     * Only RESULT_OK together with request code 5 shows the saved message. Any other combination
     * does nothing.
     */
    override fun result(requestCode: Int, resultCode: Int) {
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                5 -> view.showSuccessfullySavedMessage()
            }
        }
    }

}
