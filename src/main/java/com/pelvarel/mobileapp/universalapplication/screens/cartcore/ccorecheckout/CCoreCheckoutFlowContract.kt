/*
 * Declares the two halves of the checkout screen. The view (the checkout fragment) calls Presenter
 * methods to load the cart, change addresses, delivery speed, promo codes, gift cards, loyalty
 * rewards and payment, and to place the order. The presenter answers through the View methods:
 * updateCartUI redraws the screen with a cart, the payment methods set up the payment section, and
 * goToSecurityCode, handlePaymentRedirection, goToOrderSummary and failedPlaceOrder end a
 * place-order attempt.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import androidx.annotation.StringRes
import com.adyen.checkout.components.model.payments.response.RedirectAction
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.storage.models.checkout.CCorePaymentMethod
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartFulfillmentGroupingsWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemsWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderSummaryWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.models.CCoreEditDeliveryModeWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.PaypalResponseWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError

/**
 * Pairs the checkout screen's view and presenter. Kotlin, since the presenter overrides the
 * running totals and payment state as properties.
 */
interface CCoreCheckoutFlowContract : BaseContract {

    interface View : BaseContract.View {

        fun showProgressDialogWithMessage(@StringRes messageRes: Int)

        /**
         * In the fragment, a null payment method keeps the one it already holds, and displayToast
         * true also shows an updating-cart toast.
         */
        fun updateCartUI(cCoreCartWS: CCoreCartWS, cCorePaymentMethod: CCorePaymentMethod? = null, displayToast: Boolean? = false)

        fun removeBottomViews()

        fun goToOrderSummary(cCoreCartOrderSummaryWS: CCoreCartOrderSummaryWS)

        /**
         * The view passes placeOrder to the security code screen as its "PLACE_ORDER" extra. It
         * adds the stored cards only when the list is non-null.
         */
        fun goToSecurityCode(
            cCorePaymentMethod: CCorePaymentMethod,
            placeOrder: Boolean,
            availablePaymentBrands: List<String>? = null,
            storedCardsList: List<PaymentWS>? = null,
            billingAddress: CCoreCartAddressWS? = null
        )

        /**
         * The fragment keeps its previous cart when currentCart is null.
         */
        fun failedPlaceOrder(error: WebServiceError, currentCart: CCoreCartWS?)

        fun showCoreCartChangedDialog()

        fun showInternationalWarningDialog()

        /**
         * The fragment remembers isShipping until an address is picked, so the choice updates the
         * shipping or the billing address to match. Only selectedAddress's id is read, to
         * preselect it.
         */
        fun showAddressBottomSheet(addressListWS: AddressListWS, isShipping: Boolean, selectedAddress: AddressWS?)

        /**
         * The fragment's implementation reads only availablePaymentBrands, to show the Klarna
         * button.
         */
        fun updateKlarnaPayment(
            cCoreCart: CCoreCartWS?,
            availablePaymentBrands: List<String>?,
            storedCardsList: List<PaymentWS>?,
            cCorePaymentMethod: CCorePaymentMethod,
            cCoreCartAddressWS: CCoreCartAddressWS?
        )

        /**
         * Replaces the view's current payment method with the one passed in and shows its
         * description.
         */
        fun managePaymentMethod(cCoreCart: CCoreCartWS?, cCorePaymentMethod: CCorePaymentMethod, cCoreCartAddressWS: CCoreCartAddressWS?)

        fun manageEligiblePaymentMethods(availablePaymentBrands: List<String>?, cCorePaymentMethod: CCorePaymentMethod)

        /**
         * The fragment stores the brands, cards and address for the add/edit payment sheet.
         * showPaypalDialog true opens the gift-card-removed notice.
         */
        fun setAddEditPaymentClickListener(
            availablePaymentBrands: List<String>?,
            storedCardsList: List<PaymentWS>?,
            cCorePaymentMethod: CCorePaymentMethod,
            cCoreCartAddressWS: CCoreCartAddressWS?,
            cCoreCart: CCoreCartWS?,
            showPaypalDialog: Boolean?
        )

