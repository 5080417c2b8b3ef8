/*
 * Presenter for the cart screen. It loads the cart from one of two endpoints, chosen by the app's
 * loyalty flags, and pushes it to the view. On the standard endpoint it then fetches loyalty
 * rewards and the wallet in sequence so the rewards section can be drawn. When a signed-in user's
 * cart has no shipping address, it fills one in from the account's default addresses. Item edits,
 * item removal, reward redemption and PayPal each call the cart manager and then refresh the view.
 * The only state it keeps is the last redeemed reward amount, and each request path is also
 * reported through RiskifiedUtils and analytics.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore

import android.app.Application

import androidx.core.os.bundleOf

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.analytics.AppAnalyticsVendor
import com.pelvarel.mobileapp.cart.CCoreCartManager
import com.pelvarel.mobileapp.cart.CartUtils
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccoreflxreward.FLXRewardsContract
import com.pelvarel.mobileapp.universalapplication.storage.models.checkout.CCorePaymentMethod
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.universalapplication.utils.isFLXCash
import com.pelvarel.mobileapp.universalapplication.utils.isFLXCashDiscount
import com.pelvarel.mobileapp.universalapplication.utils.isLoyalty
import com.pelvarel.mobileapp.universalapplication.utils.ListUtils
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils
import com.pelvarel.mobileapp.universalapplication.utils.ua.UrbanAirshipAutoPilot
import com.pelvarel.mobileapp.webservice.models.CCoreAddPayPalWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartEditItemWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemsWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.models.CCorePayPalAddressWS
import com.pelvarel.mobileapp.webservice.models.CCorePayPalDetailsWS
import com.pelvarel.mobileapp.webservice.models.FLXLoyaltyRewards
import com.pelvarel.mobileapp.webservice.models.FlxLoyaltyWallet
import com.pelvarel.mobileapp.webservice.models.FlxRewardsCouponsWS
import com.pelvarel.mobileapp.webservice.models.KlarnaLearnMoreRequestWS
import com.pelvarel.mobileapp.webservice.models.KlarnaLearnMoreResponseWS
import com.pelvarel.mobileapp.webservice.models.PaypalResponseWS
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.ProductWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.getOriginalUrl
import com.pelvarel.mobileapp.webservice.utils.ErrorCodeConstants
import com.pelvarel.mobileapp.widgets.CountDownTimerManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

/**
 * Implements both the cart and the rewards presenter contracts, so one instance handles cart
 * loading and reward redemption against a single view object.
 */
