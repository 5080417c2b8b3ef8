/*
 * Sends cart, checkout, promo, gift card, loyalty-payment, pickup-person and e-mail requests and
 * hands each result back to the caller. Each companion function reads the manifest site id as the
 * endpoint, swaps it for CountryUtils.countryBannerFromSiteId when it equals "fleu", builds a
 * Retrofit Call through getInstance(context).requestInstance, and enqueues it wrapped in MyCall.
 * Several functions also read isExpLayerApi from a fresh WebServiceSharedPrefManager and choose
 * between two request methods that take the same arguments. Nothing is stored between calls, and
 * when requestInstance is null no request is built and the caller's callback is never invoked.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.webservice.models.CCoreAddPayPalWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddGiftCardWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartEditItemWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemCountWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderSummaryWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartPromoWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartUserWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.models.CCoreDeliveryModesWS
import com.pelvarel.mobileapp.webservice.models.CCoreEditDeliveryModeWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import retrofit2.Call

/**
 * Holds no state of its own; every entry point lives in the companion object, so callers use
 * CCoreCartWebService.functionName(...) and never need an instance.
 */
class CCoreCartWebService : WebService() {
    /**
     * Each function here is independent and can be called in any order; each resolves the endpoint
     * and request instance anew from the Context it is given.
     */
    companion object {
        /**
         * Asks for the delivery modes of one region and always uses the same request method,
         * whatever isExpLayerApi holds. regionIsocodeShort is passed unchanged as the second
         * request argument after the endpoint.
         */
        fun getCCoreDeliveryModes(
            context: Context,
            callback: CallFinishedCallback<CCoreDeliveryModesWS>,
            regionIsocodeShort: String
        ) {
            // The manifest site id is the endpoint by default and is passed as the first argument
            // of the request method.
            var endPoint = ManifestUtils.getSiteId(context)
            // Only the exact string "fleu" is replaced; any other id, including one that differs
            // only in letter case, is used unchanged. For example, "fleu" becomes the value of
            // countryBannerFromSiteId(context, "fleu"), while any other id stays as it is.
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            // If requestInstance is null, the safe call yields null, the let block is skipped, and
            // neither onSuccess nor onFailure reaches the caller.
            getInstance(context).requestInstance?.getCCoreDeliveryModes(endPoint, regionIsocodeShort)
                ?.let {
                    // The anonymous callback only forwards: a failure goes to callback.onFailure
                    // and a success goes to callback.onSuccess with the same result object.
                    MyCall(it).enqueue(object : CallFinishedCallback<CCoreDeliveryModesWS> {
                        override fun onFailure(error: WebServiceError) {
                            callback.onFailure(error)
                        }

                        override fun onSuccess(result: CCoreDeliveryModesWS) {
                            callback.onSuccess(result)
                        }
                    })
                }
        }

        /**
         * Sends one address object and passes defaultCallback straight to enqueue instead of
         * wrapping it. The caller therefore receives the updated CCoreCartWS directly from MyCall.
         */
        fun setCCoreShippingBillingAddress(
            context: Context,
            address: CCoreCartAddressWS,
            defaultCallback: CallFinishedCallback<CCoreCartWS>
        ) {
            var endPoint = ManifestUtils.getSiteId(context)
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            // The flag is read on every call, through a new WebServiceSharedPrefManager each time,
            // so changing it takes effect on the next request without any restart. When it is true
            // the experience-service method is used; otherwise the other method is used, and both
            // take (endPoint, address).
            if (WebServiceSharedPrefManager(context).isExpLayerApi) {
                getInstance(context).requestInstance?.setCCoreShippingBillingAddressExperienceService(endPoint, address)
                    ?.let { MyCall(it).enqueue(defaultCallback) }
            } else {
                getInstance(context).requestInstance?.setCCoreShippingBillingAddress(endPoint, address)
                    ?.let { MyCall(it).enqueue(defaultCallback) }
            }
        }

        /**
         * Always calls the experience request and does no isExpLayerApi check. It passes the
         * manifest site id as read, with no "fleu" mapping.
         */
        fun getCCoreUpdatedCartExperience(context: Context, callback: CallFinishedCallback<CCoreCartWS>) {
            val endPoint = ManifestUtils.getSiteId(context)
            getInstance(context).requestInstance?.getCCoreUpdatedCartExperience(endPoint)
                ?.let {
                    MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                        override fun onFailure(error: WebServiceError) {
                            callback.onFailure(error)
                        }

                        override fun onSuccess(result: CCoreCartWS) {
                            callback.onSuccess(result)
                        }
                    })
                }
        }

        /**
         * Reloads the current cart. The flag picks getExpLoyaltyCCoreUpdatedCart or
         * getCCoreUpdatedCart, and both deliver a CCoreCartWS, so the caller's callback cannot
         * tell which branch ran.
         */
        fun getCCoreUpdatedCart(context: Context, callback: CallFinishedCallback<CCoreCartWS>) {
            var endPoint = ManifestUtils.getSiteId(context)
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            // Must run after the endpoint is resolved, because both branches take the mapped
            // endPoint as their only argument.
            if (WebServiceSharedPrefManager(context).isExpLayerApi) {
                getInstance(context).requestInstance?.getExpLoyaltyCCoreUpdatedCart(endPoint)
                    ?.let {
                        MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                            override fun onFailure(error: WebServiceError) {
                                callback.onFailure(error)
                            }

                            override fun onSuccess(result: CCoreCartWS) {
                                callback.onSuccess(result)
                            }
                        })
                    }
            } else {
                getInstance(context).requestInstance?.getCCoreUpdatedCart(endPoint)
                    ?.let {
                        MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                            override fun onFailure(error: WebServiceError) {
                                callback.onFailure(error)
                            }

                            override fun onSuccess(result: CCoreCartWS) {
                                callback.onSuccess(result)
                            }
                        })
                    }
            }
        }

        /**
         * Sends a CCoreCartAddWS to change the shipping method and returns the updated cart. Note
         * the parameter order here: callback comes before the payload, unlike most other functions
         * in this object.
         */
        fun updateCCoreShipMethod(context: Context, callback: CallFinishedCallback<CCoreCartWS>, cCoreCartAddWS: CCoreCartAddWS) {
            var endPoint = ManifestUtils.getSiteId(context)
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            getInstance(context).requestInstance?.updateCCoreShipMethod(endPoint, cCoreCartAddWS)
                ?.let {
                    MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                        override fun onFailure(error: WebServiceError) {
                            callback.onFailure(error)
                        }

                        override fun onSuccess(result: CCoreCartWS) {
                            callback.onSuccess(result)
                        }
                    })
                }
        }

        /**
         * Changes the delivery mode of the cart. Both branches pass the same
         * CCoreEditDeliveryModeWS; only the request method differs, according to isExpLayerApi.
         */
        fun updateCCoreDeliveryMode(
            context: Context,
            cCoreEditDeliveryModeWS: CCoreEditDeliveryModeWS,
            callback: CallFinishedCallback<CCoreCartWS>
        ) {
            var endPoint = ManifestUtils.getSiteId(context)
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            // When true, the request goes through updateExpLoyaltyCCoreDeliveryMode; otherwise it
            // goes through updateCCoreDeliveryMode.
            if (WebServiceSharedPrefManager(context).isExpLayerApi) {
                getInstance(context).requestInstance?.updateExpLoyaltyCCoreDeliveryMode(endPoint, cCoreEditDeliveryModeWS)
                    ?.let {
                        MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                            override fun onFailure(error: WebServiceError) {
                                callback.onFailure(error)
                            }

                            override fun onSuccess(result: CCoreCartWS) {
                                callback.onSuccess(result)
                            }
                        })
                    }
            } else {
                getInstance(context).requestInstance?.updateCCoreDeliveryMode(endPoint, cCoreEditDeliveryModeWS)
                    ?.let {
                        MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                            override fun onFailure(error: WebServiceError) {
                                callback.onFailure(error)
                            }

                            override fun onSuccess(result: CCoreCartWS) {
                                callback.onSuccess(result)
                            }
                        })
                    }
            }
        }

        /**
         * Removes a promotion identified by its code as a plain String. With isExpLayerApi set,
         * the request goes to removeCCoreFlxCashPromo instead of removeCCorePromo.
         */
        fun removeCCorePromo(context: Context, promoCode: String, callback: CallFinishedCallback<CCoreCartWS>) {
            var endPoint = ManifestUtils.getSiteId(context)
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            if (WebServiceSharedPrefManager(context).isExpLayerApi) {
                getInstance(context).requestInstance?.removeCCoreFlxCashPromo(endPoint, promoCode)
                    ?.let {
                        MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                            override fun onFailure(error: WebServiceError) {
                                callback.onFailure(error)
                            }

                            override fun onSuccess(result: CCoreCartWS) {
                                callback.onSuccess(result)
                            }
                        })
                    }
            } else {
                getInstance(context).requestInstance?.removeCCorePromo(endPoint, promoCode)
                    ?.let {
                        MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                            override fun onFailure(error: WebServiceError) {
                                callback.onFailure(error)
                            }

                            override fun onSuccess(result: CCoreCartWS) {
                                callback.onSuccess(result)
                            }
                        })
                    }
            }
        }

        /**
         * Adds a promotion. Unlike removeCCorePromo, the code arrives wrapped in a
         * CCoreCartPromoWS object, and that object is sent as is.
         */
        fun addCCorePromo(context: Context, promoCode: CCoreCartPromoWS, callback: CallFinishedCallback<CCoreCartWS>) {
            var endPoint = ManifestUtils.getSiteId(context)
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            // When true, the request goes to addCCoreFlxCashPromo; otherwise it goes to
            // addCCorePromo. Both take the same arguments.
            if (WebServiceSharedPrefManager(context).isExpLayerApi) {
                getInstance(context).requestInstance?.addCCoreFlxCashPromo(endPoint, promoCode)
                    ?.let {
                        MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                            override fun onFailure(error: WebServiceError) {
                                callback.onFailure(error)
                            }

                            override fun onSuccess(result: CCoreCartWS) {
                                callback.onSuccess(result)
                            }
                        })
                    }
            } else {
                getInstance(context).requestInstance?.addCCorePromo(endPoint, promoCode)
                    ?.let {
                        MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                            override fun onFailure(error: WebServiceError) {
                                callback.onFailure(error)
                            }

                            override fun onSuccess(result: CCoreCartWS) {
                                callback.onSuccess(result)
                            }
                        })
                    }
            }
        }

        /**
         * Attaches user data to the cart. The result type is Unit, so the caller learns only
         * whether the request succeeded, with no cart body.
         */
        fun setCCoreCartUser(
            context: Context,
            cCoreCartUserWS: CCoreCartUserWS,
            callback: CallFinishedCallback<Unit>
        ) {
            var endPoint = ManifestUtils.getSiteId(context)
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            getInstance(context).requestInstance?.setCCoreCartUser(endPoint, cCoreCartUserWS)
                ?.let {
                    MyCall(it).enqueue(object : CallFinishedCallback<Unit> {
                        override fun onFailure(error: WebServiceError) {
                            callback.onFailure(error)
                        }

                        override fun onSuccess(result: Unit) {
                            callback.onSuccess(result)
                        }
                    })
                }
        }

        /**
         * Fetches only the cart item count as a CCoreCartItemCountWS rather than the full cart,
         * and does no isExpLayerApi check.
         */
        fun getCCoreItemCount(context: Context, callback: CallFinishedCallback<CCoreCartItemCountWS>) {
            var endPoint = ManifestUtils.getSiteId(context)
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            getInstance(context).requestInstance?.getCCoreItemCount(endPoint)
                ?.let {
                    MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartItemCountWS> {
                        override fun onFailure(error: WebServiceError) {
                            callback.onFailure(error)
                        }

                        override fun onSuccess(result: CCoreCartItemCountWS) {
                            callback.onSuccess(result)
                        }
                    })
                }
        }

        /**
         * Sends an edit for one cart item and returns the whole updated cart. The item to change
         * is identified inside cCoreCartEditItemWS rather than by a separate argument.
         */
        fun editCCoreCartItem(
            context: Context,
            cCoreCartEditItemWS: CCoreCartEditItemWS,
            callback: CallFinishedCallback<CCoreCartWS>
        ) {
            var endPoint = ManifestUtils.getSiteId(context)
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            getInstance(context).requestInstance?.editCCoreCartItem(endPoint, cCoreCartEditItemWS)
                ?.let {
                    MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                        override fun onFailure(error: WebServiceError) {
                            callback.onFailure(error)
                        }

                        override fun onSuccess(result: CCoreCartWS) {
                            callback.onSuccess(result)
                        }
                    })
                }
        }

        /**
         * The only function here that reads no site id and builds no endpoint. The e-mail string
         * is the sole argument to authMigrationInitiateEmail, and the caller receives only success
         * or failure.
         */
        fun initiateEmail(context: Context, email: String, callback: CallFinishedCallback<Unit>) {
            getInstance(context).requestInstance?.authMigrationInitiateEmail(email)
                ?.let {
                    MyCall(it).enqueue(object : CallFinishedCallback<Unit> {
                        override fun onFailure(error: WebServiceError) {
                            callback.onFailure(error)
                        }

                        override fun onSuccess(result: Unit) {
                            callback.onSuccess(result)
                        }
                    })
                }
        }

        /**
         * Submits the order for the cart. Success delivers a CCoreCartOrderSummaryWS rather than a
         * CCoreCartWS, so callers need a callback of that type.
         */
        fun placeCCoreOrder(
            context: Context,
            cCoreCartOrderWS: CCoreCartOrderWS,
            callback: CallFinishedCallback<CCoreCartOrderSummaryWS>
        ) {
            var endPoint = ManifestUtils.getSiteId(context)
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            getInstance(context).requestInstance?.placeCCoreOrder(endPoint, cCoreCartOrderWS)
                ?.let {
                    MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartOrderSummaryWS> {
                        override fun onFailure(error: WebServiceError) {
                            callback.onFailure(error)
                        }

                        override fun onSuccess(result: CCoreCartOrderSummaryWS) {
                            callback.onSuccess(result)
                        }
                    })
                }
        }

        /**
         * Removes a loyalty-points payment by couponId. The endpoint is the manifest site id used
         * as read, with no "fleu" mapping and no flag check.
         */
        fun deleteExpLoyaltyPointsPayment(context: Context, couponId: String, callback: CallFinishedCallback<CCoreCartWS>) {
            val endPoint = ManifestUtils.getSiteId(context)
            getInstance(context).requestInstance?.deleteExpLoyaltyPointsPayment(endPoint, couponId)
                ?.let {
                    MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                        override fun onFailure(error: WebServiceError) {
                            callback.onFailure(error)
                        }

                        override fun onSuccess(result: CCoreCartWS) {
                            callback.onSuccess(result)
                        }
                    })
                }
        }

        /**
         * Removes a loyalty-points coupon payment. Unlike deleteExpLoyaltyPointsPayment, it maps
         * the "fleu" site id before building the request.
         */
        fun deleteExpLoyaltyPointsCouponPayment(context: Context, couponId: String, callback: CallFinishedCallback<CCoreCartWS>) {
            var endPoint = ManifestUtils.getSiteId(context)
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            getInstance(context).requestInstance?.deleteExpLoyaltyPointsCouponPayment(endPoint, couponId)
                ?.let {
                    MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                        override fun onFailure(error: WebServiceError) {
                            callback.onFailure(error)
                        }

                        override fun onSuccess(result: CCoreCartWS) {
                            callback.onSuccess(result)
                        }
                    })
                }
        }

        /**
         * Adds a loyalty-points payment by couponId. It uses the manifest site id unmapped, in the
         * same way as deleteExpLoyaltyPointsPayment.
         */
        fun addExpLoyaltyPointsPayment(context: Context, couponId: String, callback: CallFinishedCallback<CCoreCartWS>) {
            val endPoint = ManifestUtils.getSiteId(context)
            getInstance(context).requestInstance?.addExpLoyaltyPointsPayment(endPoint, couponId)
                ?.let {
                    MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                        override fun onFailure(error: WebServiceError) {
                            callback.onFailure(error)
                        }

                        override fun onSuccess(result: CCoreCartWS) {
                            callback.onSuccess(result)
                        }
                    })
                }
        }

        /**
         * Adds a loyalty-points coupon payment. The endpoint is mapped for "fleu", in the same way
         * as deleteExpLoyaltyPointsCouponPayment.
         */
        fun addExpLoyaltyPointsCouponPayment(context: Context, couponId: String, callback: CallFinishedCallback<CCoreCartWS>) {
            var endPoint = ManifestUtils.getSiteId(context)
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            getInstance(context).requestInstance?.addExpLoyaltyPointsCouponPayment(endPoint, couponId)
                ?.let {
                    MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                        override fun onFailure(error: WebServiceError) {
                            callback.onFailure(error)
                        }

                        override fun onSuccess(result: CCoreCartWS) {
                            callback.onSuccess(result)
                        }
                    })
                }
        }

        /**
         * Takes the same payload type and delivers the same result type as placeCCoreOrder, but
         * sends it through the separate cCoreOrderCompletePayment request method.
         */
        fun cCoreOrderCompletePayment(
            context: Context,
            cCoreCartOrderWS: CCoreCartOrderWS,
            callback: CallFinishedCallback<CCoreCartOrderSummaryWS>
        ) {
            var endPoint = ManifestUtils.getSiteId(context)
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            getInstance(context).requestInstance?.cCoreOrderCompletePayment(endPoint, cCoreCartOrderWS)
                ?.let {
                    MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartOrderSummaryWS> {
                        override fun onFailure(error: WebServiceError) {
                            callback.onFailure(error)
                        }

                        override fun onSuccess(result: CCoreCartOrderSummaryWS) {
                            callback.onSuccess(result)
                        }
                    })
                }
        }

        /**
         * Attaches a PayPal payment to the cart. The flag selects addCCorePayPalExperienceService
         * or addCCorePayPal, and both take (endPoint, cCoreAddPayPalWS).
         */
        fun addCCorePayPal(context: Context, cCoreAddPayPalWS: CCoreAddPayPalWS, callback: CallFinishedCallback<CCoreCartWS>) {
            var endPoint = ManifestUtils.getSiteId(context)
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            if (WebServiceSharedPrefManager(context).isExpLayerApi) {
                getInstance(context).requestInstance?.addCCorePayPalExperienceService(endPoint, cCoreAddPayPalWS)
                    ?.let {
                        MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                            override fun onFailure(error: WebServiceError) {
                                callback.onFailure(error)
                            }

                            override fun onSuccess(result: CCoreCartWS) {
                                callback.onSuccess(result)
                            }
                        })
                    }
            } else {
                getInstance(context).requestInstance?.addCCorePayPal(endPoint, cCoreAddPayPalWS)
                    ?.let {
                        MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                            override fun onFailure(error: WebServiceError) {
                                callback.onFailure(error)
                            }

                            override fun onSuccess(result: CCoreCartWS) {
                                callback.onSuccess(result)
                            }
                        })
                    }
            }
        }

        /**
         * Deletes one cart entry by cartItemId and returns the updated cart. The request method it
         * calls is named deleteCCoreCurrentCartEntry.
         */
        fun deleteCCoreCartEntry(context: Context, cartItemId: String, callback: CallFinishedCallback<CCoreCartWS>) {
            var endPoint = ManifestUtils.getSiteId(context)
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            getInstance(context).requestInstance?.deleteCCoreCurrentCartEntry(endPoint, cartItemId)
                ?.let {
                    MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                        override fun onFailure(error: WebServiceError) {
                            callback.onFailure(error)
                        }

                        override fun onSuccess(result: CCoreCartWS) {
                            callback.onSuccess(result)
                        }
                    })
                }
        }

        /**
         * Sets or replaces the pickup person using the same CCoreCartUserWS type as
         * setCCoreCartUser. Unlike that function, it returns the updated cart and branches on
         * isExpLayerApi.
         */
        fun addUpdateCCorePickupPerson(
            context: Context,
            pickUpPerson: CCoreCartUserWS,
            callback: CallFinishedCallback<CCoreCartWS>
        ) {
            var endPoint = ManifestUtils.getSiteId(context)
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            // When true, the request goes to addExpLoyaltyUpdateCCorePickupPerson; otherwise it
            // goes to addUpdateCCorePickupPerson. Both take the same arguments.
            if (WebServiceSharedPrefManager(context).isExpLayerApi) {
                getInstance(context).requestInstance?.addExpLoyaltyUpdateCCorePickupPerson(endPoint, pickUpPerson)
                    ?.let {
                        MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                            override fun onFailure(error: WebServiceError) {
                                callback.onFailure(error)
                            }

                            override fun onSuccess(result: CCoreCartWS) {
                                callback.onSuccess(result)
                            }
                        })
                    }
            } else {
                getInstance(context).requestInstance?.addUpdateCCorePickupPerson(endPoint, pickUpPerson)
                    ?.let {
                        MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                            override fun onFailure(error: WebServiceError) {
                                callback.onFailure(error)
                            }

                            override fun onSuccess(result: CCoreCartWS) {
                                callback.onSuccess(result)
                            }
                        })
                    }
            }
        }

        /**
         * Applies a gift card to the cart. The flag chooses the experience-service method or the
         * other method, and both send the same CCoreCartAddGiftCardWS.
         */
        fun addCCoreGiftCard(
            context: Context,
            cCoreCartAddGiftCardWS: CCoreCartAddGiftCardWS,
            callback: CallFinishedCallback<CCoreCartWS>
        ) {
            var endPoint = ManifestUtils.getSiteId(context)
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            if (WebServiceSharedPrefManager(context).isExpLayerApi) {
                getInstance(context).requestInstance?.addCCoreGiftCardExperienceService(endPoint, cCoreCartAddGiftCardWS)
                    ?.let {
                        MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                            override fun onFailure(error: WebServiceError) {
                                callback.onFailure(error)
                            }

                            override fun onSuccess(result: CCoreCartWS) {
                                callback.onSuccess(result)
                            }
                        })
                    }
            } else {
                getInstance(context).requestInstance?.addCCoreGiftCard(endPoint, cCoreCartAddGiftCardWS)
                    ?.let {
                        MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                            override fun onFailure(error: WebServiceError) {
                                callback.onFailure(error)
                            }

                            override fun onSuccess(result: CCoreCartWS) {
                                callback.onSuccess(result)
                            }
                        })
                    }
            }
        }

        /**
         * Removes a gift card by its number. Here the callback parameter comes before
         * giftCardNumber, so positional callers must keep that order.
         */
        fun removeCCoreGiftCard(context: Context, callback: CallFinishedCallback<CCoreCartWS>, giftCardNumber: String) {
            var endPoint = ManifestUtils.getSiteId(context)
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            // When true, removeCCoreGiftCardExperienceService is used; otherwise
            // removeCCoreGiftCard is used. Both take (endPoint, giftCardNumber).
            if (WebServiceSharedPrefManager(context).isExpLayerApi) {
                getInstance(context).requestInstance?.removeCCoreGiftCardExperienceService(endPoint, giftCardNumber)
                    ?.let {
                        MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                            override fun onFailure(error: WebServiceError) {
                                callback.onFailure(error)
                            }

                            override fun onSuccess(result: CCoreCartWS) {
                                callback.onSuccess(result)
                            }
                        })
                    }
            } else {
                getInstance(context).requestInstance?.removeCCoreGiftCard(endPoint, giftCardNumber)
                    ?.let {
                        MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                            override fun onFailure(error: WebServiceError) {
                                callback.onFailure(error)
                            }

                            override fun onSuccess(result: CCoreCartWS) {
                                callback.onSuccess(result)
                            }
                        })
                    }
            }
        }

        /**
         * Adds an item to the current cart. Gift card attributes may be stripped from the body
         * first, and then cartItemId, sku and fulfillmentMode are sent as separate request
         * arguments alongside that body.
         */
        fun addCCoreCurrentCartEntry(
            context: Context,
            cCoreCartAddWS: CCoreCartAddWS,
            callback: CallFinishedCallback<CCoreCartWS>
        ) {
            var endPoint = ManifestUtils.getSiteId(context)
            if (endPoint == "fleu") {
                endPoint = CountryUtils.countryBannerFromSiteId(context, endPoint)
            }
            // Declared before the null check and assigned only inside it, because the request can
            // be built only when a request instance exists.
            val call: Call<CCoreCartWS>?
            val ws = getInstance(context).requestInstance
            // With a null request instance, nothing below runs: no copy is made, no request is
            // sent, and the caller gets no callback.
            if (ws != null) {
                // Gift card entries that carry no e-mail are sent without their attributes
                val ccoreCartItem = if (cCoreCartAddWS.giftCardAttributes != null &&
                    !cCoreCartAddWS.giftCardAttributes!!.email.isNotNullOrBlank()) {
                    // copy returns a new object with only giftCardAttributes set to null, so the
                    // caller's cCoreCartAddWS keeps its attributes. For example, attributes
                    // holding a blank e-mail produce a body with no attributes, while attributes
                    // holding a non-blank e-mail are sent unchanged.
                    cCoreCartAddWS.copy(giftCardAttributes = null)
                } else {
                    cCoreCartAddWS
                }

                // The three extra arguments are read from the original object. They equal the
                // values in the body, because copy changed only giftCardAttributes.
                call = ws.addCCoreCurrentCart(endPoint, ccoreCartItem, cCoreCartAddWS.cartItemId, cCoreCartAddWS.sku, cCoreCartAddWS.fulfillmentMode)
                // The call is handled as nullable, so a null result from addCCoreCurrentCart also
                // skips enqueueing, and no callback fires.
                call?.let {
                    MyCall(it).enqueue(object : CallFinishedCallback<CCoreCartWS> {
                        override fun onFailure(error: WebServiceError) {
                            callback.onFailure(error)
                        }

                        override fun onSuccess(result: CCoreCartWS) {
                            callback.onSuccess(result)
                        }
                    })
                }
            }
        }
    }
}