        /**
         * A null clientKey is turned into an empty string when the redirect is configured.
         */
        fun handlePaymentRedirection(action: RedirectAction, clientKey: String?, paymentMethod: String?)
    }

    interface Presenter : BaseContract.Presenter {
        var subTotal: String
        var currencyCode: String
        var paymentCardType: String?
        var flxCashRedeemed: String?
        var forCompletePayment: Boolean?

        fun addExpLoyaltyPointsCouponPayment(couponId: String)
        fun addExpLoyaltyPointsPayment(rewardId: String)
        fun checkCoreCartBeforeSubmit(cCorePaymentMethod: CCorePaymentMethod)
        fun checkout(cCorePaymentMethod: CCorePaymentMethod)
        fun deleteExpLoyaltyPointsCouponPayment(couponId: String)
        fun deleteExpLoyaltyPointsPayment(rewardId: String)
        /**
         * The fragment calls this with showProgress true after a security code is entered.
         */
        fun encryptSecurityCode(cCorePaymentMethod: CCorePaymentMethod, showProgress: Boolean)
        fun getCartResponse(cCorePaymentMethod: CCorePaymentMethod)
        /**
         * The fragment passes null to let the address sheet preselect the default address.
         */
        fun loadAllAddresses(isShipping: Boolean, selectedAddress: AddressWS?)
        fun removeCartItem(items: List<CCoreCartItemsWS>)
        fun removeGiftCard(giftcard: String)
        fun removePromoCode(promoCode: String)
        fun sendFirebaseAnalytics(cCoreCartWS: CCoreCartWS)
        fun sendFlxCashDisplayClickAnalytics(sku: String, quantity: Int, event: String, impressionEvent: String)
        fun sendSelectNewAddressAnalyticsData(isShippingAddressSelected: Boolean)
        fun sendSelectedPaymentAnalyticsData(selectedPaymentMethod: String?)
        fun sendShippingMethodOrderIDAttributeToAnalytic(
            shippingModeList: String,
            fulfillmentGroup: List<CCoreCartFulfillmentGroupingsWS>?,
            orderID: String?,
            userId: String?,
            previousPmtCardNum: String?,
            envoyGiftCardUsed: Boolean?,
            orderSubTotal: Double?,
            orderSubTotalBeforeTax: Double?
        )
        fun setCCoreCartUser(cCoreCartAddressWS: CCoreCartAddressWS)
        /**
         * The fragment calls this after each cart redraw, with shouldShowExpLoyalty false and
         * showPaypalDialog true only when a gift-card payment has lost its gift card.
         */
        fun setPaymentOptions(
            cCorePaymentMethod: CCorePaymentMethod,
            cCoreCart: CCoreCartWS?,
            cCoreCartAddressWS: CCoreCartAddressWS?,
            availablePaymentBrands: List<String>?,
            shouldShowExpLoyalty: Boolean?,
            showPaypalDialog: Boolean?
        )
        /**
         * The address's billing and shipping flags tell whether it replaces the billing or the
         * shipping address.
         */
        fun setShippingBillingAddress(cCoreCartAddressWS: CCoreCartAddressWS)
        fun updateCartToPaypal(paypalResponseWS: PaypalResponseWS, cCorePaymentMethod: CCorePaymentMethod)
        fun updateDeliveryModeSpeed(cCoreEditDeliveryModeWS: CCoreEditDeliveryModeWS)
        fun updatePaymentMethods(
            cCoreCart: CCoreCartWS?,
            availablePaymentBrands: List<String>?,
            storedCardsList: List<PaymentWS>?,
            cCorePaymentMethod: CCorePaymentMethod,
            cCoreCartAddressWS: CCoreCartAddressWS?,
            shouldShowExpLoyalty: Boolean,
            showPaypalDialog: Boolean?
        )
    }
}
