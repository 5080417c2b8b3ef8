/*
 * Defines the two sides of the upcoming product detail screen. The presenter side loads a release
 * calendar product, its reservation, addresses, payments and nearby launch stores, found by
 * coordinates or by address. It also records store and size availability flags and sends
 * analytics. The view side renders each of those results and shows or hides a shimmer while launch
 * stores load.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import android.content.Context
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS

/**
 * Serves only to group the two nested interfaces and declares no members of its own.
 */
class ProductUpcomingPDPContract {
    interface View : BaseContract.View {
        /**
         * routeToReservationEntry defaults to false but is nullable, so implementations must handle
         * null separately from false.
         */
        fun initView(product: ReleaseCalendarProductWS?, displayInfoPanel: Boolean = true, routeToReservationEntry: Boolean? = false)
        /**
         * isFromCalendar is nullable and defaults to false, like routeToReservationEntry.
         */
        fun updateReservationInfo(product: ReleaseCalendarProductWS?, isFromCalendar: Boolean? = false)
        fun goToResults(releaseProduct: ReleaseCalendarProductWS?)
        /**
         * Both addresses default to null, so callers may pass one, both or neither.
         */
        fun showAddress(shippingAddress: AddressWS? = null, billingAddress: AddressWS? = null)
        /**
         * isSubmit has no default, so every caller must state it.
         */
        fun showPayment(
            payment: PaymentWS?,
            shippingAddress: AddressWS?,
            billingAddress: AddressWS?,
            isSubmit: Boolean
        )

        /**
         * Takes the same radius and stores types as the two presenter launch store lookups.
         */
        fun showLaunchStoresResults(page: StoreFinderSearchPageWS?, radius: Int?, stores: Map<String, String>?)
        fun enableLaunchStoreShimmerLayout()
        fun disableLaunchStoreShimmerLayout()
        fun showLaunchStoreFailure()
    }

    interface Presenter : BaseContract.Presenter {
        /**
         * routeToReservationEntry is a nullable flag defaulting to false, so a null value is possible
         * and distinct from false.
         */
        fun getReleaseCalendarProductForProductId(productId: String?, routeToReservationEntry: Boolean? = false)
        fun shareProduct(context: Context, subject: String, body: String, productURL: String)
        fun loadAllAddresses()
        /**
         * Both selections default to null, so payments can be loaded before any address is chosen.
         */
        fun loadAllPayments(selectedShippingAddress: AddressWS? = null, selectedBillingAddress: AddressWS? = null)
        fun getReservationByRelease(releaseCalendarProduct: ReleaseCalendarProductWS?, routeToReservationEntry: Boolean? = false)

        fun setSomeStoresUnavailableValue(someStoresAvailable: Boolean)
        fun setAllStoresUnavailableValue(allStoresAvailable: Boolean)
        fun setSizeUnavailableValue(productSizeAvailable: Boolean)
        /**
         * productCode is required here, but nullable in getLaunchStoreAddress. Radius and stores
         * are optional in both.
         */
        fun getLaunchStoreCoordinate(
            productCode: String,
            latitude: Double,
            longitude: Double,
            radius: Int?,
            stores: Map<String, String>?
        )

        fun getLaunchStoreAddress(
            productCode: String?,
            address: String?,
            radius: Int?,
            stores: Map<String, String>?
        )

        fun sendSizeandStoreUnavailableLRError()
        fun userAddedHeadStarts()

        fun userAgreedToTC()
        fun sendAnalyticsLRError(message: String)

        // Analytics start
        fun sendAnalyticsLearnAboutYourOptions()
        /**
         * Both arguments are nullable, so the page view can be sent before a product code or PDP
         * type is known.
         */
        fun upcomingPDPPageView(releaseCalendarProductCode: String?, pdpType: String?)

    }
}
