/*
 * Shows the user's saved payment methods and handles the list, add, delete and set-default
 * actions. A load fetches payments for the stored user's core customer id through
 * PaymentWebService, fills in card fields, sorts the list by modified date, moves the default
 * payment to the front and passes the list to the view. An empty list and the empty-payment error
 * code both show the empty state. A successful delete or set-default reloads the list through
 * loadAllPaymentsFunc(false). Failures go to handleWebError unless isUnauthenticatedFailure
 * reports them as unauthenticated.
 */
package com.pelvarel.mobileapp.universalapplication.screens.payment.revamp

import android.app.Activity
import android.app.Application
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.TimeUtils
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
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

class PaymentRevampPresenter(application: Application, paymentView: PaymentRevampContract.View) : BasePresenter<PaymentRevampContract.View>(application),
    PaymentRevampContract.Presenter {
    private val COMPLETE_STATUS = "complete"

    init {
        setView(paymentView, this)
    }

    /**
     * Fetches and shows the payment list. showLoading only decides whether the indicator is
     * switched on, and the reloads after delete or set-default pass false.
     */
    private fun loadAllPaymentsFunc(showLoading: Boolean) {
        if (showLoading)
            view.setLoadingIndicator(true)

        val user = UserDB.getDefaultInstance()
        PaymentWebService.getUserPaymentList(
            applicationContext,
            user?.cCoreCustomerId.ifNull(),
            object : CallFinishedCallback<PaymentResponseWS> {
                override fun onFailure(error: WebServiceError) {
                    // Unauthenticated failures get no further handling here; other failures either
                    // show the empty state or go to handleWebError.
                    if (!isUnauthenticatedFailure(error)) {
                        // 40006: the user has no saved payments
                        if (error.containsCode(ErrorCodeConstants.ZUUL_PAYMENT_EMPTY)) {
                            view.showEmptyPayment()
                        } else {
                            handleWebError(error, true)
                        }
                    }
                }

                override fun onSuccess(result: PaymentResponseWS) {
                    // A null or empty list is treated the same as the empty-payment error code,
                    // and the view shows the empty state.
                    if (result.payments != null && result.payments?.isNotEmpty()!!) {
                        var defaultPosition = -1
                        for (i in result.payments!!.indices) {
                            val paymentWS = result.payments!![i]
                            // An entry without a full card number falls back to
                            // cardNumberLastFour, and cardTypeCode is copied from the nested
                            // cardType code when it is present.
                            if (paymentWS.cardNumber == null) {
                                paymentWS.cardNumber = paymentWS.cardNumberLastFour
                            }
                            // This only records that some default exists, and if several are
                            // flagged the last index wins; the sort below makes the index stale.
                            if (paymentWS.defaultPayment) {
                                defaultPosition = i
                            }
                            if (paymentWS.cardType != null && paymentWS.cardType?.code != null) {
                                paymentWS.cardTypeCode = paymentWS.cardType?.code
                            }
                        }

                        // Orders entries with TimeUtils.dateCompare on modifiedDate. A pair where
                        // either date is blank compares as equal, and because Collections.sort is
                        // stable such entries keep their relative order.
                        Collections.sort(
                            result.payments, Comparator<PaymentWS> { lhs, rhs ->
                                if (lhs.modifiedDate.isNotNullOrBlank() && rhs.modifiedDate.isNotNullOrBlank())
                                    TimeUtils.dateCompare(lhs.modifiedDate, rhs.modifiedDate)
                                else
                                    0
                            })

                        val paymentList = result.payments as ArrayList<PaymentWS>?
                        if (defaultPosition > -1 && paymentList != null) {
                            // the sort moved the items, so look up the default payment again
                            defaultPosition = paymentList.indexOfLast { it.defaultPayment }
                            // Moves the default entry to the front, so [A, B(default), C] becomes
                            // [B, A, C]. If several entries are flagged default, indexOfLast picks
                            // the last one.
                            val defaultPayMethod = paymentList[defaultPosition]
                            paymentList.removeAt(defaultPosition)
                            paymentList.add(0, defaultPayMethod)
                        }

                        if (paymentList != null)
                            view.showPaymentList(paymentList)
                    } else
                        view.showEmptyPayment()
                }
            }
        )
    }

    override fun subscribe() {
        super.subscribe()
        loadAllPayments()
    }

    override fun addNewPayment(totalPayments: Int) {
        // At or above Constants.MAXIMUM_PAYMENT the view shows a warning instead of opening the
        // add form.
        if (totalPayments >= Constants.MAXIMUM_PAYMENT)
            view.showWarningMaximumPayment()
        else
            view.showAddPaymentForm()
    }

    override fun deletePayment(paymentWS: PaymentWS, totalPayments: Int) {
        view.setLoadingIndicator(true)

        // With more than one payment the default cannot be deleted, so totalPayments 3 with the
        // default selected shows a warning. When the default is the only payment (totalPayments
        // 1), it is deleted.
        if (totalPayments != 1 && paymentWS.defaultPayment) {
            view.setLoadingIndicator(false)
            view.showWarningDeleteDefaultPayment()
        } else {
            // The delete request is sent only when the payment has an id.
            paymentWS.id?.let { id ->
                PaymentWebService.deleteAUserPayment(
                    applicationContext,
                    id,
                    object : CallFinishedCallback<Unit> {
                        override fun onFailure(error: WebServiceError) {
                            view.setLoadingIndicator(false)
                            if (!isUnauthenticatedFailure(error))
                                handleWebError(error, true)
                        }

                        override fun onSuccess(result: Unit) {
                            view.setLoadingIndicator(false)
                            // The list is reloaded so it reflects the deletion, and it shows the
                            // empty state once the last payment is gone.
                            loadAllPaymentsFunc(false)
                        }
                    }
                )
            }
        }
    }

    override fun loadAllPayments() {
        loadAllPaymentsFunc(true)
    }

    override fun result(requestCode: Int, resultCode: Int) {
        // Only a successful result from the add payment form shows the saved message; other
        // request and result codes are ignored.
        if (Activity.RESULT_OK == resultCode) {
            // 5: request code of the add payment form
            if (5 == requestCode) {
                view.showSuccessfullySavedMessage()
            }
        }
    }

    override fun setPaymentAsDefault(paymentWS: PaymentWS) {
        view.setLoadingIndicator(true)
        PaymentWebService.updateAUserPayment(
            applicationContext,
            paymentWS,
            object : CallFinishedCallback<StatusActionWS> {
                override fun onFailure(error: WebServiceError) {
                    view.setLoadingIndicator(false)
                    if (!isUnauthenticatedFailure(error))
                        handleWebError(error, true)
                }

                override fun onSuccess(result: StatusActionWS) {
                    // A successful update reloads the list, so the new default is moved to the
                    // front.
                    loadAllPaymentsFunc(false)
                }
            }
        )
    }

}
