/*
 * Drives the cart-core checkout screen: it refreshes the cart, sets the cart user, addresses and
 * delivery mode, and applies or removes gift cards, promo codes and loyalty payments through the
 * cart services before placing the order. Most actions show a progress dialog and call a web
 * service asynchronously; the callback then closes the dialog and either pushes the new cart to
 * the view or passes the error to handleWebError. Most cart responses go through updateCartUI,
 * which stores currentCart and refetches potential loyalty points when the items change; checkout
 * later reads that stored cart for the order's addresses. Submission runs
 * checkCoreCartBeforeSubmit, then checkout, then placement or completePayment, and finally
 * processPlacingOrder, which sends the purchase analytics and sends the view to the order summary
 * or to a payment redirect.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import com.adyen.checkout.components.model.payments.response.RedirectAction
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.analytics.AppAnalyticsVendor
import com.pelvarel.mobileapp.analytics.ProductString
import com.pelvarel.mobileapp.cart.CCoreCartManager
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.HashingUtils
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.WebServiceUtils
import com.pelvarel.mobileapp.creditcardtokenizer.CreditCardTokenizer
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.checkout.CCorePaymentMethod
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.ListUtils
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils
import com.pelvarel.mobileapp.universalapplication.utils.SaleTrackingUtils
import com.pelvarel.mobileapp.universalapplication.utils.ua.UrbanAirshipAutoPilot
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.AirshipCartWS
import com.pelvarel.mobileapp.webservice.models.BrowserInfoWS
import com.pelvarel.mobileapp.webservice.models.CCoreAddPayPalWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartCCPaymentInfoWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartFulfillmentGroupingsWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemsWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderSummaryWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartPaymentInfoWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartThirdPartyPaymentInfoWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartUserWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.models.CCoreEditDeliveryModeWS
import com.pelvarel.mobileapp.webservice.models.CCorePayPalAddressWS
import com.pelvarel.mobileapp.webservice.models.CCorePayPalDetailsWS
import com.pelvarel.mobileapp.webservice.models.FlxCashRewardsWS
import com.pelvarel.mobileapp.webservice.models.PaymentClientKeyWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.PaypalResponseWS
import com.pelvarel.mobileapp.webservice.models.PotentialLoyaltyPointsWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.CCoreCartWebService
import com.pelvarel.mobileapp.webservice.services.CreditCardWebService
import com.pelvarel.mobileapp.webservice.services.PaymentWebService
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.getOriginalUrl
import com.pelvarel.mobileapp.widgets.CountDownTimerManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welrovex.mobile.android.FraudForceManager
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Implements the contract's presenter on top of BasePresenter. The injected appAnalytics sends
 * only the Firebase events (begin_checkout and purchase); every other analytics event goes through
 * AppAnalytics.getInstance.
 */
class CCoreCheckoutFlowPresenter(application: Application, view: CCoreCheckoutFlowContract.View, private val appAnalytics: AppAnalytics) : BasePresenter<CCoreCheckoutFlowContract.View>(application), CCoreCheckoutFlowContract.Presenter {
    /**
     * Last cart passed to updateCartUI, which is its only writer here; it is null until the first
     * refresh. checkout copies its shipping and billing addresses into the order,
     * checkCoreCartBeforeSubmit uses it to spot a changed cart, and failed orders hand it back to
     * the view.
     */
    var currentCart: CCoreCartWS? = null
    /**
     * Set by updateCartUI through toString on the cart's nullable subtotal value, so 59.9 becomes
     * "59.9" and a missing value becomes the text "null".
     */
    override var subTotal: String = ""
    /**
     * Set the same way from the subtotal's currencyIso, so a missing currency is also stored as
     * "null".
     */
    override var currencyCode: String = ""
    /**
     * checkout passes this to sendFLXCashRedeemAnalyticsData as the card value that is appended to
     * eVar40.
     */
    override var paymentCardType: String? = ""
    /**
     * When this is null the redeem event is skipped; any other value, blank included, is sent as
     * event177.
     */
    override var flxCashRedeemed: String? = ""
    /**
     * Only an exact true counts, and null acts like false. When true, the CREDITCARD branch of
     * checkout builds the payment from adyenPayment instead of the card fields, and the order goes
     * to completePayment instead of being placed.
     */
    override var forCompletePayment: Boolean? = false

    /**
     * Runs at construction, so the view is handed to BasePresenter before any presenter method can
     * use it.
     */
    init {
        setView(view, this)
    }

    private fun sendFLXCashRedeemAnalyticsData(previousPmtCardNum: String?) {
        flxCashRedeemed?.let { flxCashRedeemed ->
            val eventTracking: HashMap<String, String> = hashMapOf("event177" to flxCashRedeemed)
            // The redeemed amount and the card value are joined with a pipe only when the card
            // value is not blank. For example, "5.00" and "VISA" give "5.00|VISA", while a blank
            // card value leaves just "5.00".
            val eVar40 = if (isNotNullOrBlank(previousPmtCardNum)) "$flxCashRedeemed|$previousPmtCardNum" else flxCashRedeemed
            eventTracking["eVar40"] = eVar40
            AppAnalytics.getInstance(applicationContext).trackEvent("FLX-Cash-Redeemed-Event", eventTracking)
        }
    }

    /**
     * Tracks event240 only for a non-blank loyalty message.
     */
    private fun sendMessageNotificationAnalytics(loyaltyInfo: FlxCashRewardsWS?) {
        if (isNotNullOrBlank(loyaltyInfo?.message)) {
            // The eVar23 value keeps the "eVar23=" prefix inside it, so a message "Earn more" is
            // sent as "eVar23=Earn more".
            val eventTracking: HashMap<String, String> = StringBuilder().let { sb ->
                sb.append("eVar23=")
                sb.append(loyaltyInfo?.message)
                hashMapOf("&&events" to "event240", "eVar23" to sb.toString())
            }
            AppAnalytics.getInstance(applicationContext).trackEvent("FLX-Cash-Notification-Event", eventTracking)
        }
    }

