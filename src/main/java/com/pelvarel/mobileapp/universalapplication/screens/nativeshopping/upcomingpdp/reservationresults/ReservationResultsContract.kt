package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservationresults

import android.graphics.Bitmap
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

/**
 * Groups the presenter and view interfaces for the reservation results screen so both sides share
 * one contract.
 */
class ReservationResultsContract {

    /**
     * Contract interface for Presenters in the ReservationResults directory.
     */
    interface Presenter : BaseContract.Presenter {

        /**
         * Gets a [ReleaseCalendarProductWS] and executes [manageSections] from the View to update UI
         *
         * @param productId - The product ID to use to get the product
         */
        fun getReleaseCalendarProduct(productId: String)

        /**
         * Get the reservation info from api and update view from response data
         *
         * @param product - The product to get the reservation for
         */
        fun getReservationById(product: ReleaseCalendarProductWS?)

        /**
         * Sends awarded reservation analytics
         */
        fun sendAwardedAnalytics()

        /**
         * Sends pass on reservation analytics for reservation with [productId]
         */
        fun sendPassReservationAnalytics(productId: String?)

        /**
         * Sends confirmed reservation analytics for reservation with matching [productId]
         */
        fun sendConfirmedAnalytics(productId: String)

        /**
         * Sends confirm reservation event analytics for reservation with matching [productId]
         */
        fun sendConfirmReservationEventAnalytics(productId: String?)

        /**
         * Sends decline reservation event analytics for reservation with matching [productId]
         */
        fun sendDeclineAnalytics(productId: String)

        /**
         * Get bar code for reservation with matching [reservationId]
         */
        fun getBarCode(reservationId: String?)

        /**
         * Retrieves the addresses for the current user.
         */
        fun loadAllAddresses()

        /**
         * Retrieves the payments for the current user.
         */
        fun loadAllPayments(hardGoodAddress: AddressWS? = null, softGoodAddress: AddressWS? = null)

        /**
         * Updates the api that the [product] was declined
         */
        fun declineReservation(product: ReleaseCalendarProductWS?)

        /**
         * Updates the api that the [product] was confirmed
         */
        fun confirmReservation(product: ReleaseCalendarProductWS?)
    }

    /**
     * Contract interface for Views in the ReservationResults directory.
     */
    interface View : BaseContract.View {

        /**
         * Updates the view to show soft goods and hard goods sections if applicable for the [product]
         */
        fun manageSections(product: ReleaseCalendarProductWS?)

        /**
         * Sets the [barCodeBitmap] to show in the View
         */
        fun setBarCodeBitmap(barCodeBitmap: Bitmap?)

        /**
         * Toggles the shimmer for product info depending on [show] value
         */
        fun shouldProductInfoShimmerShow(show: Boolean)

        /**
         * Displays the hard good and/or soft good address sections depending on
         * if [hardGoodAddress] or [softGoodAddress] is present
         */
        fun showAddress(hardGoodAddress: AddressWS? = null, softGoodAddress: AddressWS? = null)

        /**
         * Shows or hides shimmer for address depending on [show] value
         */
        fun showAddressShimmer(show: Boolean)

        /**
         * Shows or hides shimmer for payment depending on [show] value
         */
        fun showCreditCardShimmer(show: Boolean)

        /**
         * Displays the payment information for the paymentDB using either the [hardGoodAddress] or
         * [softGoodAddress] param, depending on the type of product
         */
        fun showPayment(paymentDB: PaymentWS?, hardGoodAddress: AddressWS?, softGoodAddress: AddressWS?)
    }
}