class CartCorePresenter(
    application: Application,
    view: CartCoreContract.View,
    private val appAnalytics: AppAnalytics
) :
    BasePresenter<CartCoreContract.View>(application),
    CartCoreContract.Presenter, FLXRewardsContract.Presenter {

    /** The cart's view is also the rewards' view (CartCoreFragment). */
    private val rewardsView get() = view as FLXRewardsContract.View
    /**
     * Holds the formatted value of the last confirmed reward. It starts empty and is only replaced
     * through setFlxCashRedeemed.
     */
    private var flxCashRedeemed = ""

    init {
        // Runs in the constructor, so the view is registered with the base presenter before any
        // method below reads `view` or `rewardsView`.
        setView(view, this)
    }

    override fun setFlxCashRedeemed(cashRedeemed: String) {
        flxCashRedeemed = cashRedeemed
    }

    override fun getFlxCashRedeemed(): String = flxCashRedeemed

    override fun onRewardClicked(flxRewardsCouponsWS: FlxRewardsCouponsWS) {
        rewardsView.showRedeemBottomSheet(flxRewardsCouponsWS)
    }

    override fun onRedeemCancelled() {
        rewardsView.closeRedeemBottomSheet()
    }

    /** The confirmed reward is redeemed as a payment on the cart, which is then reloaded. */
    override fun onRedeemConfirmed(flxRewardsCouponsWS: FlxRewardsCouponsWS) {
        // The amount is stored before the payment request is sent, so it stays set even if that
        // request fails.
        setFlxCashRedeemed(flxRewardsCouponsWS.formattedValue.ifNull())
        rewardsView.closeRedeemBottomSheet()
        // The sheet closes whether or not the coupon has an id. No payment request is made when
        // the id is null.
        flxRewardsCouponsWS.id?.let { addRewardsCouponPayment(it) }
    }

    override fun addRewardsCouponPayment(reward: String) {
        view.showProgressDialogWithMessage(R.string.generic_updating_cart)
        // A successful redemption triggers a full cart reload, so the totals and the rewards
        // section show the new payment. A failure only dismisses the dialog and shows a generic
        // error toast.
        CCoreCartManager.getInstance().addLoyaltyRewardPayment(applicationContext, reward, object : CallFinishedCallback<FLXLoyaltyRewards> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                rewardsView.showErrorToast(R.string.generic_error_message)
            }

            override fun onSuccess(result: FLXLoyaltyRewards) {
                view.dismissProgressDialog()
                rewardsView.showSuccessToast(R.string.flx_rewards_applied)
                getUpdatedCart()
            }
        })
    }

    /**
     * Clears reservation timing in three places: the shared countdown timer, the cart manager's
     * stored TTL seconds and the TTL SKU data kept by CartUtils.
     */
    override fun clearCountDownTimer() {
        CountDownTimerManager.getInstance(0, 0, null)?.start()
        CCoreCartManager.getInstance().clearReservationTTLSecondsData()
        CartUtils.clearTTLSKU(applicationContext)
    }

    override fun getKlarnaLearnMoreURL(klarnaLearnMoreRequestWS: KlarnaLearnMoreRequestWS) {
        ProductWebService.getKlarnaLearnMore(
            applicationContext,
            klarnaLearnMoreRequestWS,
            object : CallFinishedCallback<KlarnaLearnMoreResponseWS> {
                // On failure the message is only logged to Timber and Crashlytics. The view gets
                // no callback, so the Learn More content stays as it was.
                override fun onFailure(error: WebServiceError) {
                    Timber.e(error.displayMessage().ifNull())
                    FirebaseCrashlytics.getInstance().log(error.displayMessage().ifNull())
                }

                override fun onSuccess(result: KlarnaLearnMoreResponseWS) {
                    view.setKlarnaLearnMore(result)
                }
            })
    }

    /**
     * The shimmer shown here is hidden by the failure handlers below, or on the standard path once
     * the wallet request finishes.
     */
    override fun getUpdatedCart() {
        view.showShimmerLoadingCard(true)
        // Takes the experience endpoint only when FLX cash or FLX cash discount is enabled and
        // loyalty is also enabled. For example, cash on with loyalty off uses the standard
        // endpoint.
        if ((applicationContext.isFLXCash() || applicationContext.isFLXCashDiscount())
            && applicationContext.isLoyalty()
        ) {
            getCartCoreUpdatedCartExperience()
        } else {
            getCartCoreUpdatedCart()
        }
    }

    private fun getCartCoreUpdatedCart() {
        CCoreCartManager.getInstance().getCCoreUpdatedCart(applicationContext, object : CallFinishedCallback<CCoreCartWS> {
            override fun onFailure(error: WebServiceError) {
                Timber.e(error.displayMessage())
                FirebaseCrashlytics.getInstance().log("Getting the current cart failed: ${error.displayMessage()}")
                view.showShimmerLoadingCard(false)
                // Any of the three empty-cart error codes shows the empty-cart state instead of
                // the error view.
                if (error.containsCode(ErrorCodeConstants.CART_CORE_EMPTY_CART_CODE_1) || error.containsCode(ErrorCodeConstants.CART_CORE_EMPTY_CART_CODE_2) || error.containsCode(ErrorCodeConstants.CART_CORE_EMPTY_CART_CODE_3)) {
                    view.showEmptyCart()
                } else {
                    // Passes the first error's code as text, or an empty string when the error
                    // list is null or empty.
                    view.showErrorView(
                        (if (!error.errorList.isNullOrEmpty()) error.errorList?.first()?.code.toString() else "")
                    )
                }
            }

            override fun onSuccess(result: CCoreCartWS) {
                view.updateCartUI(result)
                // Starts the rewards-then-wallet chain. The progress dialog and shimmer stay up
                // until that chain ends in success or failure.
                getLoyaltyRewards(result)
                // Default addresses are only applied for an authenticated user whose cart has no
                // shipping address yet. The cart's current billing address is passed along so it
                // is not overwritten.
                if (WebService.isAuthenticated(applicationContext) && result.shippingAddress == null) {
                    getDefaultAddresses(result.billingAddress)
                }
                // Sends a Firebase view_cart page view with currency, total price, and applied
                // coupon codes joined by ", " (codes A and B give "A, B"). Each item becomes a
                // bundle whose index is its position as text and whose discount is always "0".
                appAnalytics.trackPageView("view_cart", mapOf("currency" to (result.totalPrice?.currencyIso
                    ?: ""), "price" to (result.totalPrice?.value).toString(), "coupon" to (result.appliedCoupons?.joinToString(
                    ", "
                ) { it.code.toString() } ?: ""), "items" to result.cartItems!!.mapIndexed { index, item ->
                    bundleOf(
                        "item_id" to (item.sku ?: ""),
                        "item_name" to (item.name ?: ""),
                        "discount" to "0",
                        "price" to (item.priceData?.formattedValue ?: ""),
                        "item_variant" to (item.colorway ?: ""),
                        "index" to index.toString(),
                        "quantity" to item.quantity.toString()
                    )
                }.toTypedArray()), AppAnalyticsVendor.Firebase)
            }
        })

        // Logs this endpoint's path through RiskifiedUtils after the request is started.
        RiskifiedUtils.logRiskifiedRequest(
            applicationContext,
            "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/getUpdatedCart".getOriginalUrl()
        )
    }

    /**
     * Get the cart information and update the view UI
     */
    private fun getCartCoreUpdatedCartExperience() {
        RiskifiedUtils.logRiskifiedRequest(
            applicationContext,
            "/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/getUpdatedCart".getOriginalUrl()
        )
        // Unlike the standard path, a success here updates the cart UI without fetching loyalty
        // rewards or the wallet.
        CCoreCartManager.getInstance()
            .getCCoreUpdatedCartExperience(applicationContext, object : CallFinishedCallback<CCoreCartWS> {
                override fun onFailure(error: WebServiceError) {
                    Timber.e(error.displayMessage())
                    FirebaseCrashlytics.getInstance().log("Getting the current cart failed: ${error.displayMessage()}")
                    view.showShimmerLoadingCard(false)
                    if (error.containsCode(ErrorCodeConstants.CART_CORE_EMPTY_CART_CODE_1) || error.containsCode(ErrorCodeConstants.CART_CORE_EMPTY_CART_CODE_2) || error.containsCode(ErrorCodeConstants.CART_CORE_EMPTY_CART_CODE_3)) {
                        view.showEmptyCart()
                    } else {
                        view.showErrorView(
                            (if (!error.errorList.isNullOrEmpty()) error.errorList?.first()?.code.toString() else "")
                        )
                    }
                }

                override fun onSuccess(result: CCoreCartWS) {
                    view.updateCartUI(result)

                    if (WebService.isAuthenticated(applicationContext) && result.shippingAddress == null) {
                        getDefaultAddresses(result.billingAddress)
                    }
                }
            })
    }

    /**
     * Turns the account's default shipping and billing addresses into cart addresses and sends at
     * most two update requests. A failure to load the address list only dismisses the progress
     * dialog.
     */
    private fun getDefaultAddresses(cartBillingAddress: CCoreCartAddressWS?) {
        AddressWebService.getAddressAddress(applicationContext, object : CallFinishedCallback<AddressListWS> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
            }

            override fun onSuccess(result: AddressListWS) {

                // Candidates for the two requests. Either may stay null, and a null candidate is
                // skipped when sent.
                var defaultShippingCartAddressWS: CCoreCartAddressWS? = null
                var defaultBillingCartAddressWS: CCoreCartAddressWS? = null

                // The conversion copies the account address. Its id goes through ifNull(), and the
                // unmapped fields are left null.
                result.defaultShippingAddress?.let {
                    defaultShippingCartAddressWS = CCoreCartAddressWS(
                        it.firstName,
                        it.lastName,
                        it.email,
                        it.phone,
                        it.id.ifNull(),
                        it.line1,
                        it.line2,
                        null,
                        it.postalCode,
                        it.town,
                        it.regionFPO,
                        null,
                        true,
                        it.recordType,
                        it.residential,
                        it.region?.name,
                        it.region?.isocode,
                        it.region?.isocodeShort,
                        it.country?.name,
                        it.country?.isocode,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }

                // A billing candidate is only built when the cart has no billing address. It
                // differs from the shipping conversion only in which of the two flag arguments is
                // set to true.
                result.defaultBillingAddress?.let {
                    if (cartBillingAddress == null)
                        defaultBillingCartAddressWS = CCoreCartAddressWS(
                            it.firstName,
                            it.lastName,
                            it.email,
                            it.phone,
                            it.id.ifNull(),
                            it.line1,
                            it.line2,
                            null,
                            it.postalCode,
                            it.town,
                            it.regionFPO,
                            true,
                            null,
                            it.recordType,
                            it.residential,
                            it.region?.name,
                            it.region?.isocode,
                            it.region?.isocodeShort,
                            it.country?.name,
                            it.country?.isocode,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                }

                // Worked cases for a cart with no billing address. Default shipping id A with
                // default billing id A sends one request for A marked billing. Shipping A with
                // billing B sends two requests. Shipping A with no default billing sends A marked
                // billing. When the cart already has a billing address, only the shipping
                // candidate is sent.
                if (defaultShippingCartAddressWS != null) {
                    if (cartBillingAddress == null) {
                        if (defaultBillingCartAddressWS != null) {
                            // When both defaults are the same address, they merge into one request
                            // so the same address is not sent twice.
                            if (defaultShippingCartAddressWS!!.addressId == defaultBillingCartAddressWS!!.addressId) {
                                defaultShippingCartAddressWS!!.billing = true
                                defaultBillingCartAddressWS = null
                            }
                        } else {
                            defaultShippingCartAddressWS!!.billing = true
                        }
                    }
                } else {
                    // With no default shipping address, the billing candidate is marked shipping
                    // as well. If the cart already has a billing address, that existing object is
                    // marked shipping and sent as the shipping address instead.
                    if (cartBillingAddress == null) {
                        defaultBillingCartAddressWS?.shipping = true
                    } else {
                        cartBillingAddress.apply {
                            shipping = true
                        }
                        defaultShippingCartAddressWS = cartBillingAddress
                        defaultBillingCartAddressWS = null
                    }
                }
                // Both calls are made back to back. Each successful response refreshes the cart UI
                // with the cart it returns.
                setShippingAndBillingAddress(defaultShippingCartAddressWS)
                setShippingAndBillingAddress(defaultBillingCartAddressWS)
            }
        })
    }

    /**
     * The cart is passed down the chain because the rewards section is drawn from the rewards, the
     * wallet and the cart together.
     */
    private fun getLoyaltyRewards(cart: CCoreCartWS) {
        view.showProgressDialogWithMessage(R.string.generic_updating_cart)
        CCoreCartManager.getInstance().getLoyaltyFlxRewards(applicationContext, object : CallFinishedCallback<FLXLoyaltyRewards> {
            override fun onFailure(error: WebServiceError) {
                Timber.e(error.displayMessage())
                view.showShimmerLoadingCard(false)
                view.dismissProgressDialog()
            }

            override fun onSuccess(result: FLXLoyaltyRewards) {
                // The wallet is requested only after rewards succeed, so a rewards failure ends
                // the chain without drawing the rewards section.
                getLoyaltyWallet(result, cart)
            }
        })
    }

    private fun getLoyaltyWallet(rewards: FLXLoyaltyRewards, cart: CCoreCartWS) {
        CCoreCartManager.getInstance().getLoyaltyWallet(applicationContext, object : CallFinishedCallback<FlxLoyaltyWallet> {
            override fun onFailure(error: WebServiceError) {
                Timber.e(error.displayMessage())
                view.dismissProgressDialog()
                view.showShimmerLoadingCard(false)
            }

            override fun onSuccess(result: FlxLoyaltyWallet) {
                // This is the only point where the rewards section is drawn. The dialog and
                // shimmer are cleared after the view is updated.
                view.updateFlxSection(result, rewards, cart)
                view.dismissProgressDialog()
                view.showShimmerLoadingCard(false)
            }
        })
    }

    /**
     * Copies the PayPal response into the cart's request models, adds PayPal as the cart's payment
     * and then opens checkout.
     */
    override fun updateCartToPaypal(paypalResponseWS: PaypalResponseWS) {
        view.showProgressDialogWithMessage(applicationContext.getString(R.string.generic_loading_a11y))

        val nonce = paypalResponseWS.nonce
        val checkoutType = paypalResponseWS.checkoutType
        val type = paypalResponseWS.type
        val email = paypalResponseWS.details?.email
        val firstName = paypalResponseWS.details?.firstName
        val lastName = paypalResponseWS.details?.lastName
        val payerId = paypalResponseWS.details?.payerId
        val shippingRecipientName = paypalResponseWS.details?.shippingAddress?.recipientName
        val shippingLocality = paypalResponseWS.details?.shippingAddress?.locality
        val shippingLine1 = paypalResponseWS.details?.shippingAddress?.line1
        val shippingPostalCode = paypalResponseWS.details?.shippingAddress?.postalCode
        val shippingCountryCodeAlpha2 = paypalResponseWS.details?.shippingAddress?.countryCodeAlpha2
        val shippingRegion = paypalResponseWS.details?.shippingAddress?.region

        val billingRecipientName = paypalResponseWS.details?.billingAddress?.recipientName
        val billingLocality = paypalResponseWS.details?.billingAddress?.locality
        val billingLine1 = paypalResponseWS.details?.billingAddress?.line1
        val billingPostalCode = paypalResponseWS.details?.billingAddress?.postalCode
        val billingCountryCodeAlpha2 = paypalResponseWS.details?.billingAddress?.countryCodeAlpha2
        val billingRegion = paypalResponseWS.details?.billingAddress?.region

        // Every field comes through safe calls, so a missing details block or address yields null
        // fields rather than an error. Both addresses carry the same "S" literal.
        val shippingAddress = CCorePayPalAddressWS(
            shippingRecipientName, shippingLocality, shippingLine1,
            shippingPostalCode, shippingCountryCodeAlpha2, shippingRegion, "S"
        )

        val billingAddress = CCorePayPalAddressWS(
            billingRecipientName, billingLocality, billingLine1,
            billingPostalCode, billingCountryCodeAlpha2, billingRegion, "S"
        )

        val paypalDetails =
            CCorePayPalDetailsWS(email, firstName, lastName, payerId, shippingAddress, billingAddress)

        val addPayPalWS =
            CCoreAddPayPalWS(nonce, checkoutType, type, paypalDetails)

        // The payment is added only when the PayPal shipping country code equals the default
        // region's ISO code. Otherwise the international warning is shown and no cart request is
        // made.
        if (RegionManagerUtils.getDefaultCountry().isocode == paypalResponseWS.details?.shippingAddress?.countryCodeAlpha2) {
            CCoreCartManager.getInstance().addCCoreCartPayPal(applicationContext, addPayPalWS, object : CallFinishedCallback<CCoreCartWS> {
                override fun onFailure(error: WebServiceError) {
                    view.dismissProgressDialog()
                    Timber.e(error.displayMessage())
                    FirebaseCrashlytics.getInstance().log("addCCorePayPal the cart to paypal failed: ${error.displayMessage()}")
                    handleWebError(error, true)
                }

                override fun onSuccess(result: CCoreCartWS) {
                    // Checkout receives a payment method of type PAYPAL. Its email is read from
                    // the updated cart's PayPal payment, not from the PayPal response.
                    val paymentMethod = CCorePaymentMethod().apply {
                        this.paymentMethod = "PAYPAL"
                        this.paypalEmail = result.cartPayments?.paypalPayment?.emailId
                    }
                    view.goToCheckout(paymentMethod)
                }
            })
        } else {
            view.showInternationalWarningDialog()
        }

        // Logged in both branches, including when the country check prevents the request.
        RiskifiedUtils.logRiskifiedRequest(applicationContext, "api/users/carts/{guid}/paypal".getOriginalUrl())
    }

    override fun editCCoreCartEntryForDelivery(cCoreCartEditItemWS: CCoreCartEditItemWS) {
        CCoreCartManager.getInstance().editCCoreCartEntry(applicationContext, cCoreCartEditItemWS, object : CallFinishedCallback<CCoreCartWS> {
            override fun onFailure(error: WebServiceError) {
                handleWebError(error, false)
                Timber.e(error.displayMessage())
            }

            override fun onSuccess(result: CCoreCartWS) {
                // After an edit, the cart is reloaded through getUpdatedCart rather than taken
                // from the edit response, so the endpoint choice and the loyalty chain run again.
                getUpdatedCart()
            }
        })

        RiskifiedUtils.logRiskifiedRequest(
            applicationContext,
            "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/cartItems/editCartItem".getOriginalUrl()
        )
    }

    /**
     * Update the cart to the new address
     */
    private fun setShippingAndBillingAddress(addressWS: CCoreCartAddressWS?) {
        // A null address sends no request. Its success response replaces the cart UI directly.
        addressWS?.let {
            CCoreCartManager.getInstance().setShippingBillingAddress(applicationContext, addressWS, object : CallFinishedCallback<CCoreCartWS> {
                override fun onFailure(error: WebServiceError) {
                    Timber.e(error.displayMessage())
                }

                override fun onSuccess(result: CCoreCartWS) {
                    view.updateCartUI(result)
                }
            })
        }

        // Logged even when the address is null and no request was sent.
        RiskifiedUtils.logRiskifiedRequest(
            applicationContext,
            "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/address".getOriginalUrl()
        )
    }

    /**
     * The removed entry itself is passed in so the removal event can describe it after the server
     * has deleted it.
     */
    override fun removeCartItem(cartItemsWS: CCoreCartItemsWS, cartItemId: String) {
        CCoreCartManager.getInstance().deleteCCoreCartEntry(applicationContext, cartItemId, object : CallFinishedCallback<CCoreCartWS> {
            override fun onFailure(error: WebServiceError) {
                Timber.e(error.displayMessage())
                handleWebError(error, false)
            }

            override fun onSuccess(result: CCoreCartWS) {
                view.showItemRemovedSnackBar()
                // The removal event is sent before the empty-cart check and the UI update.
                sendDeleteCartEntryEvent(cartItemsWS)

                //Send Event if size becomes zero
                if (result.cartItems?.isEmpty().nullSafe())
                    // Fires the cart-emptied notification only when the returned cart's item list
                    // is empty.
                    UrbanAirshipAutoPilot.onCartEmptied()
                view.updateCartUI(result)
            }

        })
        RiskifiedUtils.logRiskifiedRequest(
            applicationContext,
            "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/cartItems/removeCartItem/{cartItemId}".getOriginalUrl()
        )
    }

    /**
     * A null or empty list changes nothing, and the section keeps its current state. Otherwise the
     * section is shown and every known method missing from the list is hidden.
     */
    override fun showHideEligiblePaymentsInPayWithSection(eligiblePayments: List<String>?, cartValue: Double) {
        if (!eligiblePayments.isNullOrEmpty()) {
            view.showPayWithSection()
            for (paymentMethod in Constants.PAYMENT_METHODS)
                if (!eligiblePayments.contains(paymentMethod))
                    view.hidePaymentForPayWithSection(paymentMethod)
            // Each eligible entry is shown with the cart value, including entries not in
            // Constants.PAYMENT_METHODS. For example, known methods X, Y, Z with eligible [X] hide
            // Y and Z and show X.
            for (paymentMethod in eligiblePayments)
                view.showPaymentForPayWithSection(paymentMethod, cartValue)
        }
    }


    /**
     * Each helper below builds a map whose "&&events" key holds its own event code. A "&&products"
     * key is added only when ListUtils returns a non-null product string for the items.
     */
    fun sendCartEventAndPageViewAnalytic(productList: List<CCoreCartItemsWS>) {
        val eventsMap = hashMapOf("&&events" to "scView")
        val delimitedProductString = ListUtils.getDelimiterStringFromListEntryCartCore(applicationContext, productList)
        if (delimitedProductString != null) {
            eventsMap["&&products"] = delimitedProductString
        }
        AppAnalytics.getInstance(applicationContext).trackPageView("cart", eventsMap)
    }

    /**
     * Reports the single removed entry as a one-item product list.
     */
    fun sendDeleteCartEntryEvent(entry: CCoreCartItemsWS) {
        val eventsMap = hashMapOf("&&events" to "scRemove")
        val delimitedProductString =
            ListUtils.getDelimiterStringFromListEntryCartCore(applicationContext, listOf(entry))
        if (delimitedProductString != null) {
            eventsMap["&&products"] = delimitedProductString
        }
        AppAnalytics.getInstance(applicationContext).trackEvent("scRemove", eventsMap)
    }

    fun sendOnClickCheckoutCartViewAnalytic(productList: List<CCoreCartItemsWS>?) {
        val eventsMap = hashMapOf("&&events" to "scCheckout")
        val delimitedProductString = ListUtils.getDelimiterStringFromListEntryCartCore(applicationContext, productList)
        if (delimitedProductString != null) {
            eventsMap["&&products"] = delimitedProductString
        }
        AppAnalytics.getInstance(applicationContext).trackEvent("scCheckout", eventsMap)
    }

    /**
     * Shares the "payment-method" event name with the Google Pay helper below; the two differ only
     * by the "&&events" value.
     */
    fun sendCheckoutPaypalCartViewAnalytics(productList: List<CCoreCartItemsWS>?) {
        val eventsMap = hashMapOf("&&events" to "event11")
        val delimitedProductString = ListUtils.getDelimiterStringFromListEntryCartCore(applicationContext, productList)
        if (delimitedProductString != null) {
            eventsMap["&&products"] = delimitedProductString
        }
        AppAnalytics.getInstance(applicationContext).trackEvent("payment-method", eventsMap)
    }

    fun sendCheckoutGooglepayCartViewAnalytics(productList: List<CCoreCartItemsWS>?) {
        val eventsMap = hashMapOf("&&events" to "event47")
        val delimitedProductString = ListUtils.getDelimiterStringFromListEntryCartCore(applicationContext, productList)
        if (delimitedProductString != null) {
            eventsMap["&&products"] = delimitedProductString
        }
        AppAnalytics.getInstance(applicationContext).trackEvent("payment-method", eventsMap)
    }

    /**
     * Unlike the cart helpers, the empty-cart and start-shopping reports carry no product list.
     */
    fun sendEmptyCartViewAnalytic() {
        val eventsMap = hashMapOf("&&events" to "event200")
        AppAnalytics.getInstance(applicationContext).trackPageView("empty_cart", eventsMap)
    }

    fun sendStartShoppingCartViewAnalytics() {
        val eventsMap = hashMapOf("&&events" to "event199")
        AppAnalytics.getInstance(applicationContext).trackEvent("start-shopping", eventsMap)
    }
}