    /**
     * Applies a loyalty coupon to the cart. The result goes straight to view.updateCartUI and not
     * to this class's updateCartUI, so currentCart, subTotal, currencyCode and the potential
     * points keep their old values until the next refresh through that method.
     */
    override fun addExpLoyaltyPointsCouponPayment(couponId: String) {
        view.showProgressDialogWithMessage(R.string.generic_updating_cart)
        CCoreCartWebService.addExpLoyaltyPointsCouponPayment(applicationContext, couponId, object : CallFinishedCallback<CCoreCartWS> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                Timber.e(error.displayMessage())
                handleWebError(error, true)
            }

            override fun onSuccess(result: CCoreCartWS) {
                view.dismissProgressDialog()
                view.updateCartUI(result)
            }

        })
    }

    /**
     * Same pattern as the coupon variant, keyed by a reward id: the view gets the new cart, but
     * currentCart is not replaced.
     */
    override fun addExpLoyaltyPointsPayment(rewardId: String) {
        view.showProgressDialogWithMessage(R.string.generic_updating_cart)
        CCoreCartWebService.addExpLoyaltyPointsPayment(applicationContext, rewardId, object : CallFinishedCallback<CCoreCartWS> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                Timber.e(error.displayMessage())
                handleWebError(error, true)
            }

            override fun onSuccess(result: CCoreCartWS) {
                view.dismissProgressDialog()
                view.updateCartUI(result)
            }

        })
    }

    /**
     * Refreshes the cart before paying, so that a changed cart is shown to the shopper instead of
     * being submitted. On failure the progress dialog is closed and nothing is submitted. On
     * success the method either shows the changed-cart dialog or goes on to checkout.
     */
    override fun checkCoreCartBeforeSubmit(cCorePaymentMethod: CCorePaymentMethod) {
        view.showProgressDialogWithMessage(applicationContext.getString(R.string.generic_loading_a11y))
        RiskifiedUtils.logRiskifiedRequest(applicationContext, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/getUpdatedCart".getOriginalUrl())
        CCoreCartManager.getInstance().getCCoreUpdatedCart(applicationContext, object : CallFinishedCallback<CCoreCartWS> {

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                Timber.e(error.displayMessage())
                FirebaseCrashlytics.getInstance().log("Getting the current cart failed: ${error.displayMessage()}")
                handleWebError(error, true)
            }

            override fun onSuccess(result: CCoreCartWS) {
                sendPageViewAnalytics(result)
                // Compared against the cart held before this refresh replaces it
                val isCartResetNeeded = currentCart?.let { !it.equals(result) }
                // updateCartUI overwrites currentCart with result. From here on, currentCart is
                // the refreshed cart, so the loyaltyRewardRemoved test below reads the new cart's
                // flag, while the comparison was already fixed on the line above.
                updateCartUI(result, cCorePaymentMethod)
                if (currentCart != null) {
                    // isCartResetNeeded is null when no cart was held before, and then only
                    // loyaltyRewardRemoved can stop the checkout. A changed cart with 3 units
                    // shows the dialog. With 0 or unknown units neither the dialog nor checkout
                    // follows, and updateCartUI has already closed the progress dialog.
                    if (isCartResetNeeded == true || (currentCart?.loyaltyRewardRemoved == true)) {
                        if (result.totalUnitCount?.takeIf { it.toInt() > 0 } != null) {
                            view.dismissProgressDialog()
                            view.showCoreCartChangedDialog()
                        }
                    } else {
                        checkout(cCorePaymentMethod)
                    }
                } else {
                    checkout(cCorePaymentMethod)
                }
            }
        })
    }

    /**
     * Builds the order request, then places it or completes a pending payment. Some credit-card
     * cases return early and hand off to encryption or to the security-code screen, sending
     * nothing here. A payment method that matches no branch leaves request.payment null.
     */
    override fun checkout(cCorePaymentMethod: CCorePaymentMethod) {
        view.showProgressDialogWithMessage(R.string.checkout_review_checking_out)

        // deviceId comes from the FraudForceManager blackbox and sid from stored preferences. Both
        // are attached to the request whichever payment branch follows.
        val deviceId = FraudForceManager.getInstance().getBlackbox(applicationContext)
        val sid = SaleTrackingUtils.getSidFromPreferences(applicationContext)
        val request = CCoreCartOrderWS()
        request.apply {
            this.deviceId = deviceId
            this.sid = sid
            this.checkoutType = "NORMAL"
        }
        when (cCorePaymentMethod.paymentMethod) {
            "CREDITCARD" -> {
                // Completing an already started payment: all card fields stay null, and only
                // adyenPayment's process type and payload are sent, together with a return URL
                // built from the app's package name.
                if (forCompletePayment == true) {
                    val cCoreCartAdyenThirdPartyPaymentInfo = CCoreCartCCPaymentInfoWS(null, null, null, null, null, null, null, null, null, null,
                            "adyenccorecheckout://${applicationContext.packageName}", cCorePaymentMethod.adyenPayment?.processType, null, null, cCorePaymentMethod.adyenPayment?.paymentPayLoad)
                    val ccoreCartPaymentInfoWS = CCoreCartPaymentInfoWS(cCoreCartAdyenThirdPartyPaymentInfo, null, null)
                    request.payment = ccoreCartPaymentInfoWS
                } else {
                    // A signed-in shopper paying with a stored card (id present) that has no
                    // encrypted security code cannot be submitted yet. A typed code is encrypted;
                    // without one, the view asks for it. Either way checkout returns before any
                    // request is sent.
                    if (WebService.isAuthenticated(applicationContext)
                        && (cCorePaymentMethod.creditCardPaymentInfo?.id != null)
                        && (cCorePaymentMethod.creditCardPaymentInfo?.encryptedSecurityCode.isNullOrEmpty())
                    ) {
                        if (!cCorePaymentMethod.creditCardPaymentInfo?.securityCode.isNullOrEmpty()) {
                            encryptSecurityCode(cCorePaymentMethod, showProgress = true)
                        } else {
                            view.goToSecurityCode(cCorePaymentMethod, true)
                        }
                        return
                    } else if (!(cCorePaymentMethod.creditCardPaymentInfo?.encryptedCardNumber.isNullOrEmpty()
                                    || cCorePaymentMethod.creditCardPaymentInfo?.encryptedExpiryMonth.isNullOrEmpty()
                                    || cCorePaymentMethod.creditCardPaymentInfo?.encryptedExpiryYear.isNullOrEmpty()
                                    || cCorePaymentMethod.creditCardPaymentInfo?.encryptedSecurityCode.isNullOrEmpty())
                    ) {
                        // Reached only when all four encrypted fields are non-empty, whether the
                        // card is new or stored. These values go out as they are, together with md
                        // and paRes when present.
                        val cCoreCartCCPaymentInfoWS = CCoreCartCCPaymentInfoWS(
                            cCorePaymentMethod.creditCardPaymentInfo?.saved,
                            cCorePaymentMethod.creditCardPaymentInfo?.defaultPayment,
                            null,
                            cCorePaymentMethod.creditCardPaymentInfo?.id,
                            cCorePaymentMethod.creditCardPaymentInfo?.encryptedCardNumber,
                            cCorePaymentMethod.creditCardPaymentInfo?.encryptedExpiryMonth,
                            cCorePaymentMethod.creditCardPaymentInfo?.encryptedExpiryYear,
                            cCorePaymentMethod.creditCardPaymentInfo?.encryptedSecurityCode,
                            null,
                            null,
                            cCorePaymentMethod.creditCardPaymentInfo?.returnUrl,
                            cCorePaymentMethod.creditCardPaymentInfo?.processType,
                            cCorePaymentMethod.creditCardPaymentInfo?.md,
                            cCorePaymentMethod.creditCardPaymentInfo?.paRes,
                            null)
                        val ccoreCartPaymentInfoWS = CCoreCartPaymentInfoWS(cCoreCartCCPaymentInfoWS, null, null)
                        request.payment = ccoreCartPaymentInfoWS
                    } else if (!cCorePaymentMethod.creditCardPaymentInfo?.securityCode.isNullOrEmpty()) {
                        // The encrypted fields are incomplete but a raw security code exists, so
                        // the whole card is encrypted first and this call ends without placing
                        // anything.
                        encryptCreditCard(cCorePaymentMethod)
                        return
                    } else {
                        // There are neither encrypted fields nor a typed security code, so the
                        // view collects the code and checkout stops.
                        view.goToSecurityCode(cCorePaymentMethod, true)
                        return
                    }
                }
            }
            "PAYPAL" -> {
                // Only the method name is sent. The account details reach the cart separately,
                // through updateCartToPaypal.
                val cCoreCartThirdPartyPaymentInfo = CCoreCartThirdPartyPaymentInfoWS(
                    cCorePaymentMethod.paymentMethod,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null)
                val ccoreCartPaymentInfoWS = CCoreCartPaymentInfoWS(null, cCoreCartThirdPartyPaymentInfo, null)
                request.payment = ccoreCartPaymentInfoWS
            }
            "paywithgoogle" -> {
                // Sends the googlePayPayment payload in the second slot. This branch also sets
                // billing and shipping addresses from googlePayPayment.
                val cCoreCartThirdPartyPaymentInfo = CCoreCartThirdPartyPaymentInfoWS(
                    cCorePaymentMethod.paymentMethod,
                    cCorePaymentMethod.googlePayPayment?.paymentPayLoad,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null)
                val ccoreCartPaymentInfoWS = CCoreCartPaymentInfoWS(null, cCoreCartThirdPartyPaymentInfo, null)
                request.payment = ccoreCartPaymentInfoWS
                request.billingAddress = cCorePaymentMethod.googlePayPayment?.cCoreBillingAddress
                request.shippingAddress = cCorePaymentMethod.googlePayPayment?.cCoreShippingAddress
            }
            "klarna_account","directEbanking", "ideal", "clearpay" -> {
                // These four methods share one shape: the method name, the adyenPayment payload,
                // the app return URL and the process type, with the slots in between left null.
                val cCoreCartThirdPartyPaymentInfo = CCoreCartThirdPartyPaymentInfoWS(
                    cCorePaymentMethod.paymentMethod,
                    cCorePaymentMethod.adyenPayment?.paymentPayLoad,
                    "adyenccorecheckout://${applicationContext.packageName}",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    cCorePaymentMethod.adyenPayment?.processType
                )
                val ccoreCartPaymentInfoWS = CCoreCartPaymentInfoWS(null, cCoreCartThirdPartyPaymentInfo, null)
                request.payment = ccoreCartPaymentInfoWS
            }
        }
        // Every payment branch gets the same browser details. If no branch set request.payment,
        // the ?. on it drops these details.
        val browserInfo = BrowserInfoWS(null, null, null)
        browserInfo.acceptHeader = WebServiceUtils.acceptHeader()
        browserInfo.userAgent = WebServiceUtils.userAgent()
        // Underscores in the locale text become hyphens, so en_US is sent as en-US.
        browserInfo.language = LocaleUtils.getLocaleEncode(applicationContext).toString().replace("_", "-")
        request.payment?.browserInfo = browserInfo
        // These lines run after the when block, so they replace the addresses set by the
        // paywithgoogle branch. Both are null when no cart has been stored.
        request.shippingAddress = currentCart?.shippingAddress
        request.billingAddress = currentCart?.billingAddress
        // The redeem event goes out when submission starts, before the order result is known.
        sendFLXCashRedeemAnalyticsData(paymentCardType)
        // Completion skips placement, and its success path runs processPlacingOrder without
        // redirect handling.
        if (forCompletePayment == true) {
            completePayment(request, cCorePaymentMethod)
        } else {
            // A placed order may still need a redirect, so success passes showRedirection = true.
            // On failure the view gets the error together with the last stored cart.
            CCoreCartManager.getInstance().placeCCoreCartOrder(applicationContext, request, object : CallFinishedCallback<CCoreCartOrderSummaryWS> {

                override fun onFailure(error: WebServiceError) {
                    view.dismissProgressDialog()
                    view.failedPlaceOrder(error, currentCart)
                    handleWebError(error, true)
                }

                override fun onSuccess(result: CCoreCartOrderSummaryWS) {
                    processPlacingOrder(result, cCorePaymentMethod, true)
                }
            })
            RiskifiedUtils.logRiskifiedRequest(applicationContext, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/placeOrder")
        }
    }

    /**
     * Sends the same request to the complete-payment endpoint. processPlacingOrder is called with
     * showRedirection left false, so success always opens the order summary and no further
     * redirect is followed from here.
     */
    private fun completePayment(request: CCoreCartOrderWS, cCorePaymentMethod: CCorePaymentMethod) {
        CCoreCartManager.getInstance().cCoreOrderCompletePayment(applicationContext, request, object : CallFinishedCallback<CCoreCartOrderSummaryWS> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                view.failedPlaceOrder(error, currentCart)
                handleWebError(error, true)
            }

            override fun onSuccess(result: CCoreCartOrderSummaryWS) {
                processPlacingOrder(result, cCorePaymentMethod)
                return
            }
        })
        RiskifiedUtils.logRiskifiedRequest(applicationContext, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/completePayment")
    }

    /**
     * Removes a loyalty coupon. As when adding one, the view gets the cart directly and
     * currentCart is not replaced.
     */
    override fun deleteExpLoyaltyPointsCouponPayment(couponId: String) {
        view.showProgressDialogWithMessage(R.string.generic_updating_cart)
        CCoreCartWebService.deleteExpLoyaltyPointsCouponPayment(applicationContext, couponId, object : CallFinishedCallback<CCoreCartWS> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                Timber.e(error.displayMessage())
                handleWebError(error, true)
            }

            override fun onSuccess(result: CCoreCartWS) {
                view.dismissProgressDialog()
                view.updateCartUI(result)
            }

        })
    }

    /**
     * Removes a loyalty reward payment, with the same direct hand-off to the view and no change to
     * currentCart.
     */
    override fun deleteExpLoyaltyPointsPayment(rewardId: String) {
        view.showProgressDialogWithMessage(R.string.generic_updating_cart)
        CCoreCartWebService.deleteExpLoyaltyPointsPayment(applicationContext, rewardId, object : CallFinishedCallback<CCoreCartWS> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                Timber.e(error.displayMessage())
                handleWebError(error, true)
            }

            override fun onSuccess(result: CCoreCartWS) {
                view.dismissProgressDialog()
                view.updateCartUI(result)
            }

        })
    }

    /**
     * Encrypts only the typed security code. SecurityCodeEncryptCallback receives the payment
     * method, the showProgress flag and this presenter. checkout calls this with showProgress true
     * when a stored card still lacks an encrypted code.
     */
    override fun encryptSecurityCode(cCorePaymentMethod: CCorePaymentMethod, showProgress: Boolean) {
        CreditCardTokenizer.getEncryptedSecurityCode(applicationContext, ifNull(cCorePaymentMethod.creditCardPaymentInfo?.securityCode), SecurityCodeEncryptCallback(cCorePaymentMethod, showProgress, this))
    }

    /**
     * Plain cart refresh with no changed-cart check. Besides updating the UI, it tracks the cart
     * page view and the loyalty message event, and updates the RiskifiedUtils session with the
     * cart id.
     */
    override fun getCartResponse(cCorePaymentMethod: CCorePaymentMethod) {
        view.showProgressDialogWithMessage(applicationContext.getString(R.string.generic_loading_a11y))
        CCoreCartManager.getInstance().getCCoreUpdatedCart(applicationContext, object : CallFinishedCallback<CCoreCartWS> {

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                Timber.e(error.displayMessage())
                FirebaseCrashlytics.getInstance().log("Getting the current cart failed: ${error.displayMessage()}")
                handleWebError(error, true)
            }

            override fun onSuccess(result: CCoreCartWS) {
                sendPageViewAnalytics(result)
                sendMessageNotificationAnalytics(result.loyaltyInfo)
                RiskifiedUtils.updateRiskifiedSession(result.cartId)
                updateCartUI(result, cCorePaymentMethod)
            }
        })
        RiskifiedUtils.logRiskifiedRequest(applicationContext, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/getUpdatedCart".getOriginalUrl())
    }

    /**
     * Opens the address sheet with the user's saved addresses, for either shipping or billing,
     * keeping the currently selected address.
     */
    override fun loadAllAddresses(isShipping: Boolean, selectedAddress: AddressWS?) {
        view.showProgressDialogWithMessage(applicationContext.getString(R.string.generic_loading_a11y))
        AddressWebService.getAddressAddress(applicationContext, object : CallFinishedCallback<AddressListWS> {

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                // Failures that isUnauthenticatedFailure accepts are not passed to handleWebError;
                // in that case only the progress dialog is closed.
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, true)
                }
            }

            override fun onSuccess(result: AddressListWS) {
                view.showAddressBottomSheet(result, isShipping, selectedAddress)
                view.dismissProgressDialog()
            }

        })
    }

    /**
     * Sends one delete request per item, all at once rather than one after another. The callbacks
     * handle the results, not this method.
     */
    override fun removeCartItem(items: List<CCoreCartItemsWS>) {
        val productCount = items.size
        view.showProgressDialogWithMessage(applicationContext.getString(R.string.generic_updating_cart))
        // Each RemoveCartItemCallback gets its position and the total count, so three items give
        // indexes 0, 1 and 2, each with a count of 3.
        items.forEachIndexed { index, item ->
            val callback = RemoveCartItemCallback(index, productCount, this)
            CCoreCartManager.getInstance().deleteCCoreCartEntry(applicationContext, ifNull(item.cartItemId), callback)
        }

        RiskifiedUtils.logRiskifiedRequest(applicationContext, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/cartItems/removeCartItem/{cartItemId}".getOriginalUrl())
    }

    /**
     * Removes a gift card and refreshes through updateCartUI, passing displayToast true on to the
     * view.
     */
    override fun removeGiftCard(giftcard: String) {
        view.showProgressDialogWithMessage(R.string.generic_updating_cart)
        val callback = object : CallFinishedCallback<CCoreCartWS> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                Timber.e(error.displayMessage())
                FirebaseCrashlytics.getInstance().log("Remove Gift card failed: ${error.displayMessage()}")
                handleWebError(error, true)
            }

            override fun onSuccess(result: CCoreCartWS) {
                view.dismissProgressDialog()
                updateCartUI(result, displayToast = true)
            }
        }

        CCoreCartWebService.removeCCoreGiftCard(applicationContext, callback, giftcard)
        RiskifiedUtils.logRiskifiedRequest(applicationContext, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/removeGiftCard".getOriginalUrl())
    }

    /**
     * Opens no progress dialog itself, although its callbacks dismiss one. On success the
     * RiskifiedUtils session is updated with the cart id before the UI refresh.
     */
    override fun removePromoCode(promoCode: String) {
        CCoreCartManager.getInstance().removeCCoreCartPromoCode(applicationContext, promoCode, object : CallFinishedCallback<CCoreCartWS> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                Timber.e(error.displayMessage())
                FirebaseCrashlytics.getInstance().log("Removing Promo Code failed: ${error.displayMessage()}")
                handleWebError(error, true)
            }

            override fun onSuccess(result: CCoreCartWS) {
                view.dismissProgressDialog()
                RiskifiedUtils.updateRiskifiedSession(result.cartId)
                updateCartUI(result)
            }
        })
        RiskifiedUtils.logRiskifiedRequest(applicationContext, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/removePromoCode".getOriginalUrl())
    }

    /**
     * Sends begin_checkout to Firebase only, and missing price parts become empty strings. Coupon
     * codes are joined with ", ", so codes A and B give "A, B". Each cart item becomes a Bundle
     * whose index is its position from 0 and whose discount is always "0".
     */
    override fun sendFirebaseAnalytics(cCoreCartWS: CCoreCartWS) {
        appAnalytics.trackPageView(
            "begin_checkout", mapOf(
                "currency" to (cCoreCartWS.totalPrice?.currencyIso ?: ""),
                "value" to (cCoreCartWS.totalPrice?.value ?: ""),
                "coupon" to (cCoreCartWS.appliedCoupons?.map { it.code }?.joinToString(", ")
                    ?: ""),
                "items" to cCoreCartWS.cartItems?.mapIndexed { index, it ->
                    bundleOf(
                        "item_id" to (it.sku ?: ""),
                        "item_name" to (it.name ?: ""),
                        "discount" to "0",
                        "price" to (it.priceNet?.value ?: ""),
                        "item_variant" to (it.colorway ?: ""),
                        "index" to "$index",
                        "quantity" to it.quantity,
                        )
                }?.toTypedArray() as Any), AppAnalyticsVendor.Firebase)
    }

    /**
     * Builds the products string for one sku and quantity, then tracks it under the given event
     * name with impressionEvent as &&events.
     */
    override fun sendFlxCashDisplayClickAnalytics(sku: String, quantity: Int, event: String, impressionEvent: String) {
        val eventTracking: HashMap<String, String> = hashMapOf("&&events" to impressionEvent, "&&products" to ProductString.Builder().product(sku).quantity(quantity).build().toStringFlxCashDisplayClickAnalytics())
        AppAnalytics.getInstance(applicationContext).trackEvent(event, eventTracking)
    }

    /**
     * A shipping selection tracks event97 and a billing selection tracks event98, each under its
     * own event name.
     */
    override fun sendSelectNewAddressAnalyticsData(isShippingAddressSelected: Boolean) {
        val eventTracking = hashMapOf<String, String>()
        if (isShippingAddressSelected) {
            eventTracking["&&events"] = "event97"
            AppAnalytics.getInstance(applicationContext).trackEvent("checkout_flow_select_new_shipping_address", eventTracking)
        } else {
            eventTracking["&&events"] = "event98"
            AppAnalytics.getInstance(applicationContext).trackEvent("checkout_flow_select_new_billing_address", eventTracking)
        }
    }

    /**
     * Maps the method to an &&events value and an eVar84 label. Labels mostly repeat the method,
     * but directEbanking becomes "directBanking" and PAYPAL becomes "paypal". A null or unknown
     * method matches no branch, and the event is still sent with an empty map.
     */
    override fun sendSelectedPaymentAnalyticsData(selectedPaymentMethod: String?) {
        val eventTracking: HashMap<String, String> = hashMapOf()
        when (selectedPaymentMethod) {
            "CREDITCARD" -> {
                eventTracking["&&events"] = "creditcard"
                eventTracking["eVar84"] =
                        "creditcard"
            }
            "directEbanking" -> {
                eventTracking["&&events"] = "event49"
                eventTracking["eVar84"] =
                        "directBanking"
            }
            "klarna_account" -> {
                eventTracking["&&events"] = "event45"
                eventTracking["eVar84"] =
                        "klarna_account"
            }
            "ideal" -> {
                eventTracking["&&events"] = "event52"
                eventTracking["eVar84"] =
                        "ideal"
            }
            "clearpay" -> {
                eventTracking["&&events"] = "event53"
                eventTracking["eVar84"] =
                        "clearpay"
            }
            "paywithgoogle" -> {
                eventTracking["&&events"] = "event47"
                eventTracking["eVar84"] =
                        "paywithgoogle"
            }
            "PAYPAL" -> {
                eventTracking["&&events"] = "event11"
                eventTracking["eVar84"] =
                        "paypal"
            }
        }
        AppAnalytics.getInstance(applicationContext).trackEvent("payment-method", eventTracking)
    }

    /**
     * Builds the purchase event. eVar40 depends on the card value and the gift-card flag: "VISA"
     * with a gift card gives "VISA|giftcard", "VISA" without one gives "VISA", and a null card
     * value gives "giftcard" whatever the flag says.
     */
    override fun sendShippingMethodOrderIDAttributeToAnalytic(shippingModeList: String, fulfillmentGroup: List<CCoreCartFulfillmentGroupingsWS>?, orderID: String?, userId: String?, previousPmtCardNum: String?, envoyGiftCardUsed: Boolean?, orderSubTotal: Double?, orderSubTotalBeforeTax: Double?) {
        val eventTracking = hashMapOf<String, String>()
        var discountCodeAppliedAnalytics = ""
        var discountCodeAppliedString = ifNull(previousPmtCardNum)
        if (envoyGiftCardUsed.nullSafe() && previousPmtCardNum != null) {
            discountCodeAppliedString = "${ifNull(previousPmtCardNum)}|giftcard"
        } else if (previousPmtCardNum == null) {
            discountCodeAppliedString = "giftcard"
        }
        // toString is called on the nullable subtotal, so a null orderSubTotal is sent as the text
        // "null".
        eventTracking["revenue"] = orderSubTotal.toString()
        eventTracking["app.purchaseid"] = ifNull(orderID)
        eventTracking["eVar40"] = discountCodeAppliedString
        // Any order entry in any group with a discount above zero adds event20. Entries with no
        // discount amount count as 0.0.
        fulfillmentGroup?.forEach { fulfillmentGroups ->
            fulfillmentGroups.orderEntries?.forEach { orderEntry ->
                if ((orderEntry.orderLinePricing?.discountAmount?.value?.toDouble() ?: 0.0) > 0.0) {
                    discountCodeAppliedAnalytics = "event20"
                }
            }
        }
        // For example, a pre-tax subtotal of 40.0, a discounted entry and the shipping list
        // "standard" give "purchase,event6=40.0,event20,eVar41=standard".
        if (discountCodeAppliedAnalytics.isNotEmpty()) {
            eventTracking["&&events"] = "purchase,event6=$orderSubTotalBeforeTax,$discountCodeAppliedAnalytics,eVar41=$shippingModeList"
        } else {
            eventTracking["&&events"] = "purchase,event6=$orderSubTotalBeforeTax,eVar41=$shippingModeList"
        }
        // The user id is sent only after passing through HashingUtils.getMD5HashFromString, never
        // as it is.
        userId?.let { userId ->
            eventTracking["userid"] = HashingUtils.getMD5HashFromString(userId)
        }
        ListUtils.getDelimiterStringFromListEntryCartCoreOrderSummary(applicationContext, fulfillmentGroup)?.let { listProducts ->
            eventTracking["&&products"] = listProducts
        }
        AppAnalytics.getInstance(applicationContext).trackEvent("purchase", eventTracking)
    }

    /**
     * Saves the contact details from the address form as the cart user first. Only after that
     * succeeds is the address itself sent, through setShippingBillingAddress. If the user call
     * fails, the address is not sent.
     */
    override fun setCCoreCartUser(cCoreCartAddressWS: CCoreCartAddressWS) {
        with(cCoreCartAddressWS) {
            val userRequest = CCoreCartUserWS(
                null,
                emailAddress,
                firstName,
                null,
                null,
                lastName,
                null,
                null,
                phone,
                countryISO
            )
            CCoreCartManager.getInstance().setCCoreCartUserInfo(applicationContext, userRequest, object : CallFinishedCallback<Unit> {
                override fun onFailure(error: WebServiceError) {
                    view.dismissProgressDialog()
                    handleWebError(error, true)
                }

                override fun onSuccess(result: Unit) {
                    view.dismissProgressDialog()
                    setShippingBillingAddress(cCoreCartAddressWS)
                    return
                }
            })
            RiskifiedUtils.logRiskifiedRequest(applicationContext, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/userInfo".getOriginalUrl())
        }
    }

    /**
     * Takes the billing address and payment brands from the cart when there is one, and falls back
     * to the passed-in values otherwise. Signed-in users first fetch their stored payments, and
     * PaymentOptionsCallback carries every argument on. Guests go straight to
     * view.updateKlarnaPayment and updatePaymentMethods with no stored cards.
     */
    override fun setPaymentOptions(cCorePaymentMethod: CCorePaymentMethod, cCoreCart: CCoreCartWS?, cCoreCartAddressWS: CCoreCartAddressWS?, availablePaymentBrands: List<String>?, shouldShowExpLoyalty: Boolean?, showPaypalDialog: Boolean?) {
        var storedCardsList: List<PaymentWS>? = null
        val billingAddress = cCoreCart?.billingAddress ?: cCoreCartAddressWS
        val paymentList = cCoreCart?.eligiblePaymentTypesForCart ?: availablePaymentBrands
        if (WebService.isAuthenticated(applicationContext)) {
            val user = UserDB.getDefaultInstance()
            // storedCardsList is still null here, and the Ref.ObjectRef hands that holder to
            // PaymentOptionsCallback. The request is made even when UserDB has no default user,
            // because the customer id passes through ifNull.
            PaymentWebService.getUserPaymentList(applicationContext, ifNull(user?.cCoreCustomerId), PaymentOptionsCallback(Ref.ObjectRef<List<PaymentWS>?>().apply { element = storedCardsList }, this, cCoreCart, paymentList, cCorePaymentMethod, billingAddress, shouldShowExpLoyalty, showPaypalDialog))
        } else {
            view.updateKlarnaPayment(cCoreCart, paymentList, storedCardsList, cCorePaymentMethod, billingAddress)
            updatePaymentMethods(cCoreCart, paymentList, storedCardsList, cCorePaymentMethod, billingAddress, shouldShowExpLoyalty.nullSafe(), showPaypalDialog)
        }
    }

    /**
     * Sends an address to the cart and refreshes the UI through updateCartUI. Its failure handler
     * passes false to handleWebError, where every other handler in this class passes true.
     */
    override fun setShippingBillingAddress(cCoreCartAddressWS: CCoreCartAddressWS) {
        view.showProgressDialogWithMessage(applicationContext.getString(R.string.generic_loading_a11y))
        RiskifiedUtils.logRiskifiedRequest(applicationContext, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/address".getOriginalUrl())
        CCoreCartManager.getInstance().setShippingBillingAddress(applicationContext, cCoreCartAddressWS, object : CallFinishedCallback<CCoreCartWS> {

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                Timber.e(error.displayMessage())
                handleWebError(error, false)
            }

            override fun onSuccess(result: CCoreCartWS) {
                view.dismissProgressDialog()
                updateCartUI(result)
                // If the cart comes back with a shipping address but no billing address, that
                // shipping address is flagged billing = true and sent again, so billing defaults
                // to shipping. The nested call opens its own progress dialog.
                result.shippingAddress?.apply {
                    if (result.billingAddress == null) {
                        billing = true
                        setShippingBillingAddress(this)
                        RiskifiedUtils.updateRiskifiedSession(result.cartId)
                    }
                }
            }
        })
    }

    /**
     * Converts the response into the cart's PayPal request, copying the payer details and both
     * addresses field by field, each address with status "S".
     */
    override fun updateCartToPaypal(paypalResponseWS: PaypalResponseWS, cCorePaymentMethod: CCorePaymentMethod) {
        view.showProgressDialogWithMessage(applicationContext.getString(R.string.generic_loading_a11y))
        with(paypalResponseWS) {
            val addPaypalMethodRequest = CCoreAddPayPalWS(
                    nonce,
                    checkoutType,
                    type,
                    CCorePayPalDetailsWS(
                            email = details?.email,
                            firstName = details?.firstName,
                            lastName = details?.lastName,
                            payerId = details?.payerId,
                            billingAddress = CCorePayPalAddressWS(
                                    countryCode = details?.billingAddress?.countryCodeAlpha2,
                                    locality = details?.billingAddress?.locality,
                                    postCode = details?.billingAddress?.postalCode,
                                    recipientName = details?.billingAddress?.recipientName,
                                    region = details?.billingAddress?.region,
                                    status = "S",
                                    street1 = details?.billingAddress?.line1
                            ),
                            shippingAddress = CCorePayPalAddressWS(
                                    countryCode = details?.shippingAddress?.countryCodeAlpha2,
                                    locality = details?.shippingAddress?.locality,
                                    postCode = details?.shippingAddress?.postalCode,
                                    recipientName = details?.shippingAddress?.recipientName,
                                    region = details?.shippingAddress?.region,
                                    status = "S",
                                    street1 = details?.shippingAddress?.line1
                            )
                    )
            )

            // PayPal is added only when the shipping country equals the default region's iso code.
            // A different or missing country shows the international warning and sends nothing,
            // though the path is still logged below.
            if (RegionManagerUtils.getDefaultCountry().isocode.contentEquals(details?.shippingAddress?.countryCodeAlpha2)) {
                CCoreCartManager.getInstance().addCCoreCartPayPal(applicationContext, addPaypalMethodRequest, PaypalCartCallback(cCorePaymentMethod, this@CCoreCheckoutFlowPresenter))
            } else {
                view.showInternationalWarningDialog()
            }
        }
        RiskifiedUtils.logRiskifiedRequest(applicationContext, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/paypal".getOriginalUrl())
    }

    /**
     * Changes the delivery mode and refreshes through updateCartUI. It opens no progress dialog
     * itself.
     */
    override fun updateDeliveryModeSpeed(cCoreEditDeliveryModeWS: CCoreEditDeliveryModeWS) {
        CCoreCartManager.getInstance().updateCCoreCartDeliveryMode(applicationContext, cCoreEditDeliveryModeWS, object : CallFinishedCallback<CCoreCartWS> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                handleWebError(error, true)
            }

            override fun onSuccess(result: CCoreCartWS) {
                view.dismissProgressDialog()
                updateCartUI(result)
            }

        })
        RiskifiedUtils.logRiskifiedRequest(applicationContext, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/deliveryMode".getOriginalUrl())
    }

    /**
     * If a method is already chosen, the view shows that method; otherwise it shows the list of
     * eligible brands. Both paths then wire the add/edit listener with the same arguments.
     */
    override fun updatePaymentMethods(cCoreCart: CCoreCartWS?, availablePaymentBrands: List<String>?, storedCardsList: List<PaymentWS>?, cCorePaymentMethod: CCorePaymentMethod, cCoreCartAddressWS: CCoreCartAddressWS?, shouldShowExpLoyalty: Boolean, showPaypalDialog: Boolean?) {
        if (cCorePaymentMethod.paymentMethod != null) {
            view.managePaymentMethod(cCoreCart, cCorePaymentMethod, cCoreCartAddressWS)
            view.setAddEditPaymentClickListener(availablePaymentBrands, storedCardsList, cCorePaymentMethod, cCoreCartAddressWS, cCoreCart, showPaypalDialog)

        } else {
            view.manageEligiblePaymentMethods(availablePaymentBrands, cCorePaymentMethod)
            view.setAddEditPaymentClickListener(availablePaymentBrands, storedCardsList, cCorePaymentMethod, cCoreCartAddressWS, cCoreCart, showPaypalDialog)
        }

        // This opens the security-code screen with false as its second argument, where checkout
        // passes true.
        if (shouldShowExpLoyalty) {
            view.goToSecurityCode(cCorePaymentMethod, false, availablePaymentBrands, storedCardsList, cCoreCartAddressWS)
        }
    }

    /**
     * Runs after a successful placement or completion. It clears the RiskifiedUtils session,
     * reports the purchase, tracks the first applied promo code, routes the view, and then sends
     * the Firebase purchase event.
     */
    private fun processPlacingOrder(result: CCoreCartOrderSummaryWS, cCorePaymentMethod: CCorePaymentMethod, showRedirection: Boolean = false) {
        RiskifiedUtils.updateRiskifiedSession("")
        val productList: ArrayList<AirshipCartWS> = ArrayList()
        view.dismissProgressDialog()
        val purchasePrice = result.orderPricing?.totalPrice?.value
        // The UrbanAirshipAutoPilot purchase call needs both a total price and fulfillment
        // groupings. The product list gathers the productInfo of every entry across all groups.
        if ((purchasePrice != null) && (result.fulfillmentGroupings != null)) {
            result.fulfillmentGroupings?.forEach { fulfillmentGroup ->
                fulfillmentGroup.orderEntries?.forEach {
                    productList.add(it.productInfo)
                }
            }
            UrbanAirshipAutoPilot.onPurchase(productList, purchasePrice)
        }
        // Only the first applied order promotion is tracked, and with none the event carries "NO
        // PROMO CODE".
        val promoCode = result.promotions?.appliedOrderPromotions?.getOrNull(0)?.code
        sendPromoCodeWhenPurchaseSuccessfullyToAnalytic(promoCode)
        // A redirect is followed only on the placement path, when a challenge action is present
        // and resultCode is "RedirectShopper". The client key is then fetched, and the view
        // handles the redirect instead of the summary. Any other placement result starts the
        // CountDownTimerManager instance and opens the summary; completion opens the summary
        // without starting it.
        if (showRedirection) {
            val action = result.payment?.challengePaymentInfo?.action
            if (action != null) {
                val resultCode = result.payment?.challengePaymentInfo?.resultCode
                if (resultCode == "RedirectShopper") {
                    getClientKey(action, cCorePaymentMethod.paymentMethod)
                } else {
                    CountDownTimerManager.getInstance(0L, 0L, null)?.start()
                    view.goToOrderSummary(result)
                }
            } else {
                CountDownTimerManager.getInstance(0L, 0L, null)?.start()
                view.goToOrderSummary(result)
            }
        } else {
            view.goToOrderSummary(result)
        }
        // value is the captured amount, or 0 when absent. Items are flattened across groups and
        // indexed continuously, so groups of 2 and 1 entries give indexes 0, 1 and 2. Coupon codes
        // are joined with ", ".
        appAnalytics.trackPageView("purchase", mutableMapOf(
                "currency" to (cCorePaymentMethod.totalBalance?.currencyIso ?: ""),
                "transaction_id" to (result.orderNumber
                    ?: ""),
                "payment_type" to (cCorePaymentMethod.paymentMethod
                    ?: ""),
                "value" to (result.payment?.capturedPayment?.amountCaptured?.value ?: 0),
                "tax" to (result.orderPricing?.totalTax?.formattedValue ?: ""),
                "shipping" to (result.orderPricing?.deliveryCost?.formattedValue ?: ""),
                "coupon" to (result.promotions?.appliedOrderPromotions?.joinToString(transform = { it.code ?: "" }) ?:""),
                "items" to (result.fulfillmentGroupings?.flatMap { group -> group.orderEntries ?: emptyList() }?.mapIndexed { index, it ->
                    bundleOf(
                            "item_id" to (it.productDetails?.sku ?: ""),
                            "item_name" to (it.productDetails?.name ?: ""),
                            "discount" to "0",
                            "price" to (it.priceData?.formattedValue ?: ""),
                            "item_variant" to "",
                            "index" to "$index",
                            "quantity" to it.quantity.toString(),
                    )
                }?.toTypedArray() ?: emptyArray<Bundle>())), AppAnalyticsVendor.Firebase)
    }

    /**
     * Tracks the cart page view with scView. &&products is added only when ListUtils returns a
     * string for the items.
     */
    private fun sendPageViewAnalytics(cCoreCartWS: CCoreCartWS) {
        val eventTracking = hashMapOf<String, String>("&&events" to "scView")
        ListUtils.getDelimiterStringFromListEntryCartCore(applicationContext, cCoreCartWS.cartItems)?.also { listProducts ->
            eventTracking["&&products"] = listProducts

        }
        AppAnalytics.getInstance(applicationContext).trackPageView("cart", eventTracking)
    }

    /**
     * Sends event278 with eVar39 set to the code, or to "NO PROMO CODE" when the code is null or
     * empty.
     */
    private fun sendPromoCodeWhenPurchaseSuccessfullyToAnalytic(promoCode: String?) {
        val eventTracking = hashMapOf<String, String>()
        if (promoCode.isNullOrEmpty()) {
            eventTracking["eVar39"] = "NO PROMO CODE"
        } else {
            eventTracking["eVar39"] = promoCode
        }
        AppAnalytics.getInstance(applicationContext).trackEvent("event278", eventTracking)
    }

    /**
     * Encrypts the raw card number, expiry month, expiry year and security code together, each
     * passed through ifNull first. CreditCardEncryptCallback receives the payment method and this
     * presenter.
     */
    private fun encryptCreditCard(cCorePaymentMethod: CCorePaymentMethod) {
        CreditCardTokenizer.getEncryptedCard(
            applicationContext,
            ifNull(cCorePaymentMethod.creditCardPaymentInfo?.cardNumber),
            ifNull(cCorePaymentMethod.creditCardPaymentInfo?.expiryMonth),
            ifNull(cCorePaymentMethod.creditCardPaymentInfo?.expiryYear),
            ifNull(cCorePaymentMethod.creditCardPaymentInfo?.securityCode),
            CreditCardEncryptCallback(cCorePaymentMethod, this))
    }

    /**
     * Central handler for refreshed carts. It updates subTotal and currencyCode, closes the
     * progress dialog, stores the cart, redraws the view and clears its bottom views, and
     * refetches potential points only when the items changed. By default no payment method is
     * passed and displayToast is false.
     */
    fun updateCartUI(currentCart: CCoreCartWS, cCorePaymentMethod: CCorePaymentMethod? = null, displayToast: Boolean? = false) {
        subTotal = currentCart.subTotal?.value.toString()
        currencyCode = currentCart.subTotal?.currencyIso.toString()
        view.dismissProgressDialog()
        // The points depend on the items alone: the same items keep the total already summed, so a new round of
        // answers is not added to one still arriving.
        val sameItems = this.currentCart?.cartItems?.map { it.cartItemId to it.quantity } == currentCart.cartItems?.map { it.cartItemId to it.quantity }
        // Stored only after sameItems is worked out, because the comparison needs the previous
        // cart.
        this.currentCart = currentCart
        view.updateCartUI(currentCart, cCorePaymentMethod, displayToast)
        view.removeBottomViews()
        if (!sameItems) fetchPotentialFlxPoints(currentCart.cartItems)
    }

    /**
     * Asks for points for each item that has a sku. A null list does nothing, not even the reset
     * below.
     */
    private fun fetchPotentialFlxPoints(cartList: List<CCoreCartItemsWS>?) {
        cartList?.apply {
            // The total is reset to 0 before any request of this round is sent.
            CCoreCheckoutFlowFragment.totalPotentialPoints = 0
            // The counter starts at the full item count, items without a sku included, and one
            // instance is shared by every PotentialFlxPointsItemCallback in this round.
            val remainingPotentialPointCallbacks = Ref.IntRef()
            remainingPotentialPointCallbacks.element = this.size
            forEach {
                it.sku?.apply {
                    // A missing price is sent as 0.0 and a missing quantity as 0.
                    fetchPotentialFlxPoints(
                        sku = this,
                        price = it.priceData?.value ?: 0.0,
                        quantity = it.quantity ?: 0,
                        callback = PotentialFlxPointsItemCallback(remainingPotentialPointCallbacks)
                    )
                }
            }
        }
    }

    /**
     * Wraps the per-item lambda in PotentialFlxPointsCallback for the loyalty-points web call.
     */
    private fun fetchPotentialFlxPoints(sku: String, price: Double, quantity: Int, callback: (Int?) -> Unit) {
        UserWebService.getPotentialLoyaltyPoints(applicationContext,
            potentialLoyaltyPointsWS = PotentialLoyaltyPointsWS(affProductID = sku, price = price, quantity = quantity),
            callback = PotentialFlxPointsCallback(callback))
    }

    /**
     * Fetches the payment client key before a redirect. The view receives the action, the key and
     * the method name together. The progress dialog is closed here only on failure.
     */
    private fun getClientKey(action: RedirectAction, paymentMethod: String?) {
        CreditCardWebService.fetchClientKey(applicationContext, object : CallFinishedCallback<PaymentClientKeyWS> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                handleWebError(error, true)
            }

            override fun onSuccess(result: PaymentClientKeyWS) {
                view.handlePaymentRedirection(action, result.clientKey, paymentMethod)
            }
        })
    }
}
