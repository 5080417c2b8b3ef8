/*
 * Exposes the cart and checkout endpoints of the request interface as static helpers, each of
 * which builds one call and hands it, with the caller's callback, to WebService.MyCall. Every
 * cart-scoped request names the cart by GUID_DEFAULT rather than by a stored id. The guid the
 * server returns is saved in WebServiceSharedPrefManager after a successful fetch or add, and it
 * is cleared when the server reports no cart. If the request instance is missing, a helper builds
 * no call and the callback is never invoked, so callers cannot count on always being answered.
 * Checkout and payment completion choose their endpoint from the manifest site id.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context

import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.CartAddWS
import com.pelvarel.mobileapp.webservice.models.CartEditWS
import com.pelvarel.mobileapp.webservice.models.CartGiftCardWS
import com.pelvarel.mobileapp.webservice.models.CartWS
import com.pelvarel.mobileapp.webservice.models.CheckoutWS
import com.pelvarel.mobileapp.webservice.models.CompletePaymentWS
import com.pelvarel.mobileapp.webservice.models.DeliveryModeUpdateWS
import com.pelvarel.mobileapp.webservice.models.DeliveryModesWS
import com.pelvarel.mobileapp.webservice.models.OrderSummaryWS
import com.pelvarel.mobileapp.webservice.models.OrderWS
import com.pelvarel.mobileapp.webservice.models.PaymentMethodWS
import com.pelvarel.mobileapp.webservice.models.PaypalResponseWS
import com.pelvarel.mobileapp.webservice.models.PromoCodeWS
import com.pelvarel.mobileapp.webservice.models.ShippingAddressWS
import com.pelvarel.mobileapp.webservice.models.UpdateShippingAddressWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

class CartWebService: WebService() {
    companion object {
        /**
         * Sent as the cart guid by every cart request here; this class writes and clears the guid
         * saved in preferences but never reads it back for a request.
         */
        const val GUID_DEFAULT = "current"

        /**
         * Fetches the current cart and turns a missing-cart error into success: the stored guid is
         * deleted and the caller gets a newly constructed CartWS, so an absent cart arrives as a
         * result rather than a failure.
         */
        fun getCurrentCart(context: Context, callback: CallFinishedCallback<CartWS>) {
            val call = WebService.getInstance(context).requestInstance?.getCurrentCart(
                    guid = GUID_DEFAULT,
                    set12to10AddressId = true,
                    readOnly = true)
            // A null call, meaning there is no request instance, skips the enqueue, so neither
            // method of the caller's callback runs.
            call?.let {
                WebService.MyCall(it).enqueue(object : CallFinishedCallback<CartWS> {
                    override fun onFailure(errors: WebServiceError) {
                        // Two failure shapes count as no cart: an error of type CartError with
                        // reason notFound, or any error containing the keyword "{}"; every other
                        // error is passed to the caller unchanged.
                        if ((errors.containsType("CartError") && errors.containsReason("notFound")) || (errors.containsKeyword("{}"))) {
                            WebServiceSharedPrefManager(context).deleteGuid()
                            callback.onSuccess(CartWS())
                        } else {
                            callback.onFailure(errors)
                        }
                    }

                    override fun onSuccess(result: CartWS) {
                        // Only a non-null guid overwrites the stored one, so a response without a
                        // guid leaves the previous value in place.
                        result.guid?.let { WebServiceSharedPrefManager(context).guid = it }
                        callback.onSuccess(result)
                    }
                })
            }
        }

        /**
         * Adds an entry to the current cart, taking productId and pickupStore from the body but
         * the SKU from productSku. Results are split between two callbacks: callback hears only
         * about success, while defaultCallback hears about both outcomes.
         */
        fun addCurrentCartEntry(context: Context, cartAddWS: CartAddWS, productSku: String, callback: CallFinishedCallback<CartWS>, defaultCallback: CallFinishedCallback<Unit>) {
            val call = WebService.getInstance(context).requestInstance?.addCurrentCartEntry(
                    guid = GUID_DEFAULT,
                    body = cartAddWS,
                    productId = cartAddWS.productId,
                    productSKU = productSku,
                    pickupStore = cartAddWS.pickupStore)
            call?.let {
                WebService.MyCall(it).enqueue(object : CallFinishedCallback<CartWS> {
                    override fun onFailure(error: WebServiceError) {
                        // callback is not told about the failure, so code waiting on it alone gets
                        // no answer.
                        defaultCallback.onFailure(error)
                    }

                    // Order matters: the guid is stored before either callback runs, and callback
                    // receives the cart before defaultCallback is given Unit.
                    override fun onSuccess(result: CartWS) {
                        result.guid?.let {  WebServiceSharedPrefManager(context).guid = it }
                        callback.onSuccess(result)
                        defaultCallback.onSuccess(Unit)
                    }
                })
            }
        }

        /**
         * Removes the entry at entryNumber; unlike the add helper, this call and the edit call
         * below pass the callback straight through and leave the stored guid untouched.
         */
        fun deleteCurrentCartEntry(context: Context, entryNumber: Int, callback: CallFinishedCallback<Unit>) {
            val call = WebService.getInstance(context).requestInstance?.deleteCurrentCartEntry(
                    guid = GUID_DEFAULT,
                    entryNumber = entryNumber)
            call?.let { WebService.MyCall(it).enqueue(callback) }
        }
        
        /**
         * Takes productId, SKU and pickupStore all from cartEditWS itself.
         */
        fun editCurrentCartEntry(context: Context, cartEditWS: CartEditWS, callback: CallFinishedCallback<Unit>) {
            val call = WebService.getInstance(context).requestInstance?.editCurrentCartEntry(
                    guid = GUID_DEFAULT,
                    body = cartEditWS,
                    productId = cartEditWS.productId,
                    productSKU = cartEditWS.sku,
                    pickupStore = cartEditWS.pickupStore)
            call?.let { WebService.MyCall(it).enqueue(callback) }
        }

        fun getDeliveryModes(context: Context, callback: CallFinishedCallback<DeliveryModesWS>) {
            val call = WebService.getInstance(context).requestInstance?.getDeliveryModes(guid = GUID_DEFAULT)
            call?.let { WebService.MyCall(it).enqueue(callback) }
        }

        fun updateDeliveryMode(context: Context, deliveryModeUpdateWS: DeliveryModeUpdateWS, callback: CallFinishedCallback<Unit>) {
            val call = WebService.getInstance(context).requestInstance?.updateDeliveryMode(
                    guid = GUID_DEFAULT,
                    body = deliveryModeUpdateWS)
            call?.let { WebService.MyCall(it).enqueue(callback) }
        }

        /**
         * Payment methods are requested without any cart guid, unlike the cart calls around it.
         */
        fun getAvailablePaymentMethods(context: Context, callback: CallFinishedCallback<List<PaymentMethodWS>>) {
            val call = WebService.getInstance(context).requestInstance?.getPaymentMethods()
            call?.let { WebService.MyCall(it).enqueue(callback) }
        }

        fun addShippingAddress(context: Context, shippingAddress: ShippingAddressWS, callback: CallFinishedCallback<Unit>) {
            val call = WebService.getInstance(context).requestInstance?.addShippingAddress(
                    guid = GUID_DEFAULT,
                    body = shippingAddress)
            call?.let { WebService.MyCall(it).enqueue(callback) }
        }

        fun addGiftCard(context: Context, giftCardWS: CartGiftCardWS, callback: CallFinishedCallback<Unit>) {
            val call = WebService.getInstance(context).requestInstance?.addGiftCard(
                    guid = GUID_DEFAULT,
                    body = giftCardWS)
            call?.let { WebService.MyCall(it).enqueue(callback) }
        }

        fun removeGiftCard(context: Context, giftCardWS: CartGiftCardWS, callback: CallFinishedCallback<Unit>) {
            val call = WebService.getInstance(context).requestInstance?.removeGiftCard(
                    guid = GUID_DEFAULT,
                    body = giftCardWS)
            call?.let { WebService.MyCall(it).enqueue(callback) }
        }

        fun updatePaymentAddress(context: Context, paymentAddress: AddressWS, callback: CallFinishedCallback<Unit>) {
            val call = WebService.getInstance(context).requestInstance?.updatePaymentAddress(
                    guid = GUID_DEFAULT,
                    body = paymentAddress)
            call?.let { WebService.MyCall(it).enqueue(callback) }
        }

        fun updateShippingAddress(context: Context, updateShippingAddressWS: UpdateShippingAddressWS, callback: CallFinishedCallback<Unit>) {
            val call = WebService.getInstance(context).requestInstance?.updateShippingAddress(
                    guid = GUID_DEFAULT,
                    body = updateShippingAddressWS)
            call?.let { WebService.MyCall(it).enqueue(callback) }
        }

        fun addPromoCode(context: Context, promoCodeWS: PromoCodeWS, callback: CallFinishedCallback<Unit>) {
            val call = WebService.getInstance(context).requestInstance?.addPromoCode(
                    guid = GUID_DEFAULT,
                    body = promoCodeWS)
            call?.let { WebService.MyCall(it).enqueue(callback) }
        }


        /**
         * The raw code string is sent as promoCodeId.
         */
        fun removePromoCode(context: Context, promoCode: String, callback: CallFinishedCallback<Unit>) {
            val call = WebService.getInstance(context).requestInstance?.removePromoCode(
                    guid = GUID_DEFAULT,
                    promoCodeId = promoCode)
            call?.let { WebService.MyCall(it).enqueue(callback) }
        }

        /**
         * Places the order: when the manifest site id equals "fleu", the body goes to
         * checkoutEUAdyen, and otherwise it goes to checkoutV2; both answer with an OrderWS, and
         * neither sends a cart guid.
         */
        fun checkout(context: Context, checkoutWS: CheckoutWS, callback: CallFinishedCallback<OrderWS>) {
            if (ManifestUtils.getSiteId(context) == "fleu") {
                val call = WebService.getInstance(context).requestInstance?.checkoutEUAdyen(body = checkoutWS)
                call?.let { WebService.MyCall(it).enqueue(callback) }
            } else {
                val call = WebService.getInstance(context).requestInstance?.checkoutV2(body = checkoutWS)
                call?.let { WebService.MyCall(it).enqueue(callback) }
            }
        }

        /**
         * Unlike checkout, this always uses the checkoutEU endpoint regardless of site id and
         * returns an OrderSummaryWS instead of an OrderWS.
         */
        fun checkoutEU(context: Context, checkoutWS: CheckoutWS, callback: CallFinishedCallback<OrderSummaryWS>) {
            val call = WebService.getInstance(context).requestInstance?.checkoutEU(body = checkoutWS)
            call?.let { WebService.MyCall(it).enqueue(callback) }
        }

        /**
         * Uses the same site id split as checkout: "fleu" goes to completePayment, and every other
         * site goes to completePaymentV2.
         */
        fun completePayment(context: Context, completePaymentWS: CompletePaymentWS, callback: CallFinishedCallback<OrderWS>) {
            if (ManifestUtils.getSiteId(context) == "fleu") {
                val call = WebService.getInstance(context).requestInstance?.completePayment(body = completePaymentWS)
                call?.let { WebService.MyCall(it).enqueue(callback) }
            } else {
                val call = WebService.getInstance(context).requestInstance?.completePaymentV2(body = completePaymentWS)
                call?.let { WebService.MyCall(it).enqueue(callback) }
            }
        }

        /**
         * Attaches the PayPal response to the current cart; deletePaypalFromCart below removes it
         * again using only the cart guid.
         */
        fun updateCartToPaypal(context: Context, paypalResponseWS: PaypalResponseWS, defaultCallback: CallFinishedCallback<Unit>) {
            val call = WebService.getInstance(context).requestInstance?.updateCartToPaypal(
                    guid = GUID_DEFAULT, body = paypalResponseWS)
            call?.let { WebService.MyCall(it).enqueue(defaultCallback) }
        }

        fun deletePaypalFromCart(context: Context, defaultCallback: CallFinishedCallback<Unit>) {
            val call = WebService.getInstance(context).requestInstance?.deletePaypalFromCart(guid = GUID_DEFAULT)
            call?.let { WebService.MyCall(it).enqueue(defaultCallback) }
        }

        /**
         * The email is sent as its own parameter alongside the cart guid, with no request body.
         */
        fun setGuestEmail(context: Context, email: String, callback: CallFinishedCallback<Unit>) {
            val call = WebService.getInstance(context).requestInstance?.setGuestEmail(guid = GUID_DEFAULT, email = email)
            call?.let { WebService.MyCall(it).enqueue(callback) }
        }

    }
}
