/*
 * Runs the reservation-entry success screen. Each load method turns a shimmer on, calls one web
 * service asynchronously, and in the callback pushes results to the view and turns the shimmer
 * off. Reservation details are written into the caller's product model before the view receives
 * it. Payment entries are normalised in place before the default card is picked. Apart from the
 * view and application context inherited from BasePresenter, the methods share no state, and none
 * depends on another having run first.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservatationentrysuccess

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.PaymentWebService
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.utils.ErrorCodeConstants
import io.realm.Realm

class ReservationEntrySuccessPresenter(application: Application, view: ReservationEntrySuccessContract.View) :
    BasePresenter<ReservationEntrySuccessContract.View>(application), ReservationEntrySuccessContract.Presenter {

    init {
        // Attaches the view before any load method can be called, since every callback below
        // reports to it.
        setView(view, this)
    }

    override fun getReservationById(reservationId: String, releaseCalendarProductWS: ReleaseCalendarProductWS?) {
        view.shouldProductInfoShimmerShow(true)
        ReservationWebService.getReservation(
            applicationContext,
            reservationId,
            object : CallFinishedCallback<EventReservationInfoWS> {
                override fun onSuccess(result: EventReservationInfoWS) {
                    // The model is mutated in place, so the caller's own object gains the
                    // reservation. When the model is null, nothing is stored and the view receives
                    // null.
                    releaseCalendarProductWS?.apply {
                        this.reservation = result
                    }
                    view.setReservationInfoInPDPModel(releaseCalendarProductWS)
                    view.shouldProductInfoShimmerShow(false)
                }

                override fun onFailure(error: WebServiceError) {
                    view.shouldProductInfoShimmerShow(false)
                    // Failures that isUnauthenticatedFailure accepts skip handleWebError, so for
                    // those only the shimmer is cleared.
                    if (!isUnauthenticatedFailure(error)) {
                        handleWebError(error, true)
                    }
                }

            })
    }

    override fun loadAllAddresses() {
        view.showAddressShimmer(true)
        AddressWebService.getAddressAddress(applicationContext,
            object : CallFinishedCallback<AddressListWS> {

                override fun onFailure(error: WebServiceError) {
                    view.showAddressShimmer(false)
                    handleWebError(error, true)
                }

                override fun onSuccess(result: AddressListWS) {
                    // Either default address may be null in the response; the view receives
                    // whatever is present.
                    view.showAddress(result.defaultShippingAddress, result.defaultBillingAddress)
                    view.showAddressShimmer(false)
                }
            })

    }

    override fun loadAllPayments(defaultShippingAddress: AddressWS?, defaultBillingAddress: AddressWS?) {
        view.showCreditCardShimmer(true)
        // The customer id comes from the stored user record in Realm and is null when there is no
        // user or no id. ifNull converts it before it is passed to the service.
        val cCoreCustomerId = UserTransactions.getUserDB(Realm.getDefaultInstance())?.cCoreCustomerId

        PaymentWebService.getUserPaymentList(applicationContext, cCoreCustomerId.ifNull(),
            object : CallFinishedCallback<PaymentResponseWS> {
                override fun onFailure(error: WebServiceError) {
                    view.showCreditCardShimmer(false)
                    when {
                        // ZUUL_PAYMENT_EMPTY is handled as a normal outcome rather than an error:
                        // the view is shown no default payment but still receives the addresses.
                        // Every other failure code goes to handleWebError.
                        error.containsCode(ErrorCodeConstants.ZUUL_PAYMENT_EMPTY) -> {
                            view.showPayment(defaultPayment = null, shippingAddress = defaultBillingAddress, billingAddress = defaultShippingAddress)
                        }
                        else -> {
                            handleWebError(error, true)
                        }
                    }

                }

                override fun onSuccess(result: PaymentResponseWS) {
                    var defaultPayment: PaymentWS? = null

                    // A null payments list leaves defaultPayment null. Each card is updated in
                    // place: cardNumber falls back to cardNumberLastFour, and cardTypeCode copies
                    // cardType.code when that is present. If several cards are marked default, the
                    // last one wins; for example, [A(default), B, C(default)] selects C.
                    result.payments?.forEach {

                        // If cardNumber is not set, fill it with cardNumberLastFour when that is available.
                        if (it.cardNumber == null) {
                            it.cardNumberLastFour?.let { lastFour ->
                                it.cardNumber = lastFour
                            }
                        }
                        it.cardType?.code?.run {
                            it.cardTypeCode = this
                        }
                        if (it.defaultPayment) {
                            defaultPayment = it
                        }
                    }

                    view.showPayment(defaultPayment = defaultPayment, shippingAddress = defaultBillingAddress, billingAddress = defaultShippingAddress)
                    view.showCreditCardShimmer(false)
                }
            })

    }

    override fun userAddedHeadStarts() {
        // Sends a single analytics event, lr-add-head-starts, with one extra key/value pair. The
        // view is not touched.
        val additionalData: HashMap<String, String> = hashMapOf("&&events" to "event259")

        val analytics: AppAnalytics =
            AppAnalytics.getInstance(applicationContext)
        analytics.trackEvent(
            "lr-add-head-starts",
            additionalData
        )
    }
}
