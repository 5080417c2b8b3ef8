/*
 * Runs the reservation-results screen: each network method shows a shimmer or progress dialog,
 * calls a web service, and in the callback hands the result to the view and hides the loader.
 * getReleaseCalendarProduct loads the product and, when it already holds a reservation id, passes
 * control to getReservationById, which swaps in fresh reservation data and redraws the sections.
 * confirmReservation and declineReservation follow the same pattern, and decline re-reads the
 * reservation once it succeeds. Failures that isUnauthenticatedFailure flags are dropped without
 * an error message, and all others go to handleWebError. The other methods build a QR bitmap and
 * send analytics.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservationresults

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.PaymentWebService
import com.pelvarel.mobileapp.webservice.services.ReleaseWebService
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.utils.ErrorCodeConstants
import com.ralrelix.sdk.bootstrap.SdkBootstrap
import com.google.zxing.BarcodeFormat
import io.realm.Realm
import timber.log.Timber

class ReservationResultsPresenter(application: Application, view: ReservationResultsContract.View): BasePresenter<ReservationResultsContract.View>(application), ReservationResultsContract.Presenter {

    init {
        // The view is bound during construction, so any method, and any callback below that calls
        // view, can use it from the first call on.
        this@ReservationResultsPresenter.setView(view, this)
    }

    /**
     * The size is the pixel value the util returns for 240 dp, cut down by toInt, so 720.9 becomes
     * 720, used for both sides of a square QR code. Any exception from the conversion or the
     * encoding is logged, and the view gets null in place of a bitmap.
     */
    override fun getBarCode(barCodeContent: String?) {
        try {
            val width = UnitConversionUtil.getPixelsFromDPs(applicationContext, 240F).toInt()
            val height = UnitConversionUtil.getPixelsFromDPs(applicationContext, 240F).toInt()
            val image = SdkBootstrap.encodeBitmap(barCodeContent, BarcodeFormat.QR_CODE, width, height)
            view.setBarCodeBitmap(image)
        } catch (e: Exception) {
            Timber.e(e)
            view.setBarCodeBitmap(null)
        }
    }

    /**
     * The shimmer is hidden on both paths: after the addresses are shown on success, and before
     * any error handling on failure.
     */
    override fun loadAllAddresses() {
        view.showAddressShimmer(true)
        AddressWebService.getAddressAddress(applicationContext, object : CallFinishedCallback<AddressListWS> {
            override fun onSuccess(result: AddressListWS) {
                view.showAddress(result.defaultShippingAddress, result.defaultBillingAddress)
                view.showAddressShimmer(false)
            }

            override fun onFailure(error: WebServiceError) {
                view.showAddressShimmer(false)
                if (isUnauthenticatedFailure(error))
                    return
                handleWebError(error, true)
            }
        })
    }

    /**
     * The two addresses are not used for the request; they are only passed through so that
     * showPayment gets them together with the card.
     */
    override fun loadAllPayments(shippingAddress: AddressWS?, billingAddress: AddressWS?) {
        view.showCreditCardShimmer(true)
        val realm = Realm.getDefaultInstance()
        val userWS = UserTransactions.getUserDB(realm)
        // The customer id comes from the user stored locally in Realm; if no user is stored, the
        // null id goes through ifNull before the call.
        PaymentWebService.getUserPaymentList(applicationContext, userWS?.cCoreCustomerId.ifNull(), object : CallFinishedCallback<PaymentResponseWS> {
            override fun onSuccess(result: PaymentResponseWS) {
                var defaultPayment: PaymentWS? = null
                // Each payment is changed in place: cardNumber falls back to cardNumberLastFour
                // when it is missing, and cardTypeCode copies the nested type code. If several
                // payments are flagged default, the last one wins; if none is flagged, the view
                // gets null.
                result.payments?.forEach({
                    if (it.cardNumber == null) {
                        it.cardNumberLastFour?.let { cardNumber -> it.cardNumber = cardNumber }
                    }
                    it.cardType?.code?.let { code -> it.cardTypeCode = code }
                    if (it.defaultPayment) {
                        defaultPayment = it
                    }
                })
                view.showPayment(defaultPayment, billingAddress, shippingAddress)
                view.showCreditCardShimmer(false)
            }

            override fun onFailure(error: WebServiceError) {
                view.showCreditCardShimmer(false)
                if (isUnauthenticatedFailure(error))
                    return
                // This error code is not treated as a failure: the view gets a null payment with
                // the addresses, the same as a success with no default card.
                if (error.containsCode(ErrorCodeConstants.ZUUL_PAYMENT_EMPTY)) {
                    view.showPayment(null, billingAddress, shippingAddress)
                    return
                }
                handleWebError(error, true)
            }
        })
    }

    override fun getReleaseCalendarProduct(productId: String) {
        view.shouldProductInfoShimmerShow(true)

        ReleaseWebService.getReleaseCalendar(applicationContext, object : CallFinishedCallback<ReleaseListWS> {
            override fun onSuccess(result: ReleaseListWS) {
                // Only the first product is used; a null or empty list just hides the shimmer and
                // leaves the sections unchanged.
                val product = result.releaseCalendarProducts?.firstOrNull() ?: run {
                    view.shouldProductInfoShimmerShow(false)
                    return
                }
                val isReservation: Boolean = product.reservation != null
                // With a reservation id, the shimmer stays on and getReservationById takes over
                // and hides it when it finishes; without one, sections are drawn from the product
                // as it is.
                if (isReservation && product.reservation!!.reservationId != null) {
                    getReservationById(product)
                } else {
                    view.manageSections(product)
                    view.shouldProductInfoShimmerShow(false)
                }
            }

            override fun onFailure(error: WebServiceError) {
                // An unauthenticated failure skips the error message but still hides the shimmer.
                if (!isUnauthenticatedFailure(error))
                    handleWebError(error, true)
                view.shouldProductInfoShimmerShow(false)
            }
        }, productId)
    }

    /**
     * The returned reservation info replaces the product's reservation before the redraw. With a
     * null product, the request is still sent with the ifNull id, and manageSections receives
     * null.
     */
    override fun confirmReservation(product: ReleaseCalendarProductWS?) {
        val reservationId = product?.reservation?.reservationId
        view.showProgressDialogWithMessage(getString(R.string.launch_reservation_result_confirmed_reservation_in_progress))
        ReservationWebService.confirmReservation(applicationContext, reservationId.ifNull(), object : CallFinishedCallback<EventReservationInfoWS> {
            override fun onSuccess(result: EventReservationInfoWS) {
                view.dismissProgressDialog()
                product?.reservation = result
                view.manageSections(product)
            }

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                if (isUnauthenticatedFailure(error))
                    return
                handleWebError(error, false)
            }
        })
    }

    /**
     * The service returns Unit on success, so the new state cannot be built locally and has to be
     * fetched again.
     */
    override fun declineReservation(product: ReleaseCalendarProductWS?) {
        val reservationId = product?.reservation?.reservationId
        view.showProgressDialogWithMessage(getString(R.string.launch_reservation_result_decline_reservation_in_progress))
        ReservationWebService.declineReservation(applicationContext, reservationId.ifNull(), object : CallFinishedCallback<Unit> {
            override fun onSuccess(result: Unit) {
                view.dismissProgressDialog()
                //Calling the same getter to get a updated information in the page
                getReservationById(product)
            }
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                if (isUnauthenticatedFailure(error))
                    return
                handleWebError(error, false)
            }
        })
    }

    /**
     * Sets the shimmer on even when called from getReleaseCalendarProduct, where it is already on.
     * The product is changed in place, so callers holding it see the new reservation.
     */
    override fun getReservationById(product: ReleaseCalendarProductWS?) {
        view.shouldProductInfoShimmerShow(true)
        ReservationWebService.getReservation(applicationContext, product?.reservation?.reservationId.ifNull(), object : CallFinishedCallback<EventReservationInfoWS> {
            override fun onSuccess(result: EventReservationInfoWS) {
                product?.reservation = result
                view.manageSections(product)
                view.shouldProductInfoShimmerShow(false)
            }

            override fun onFailure(error: WebServiceError) {
                // On a failure other than unauthenticated, the sections are still drawn from the
                // reservation the product already holds, and no error is shown; on an
                // unauthenticated failure nothing is redrawn.
                if (!isUnauthenticatedFailure(error))
                    view.manageSections(product)
                view.shouldProductInfoShimmerShow(false)
            }
        })
    }

    override fun sendAwardedAnalytics() {
        AppAnalytics.getInstance(applicationContext).trackPageView("launch_reservation_awarded_congratulations")
    }

    override fun sendConfirmedAnalytics(sku: String) {
        val dataMap = HashMap<String, String>()
        dataMap["attr_launch_reservation_confirm_product_sku"] = sku
        AppAnalytics.getInstance(applicationContext).trackPageView("launch_reservation_awarded_confirm_reservation", dataMap)
    }

    /**
     * Sends nothing when the sku is null; a page view is not sent either.
     */
    override fun sendPassReservationAnalytics(productSku: String?) {
        val dataMap = HashMap<String, String>()
        if (productSku != null) {
            dataMap["attr_launch_reservation_decline_product_sku"] = productSku
            AppAnalytics.getInstance(applicationContext).trackEvent("launch_reservation_awarded_no_thanks_i_will_pass_reservation", dataMap)
        }
    }

    /**
     * Like sendPassReservationAnalytics, this skips a null sku and records the sku under the same
     * decline attribute key.
     */
    override fun sendConfirmReservationEventAnalytics(productSku: String?) {
        val dataMap = HashMap<String, String>()
        if (productSku != null) {
            dataMap["attr_launch_reservation_decline_product_sku"] = productSku
            AppAnalytics.getInstance(applicationContext).trackEvent("launch_reservation_awarded_no_i_will_not_pass_reservation", dataMap)
        }
    }

    /**
     * Unlike the two event methods, this takes a non-null sku and sends a page view rather than an
     * event.
     */
    override fun sendDeclineAnalytics(sku: String) {
        val dataMap = HashMap<String, String>()
        dataMap["attr_launch_reservation_decline_product_sku"] = sku
        AppAnalytics.getInstance(applicationContext).trackPageView("launch_reservation_declined", dataMap)
    }
}
