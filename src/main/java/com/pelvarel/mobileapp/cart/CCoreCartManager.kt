/*
 * Singleton that runs cart and loyalty web service calls, keeps the cart's unit count, publishes
 * that count through LiveData and holds in-memory reservation TTL data. Each public method starts
 * one web service call with its own inner callback. On success, most methods refresh the count
 * through updateCartCount, which feeds postUpdate and then status, and only then pass the result
 * to the caller's callback. Failures are passed on unchanged, except in getCCoreItemCount. Because
 * postUpdate assigns status.value, which LiveData only allows on the main thread, success
 * callbacks that reach it must arrive on that thread.
 */
package com.pelvarel.mobileapp.cart

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.pelvarel.mobileapp.cart.models.ReservationTTLSecondsData
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.utils.ManifestUtils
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
import com.pelvarel.mobileapp.webservice.models.CCoreEditDeliveryModeWS
import com.pelvarel.mobileapp.webservice.models.FLXLoyaltyRewards
import com.pelvarel.mobileapp.webservice.models.FlxLoyaltyWallet
import com.pelvarel.mobileapp.webservice.models.FlxRewardsCouponsWS
import com.pelvarel.mobileapp.webservice.services.CCoreCartWebService
import com.pelvarel.mobileapp.webservice.services.FlxLoyaltyWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.widgets.CountDownTimerManager
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 * The private constructor leaves Holder.INSTANCE, reached through instance or getInstance(), as
 * the only way to get the manager.
 */
class CCoreCartManager private constructor() {
    companion object {
        /**
         * Without this rename, the property getter would compile to getInstance() on the JVM and
         * clash with the explicit getInstance() function below.
         */
        @get:JvmName("instance")
        val instance: CCoreCartManager by lazy {
            Holder.INSTANCE
        }

        // Callers use both CCoreCartManager.instance and CCoreCartManager.getInstance().
        fun getInstance(): CCoreCartManager = instance
    }

    /**
     * Holds the single instance so that it is only built when the holder is first touched.
     */
    object Holder {
        val INSTANCE = CCoreCartManager()
    }

    /**
     * Every post sends the same cCoreCartObservableData object, changed in place, so observers
     * that keep a reference will see later changes to it.
     */
    val status by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableLiveData<CCoreCartObservableData>()
    }

    /**
     * Mirror of the last published quantity. subscribe replays it so that a new observer gets the
     * current count at once.
     */
    var cartTotalUnitCount: Int = 0

    /**
     * The object that postUpdate changes and publishes. clearCartData swaps in a fresh one after
     * posting 0 on the old one.
     */
    private var cCoreCartObservableData = CCoreCartObservableData()

    /**
     * Filled field by field through updateReservationTTLSecondsData and replaced with a default
     * object by clearReservationTTLSecondsData.
     */
    var reservationTTLSecondsData = ReservationTTLSecondsData()

    /**
     * Keeps only rewards with more than zero points, treating a null point count as 0, so points
     * [null, 0, 50] leave only the 50 entry. A null list gives an empty one. The paging fields are
     * copied unchanged, so itemCount can differ from the size of the filtered list.
     */
    private fun filterRewards(rewards: FLXLoyaltyRewards): FLXLoyaltyRewards {
        val filtered = mutableListOf<FlxRewardsCouponsWS>()
        rewards.rewards?.let {
            filtered.addAll(it.filter { reward -> (reward.numPoints ?: 0) > 0 })
        }
        return FLXLoyaltyRewards(
            rewards.itemCount,
            rewards.pageCount,
            rewards.pageNumber,
            rewards.pageSize,
            filtered
        )
    }

    /**
     * A null quantity is published as 0, so observers never see a null count from here.
     */
    private fun postUpdate(quantity: Int? = null) {
        if (quantity != null) {
            this.cCoreCartObservableData.quantity = quantity
        } else {
            this.cCoreCartObservableData.quantity = 0
        }

        // LiveData setValue notifies active observers synchronously on the calling thread.
        status.value = cCoreCartObservableData
    }

    /**
     * Keeps the LiveData value and cartTotalUnitCount in step. The published value maps null to 0
     * itself, and the field takes the quantity through checkForNull.
     */
    internal fun updateCartCount(quantity: Int?) {
        postUpdate(quantity)
        cartTotalUnitCount = quantity.checkForNull()
    }

    /**
     * On success, the count is refreshed first. Then, if reservationTTLsec parses as a Long, the
     * SKU is stored and the TTL is recorded as updated before the caller hears back. A TTL of
     * "900" gives 900 seconds, while a missing or non-numeric value skips the TTL step.
     */
    fun addCCoreCartEntry(
        context: Context,
        cCoreCartAddWS: CCoreCartAddWS,
        callback: CallFinishedCallback<CCoreCartWS>?
    ) {
        CCoreCartWebService.addCCoreCurrentCartEntry(
            context,
            cCoreCartAddWS,
            object : CallFinishedCallback<CCoreCartWS> {
                override fun onSuccess(result: CCoreCartWS) {
                    updateCartCount(result.totalUnitCount)

                    val reservationTTLsecText = result.reservationTTLsec
                    // An identity comparison against null works here as a plain null check.
                    if (reservationTTLsecText !== null) {
                        val reservationTTLsec: Long? = reservationTTLsecText.toLongOrNull()
                        if (reservationTTLsec !== null) {
                            // The stored SKU is what deleteCCoreCartEntry later compares against
                            // the returned cart items to decide whether the reserved product was
                            // removed.
                            CartUtils.storeTTLSKU(context, cCoreCartAddWS.sku)
                            updateReservationTTLSecondsData(
                                reservationTTLSeconds = reservationTTLsec,
                                reservationTTLSecondsUpdated = true
                            )
                        }
                    }
                    // The callback runs after local state is updated, so a caller that reads
                    // cartTotalUnitCount or reservationTTLSecondsData inside it sees the new
                    // values.
                    callback?.onSuccess(result)
                }

                override fun onFailure(error: WebServiceError) {
                    callback?.onFailure(error)
                }
            }
        )
    }

    /**
     * Follows the common pattern: refresh the count from the returned cart, then forward the
     * result. Gift card data is not kept locally.
     */
    fun addCCoreCartGiftCard(
        context: Context,
        cCoreCartAddGiftCardWS: CCoreCartAddGiftCardWS,
        callback: CallFinishedCallback<CCoreCartWS>?
    ) {
        CCoreCartWebService.addCCoreGiftCard(
            context,
            cCoreCartAddGiftCardWS,
            object : CallFinishedCallback<CCoreCartWS> {
                override fun onSuccess(result: CCoreCartWS) {
                    updateCartCount(result.totalUnitCount)
                    callback?.onSuccess(result)
                }

                override fun onFailure(error: WebServiceError) {
                    callback?.onFailure(error)
                }
            }
        )
    }

    /**
     * Same pattern as the gift card call, for a PayPal payment.
     */
    fun addCCoreCartPayPal(
        context: Context,
        cCoreAddPayPalWS: CCoreAddPayPalWS,
        callback: CallFinishedCallback<CCoreCartWS>?
    ) {
        CCoreCartWebService.addCCorePayPal(
            context,
            cCoreAddPayPalWS,
            object : CallFinishedCallback<CCoreCartWS> {
                override fun onSuccess(result: CCoreCartWS) {
                    updateCartCount(result.totalUnitCount)
                    callback?.onSuccess(result)
                }

                override fun onFailure(error: WebServiceError) {
                    callback?.onFailure(error)
                }
            }
        )
    }

    /**
     * Same pattern, applying a promo code and taking the count from the returned cart.
     */
    fun addCCoreCartPromo(
        context: Context,
        promoCode: CCoreCartPromoWS,
        callback: CallFinishedCallback<CCoreCartWS>?
    ) {
        CCoreCartWebService.addCCorePromo(context, promoCode, object : CallFinishedCallback<CCoreCartWS> {
            override fun onSuccess(result: CCoreCartWS) {
                updateCartCount(result.totalUnitCount)
                callback?.onSuccess(result)
            }

            override fun onFailure(error: WebServiceError) {
                callback?.onFailure(error)
            }
        })
    }

    /**
     * Pure pass-through. Unlike getLoyaltyFlxRewards, the returned rewards are not filtered, and
     * cart state is not touched.
     */
    fun addLoyaltyRewardPayment(context: Context, rewardId: String, callback: CallFinishedCallback<FLXLoyaltyRewards>?) {
        FlxLoyaltyWebService.addLoyaltyRewardPayment(
            context,
            rewardId,
            object : CallFinishedCallback<FLXLoyaltyRewards> {
                override fun onSuccess(result: FLXLoyaltyRewards) {
                    callback?.onSuccess(result)
                }

                override fun onFailure(error: WebServiceError) {
                    callback?.onFailure(error)
                }
            }
        )
    }

    /**
     * Same pattern. The server's cart reply after saving the pickup person sets the count.
     */
    fun addUpdateCCoreCartPickupPerson(
        context: Context,
        pickupPerson: CCoreCartUserWS,
        callback: CallFinishedCallback<CCoreCartWS>?
    ) {
        CCoreCartWebService.addUpdateCCorePickupPerson(
            context,
            pickupPerson,
            object : CallFinishedCallback<CCoreCartWS> {
                override fun onSuccess(result: CCoreCartWS) {
                    updateCartCount(result.totalUnitCount)
                    callback?.onSuccess(result)
                }

                override fun onFailure(error: WebServiceError) {
                    callback?.onFailure(error)
                }
            }
        )
    }

    /**
     * A completed payment empties the cart locally: the count goes to 0 and the TTL data and
     * stored SKU are cleared, all before the caller's callback runs.
     */
    fun cCoreOrderCompletePayment(
        context: Context,
        cCoreCartOrderWS: CCoreCartOrderWS,
        callback: CallFinishedCallback<CCoreCartOrderSummaryWS>?
    ) {
        CCoreCartWebService.cCoreOrderCompletePayment(
            context,
            cCoreCartOrderWS,
            object : CallFinishedCallback<CCoreCartOrderSummaryWS> {
                override fun onSuccess(result: CCoreCartOrderSummaryWS) {
                    updateCartCount(0)
                    clearReservationTTLSecondsData()
                    CartUtils.clearTTLSKU(context = context)
                    callback?.onSuccess(result)
                }

                override fun onFailure(error: WebServiceError) {
                    callback?.onFailure(error)
                }
            }
        )
    }

    /**
     * Posts 0 on the current observable object and then replaces it, so the next postUpdate
     * publishes the new object. The stored SKU is left as it is.
     */
    fun clearCartData() {
        updateCartCount(0)
        cCoreCartObservableData = CCoreCartObservableData()
        clearReservationTTLSecondsData()
    }

    /**
     * Replaces the object instead of resetting fields, so anyone still holding the old
     * ReservationTTLSecondsData keeps its old values.
     */
    fun clearReservationTTLSecondsData() {
        reservationTTLSecondsData = ReservationTTLSecondsData()
    }

    /**
     * Starts the timer manager obtained with zero arguments and a null listener. The safe call
     * means nothing happens if getInstance returns null.
     */
    fun clearTimer() {
        CountDownTimerManager.getInstance(0, 0, null)?.start()
    }

    /**
     * The reserved-product check runs on the returned cart items before the count update. Only
     * when that product is gone are the stored SKU, the TTL data and the timer reset.
     */
    fun deleteCCoreCartEntry(
        context: Context,
        cartItemId: String,
        callback: CallFinishedCallback<CCoreCartWS>?
    ) {
        CCoreCartWebService.deleteCCoreCartEntry(
            context,
            cartItemId,
            object : CallFinishedCallback<CCoreCartWS> {
                override fun onSuccess(result: CCoreCartWS) {
                    if (CartUtils.isTTLCCoreProductRemoved(context, result.cartItems)) {
                        CartUtils.clearTTLSKU(context)
                        clearReservationTTLSecondsData()
                        clearTimer()
                    }
                    updateCartCount(result.totalUnitCount)
                    callback?.onSuccess(result)
                }

                override fun onFailure(error: WebServiceError) {
                    callback?.onFailure(error)
                }
            }
        )
    }

    /**
     * Same pattern. The count comes from the edited cart's totalUnitCount.
     */
    fun editCCoreCartEntry(
        context: Context,
        cCoreCartEditItemWS: CCoreCartEditItemWS,
        callback: CallFinishedCallback<CCoreCartWS>?
    ) {
        CCoreCartWebService.editCCoreCartItem(
            context,
            cCoreCartEditItemWS,
            object : CallFinishedCallback<CCoreCartWS> {
                override fun onSuccess(result: CCoreCartWS) {
                    updateCartCount(result.totalUnitCount)
                    callback?.onSuccess(result)
                }

                override fun onFailure(error: WebServiceError) {
                    callback?.onFailure(error)
                }
            }
        )
    }

    /**
     * Uses totalItemsCount rather than totalUnitCount. This is the only call whose failure changes
     * local state: the count is published as 0 and the mirror field is set to 0.
     */
    fun getCCoreItemCount(
        context: Context,
        callback: CallFinishedCallback<CCoreCartItemCountWS>?
    ) {
        CCoreCartWebService.getCCoreItemCount(
            context,
            object : CallFinishedCallback<CCoreCartItemCountWS> {
                override fun onSuccess(result: CCoreCartItemCountWS) {
                    updateCartCount(result.totalItemsCount)
                    callback?.onSuccess(result)
                }

                override fun onFailure(error: WebServiceError) {
                    postUpdate(0)
                    cartTotalUnitCount = 0
                    callback?.onFailure(error)
                }
            }
        )
    }

    /**
     * Same pattern. The refreshed cart's totalUnitCount becomes the published count.
     */
    fun getCCoreUpdatedCart(
        context: Context,
        callback: CallFinishedCallback<CCoreCartWS>?
    ) {
        CCoreCartWebService.getCCoreUpdatedCart(
            context,
            object : CallFinishedCallback<CCoreCartWS> {
                override fun onSuccess(result: CCoreCartWS) {
                    updateCartCount(result.totalUnitCount)
                    callback?.onSuccess(result)
                }

                override fun onFailure(error: WebServiceError) {
                    callback?.onFailure(error)
                }
            }
        )
    }

    /**
     * Same pattern as getCCoreUpdatedCart, through the experience-specific service call.
     */
    fun getCCoreUpdatedCartExperience(
        context: Context,
        callback: CallFinishedCallback<CCoreCartWS>?
    ) {
        CCoreCartWebService.getCCoreUpdatedCartExperience(
            context, object : CallFinishedCallback<CCoreCartWS> {
                override fun onSuccess(result: CCoreCartWS) {
                    updateCartCount(result.totalUnitCount)
                    callback?.onSuccess(result)
                }

                override fun onFailure(error: WebServiceError) {
                    callback?.onFailure(error)
                }
            }
        )
    }

    /**
     * The caller receives the filtered copy from filterRewards, never the raw server result.
     */
    fun getLoyaltyFlxRewards(context: Context, callback: CallFinishedCallback<FLXLoyaltyRewards>?) {
        FlxLoyaltyWebService.getLoyaltyFlxRewards(context, object : CallFinishedCallback<FLXLoyaltyRewards> {
            override fun onSuccess(result: FLXLoyaltyRewards) {
                val rewards: FLXLoyaltyRewards = filterRewards(result)
                callback?.onSuccess(rewards)
            }

            override fun onFailure(error: WebServiceError) {
                callback?.onFailure(error)
            }
        })
    }

    /**
     * Pass-through with no local state change.
     */
    fun getLoyaltyWallet(context: Context, callback: CallFinishedCallback<FlxLoyaltyWallet>?) {
        FlxLoyaltyWebService.getLoyaltyWallet(context, object : CallFinishedCallback<FlxLoyaltyWallet> {
            override fun onSuccess(result: FlxLoyaltyWallet) {
                callback?.onSuccess(result)
            }

            override fun onFailure(error: WebServiceError) {
                callback?.onFailure(error)
            }
        })
    }

    /**
     * Handles success the same way as cCoreOrderCompletePayment: the count goes to 0 and the TTL
     * data and stored SKU are cleared before forwarding.
     */
    fun placeCCoreCartOrder(
        context: Context,
        cCoreCartOrderWS: CCoreCartOrderWS,
        callback: CallFinishedCallback<CCoreCartOrderSummaryWS>?
    ) {
        CCoreCartWebService.placeCCoreOrder(
            context,
            cCoreCartOrderWS,
            object : CallFinishedCallback<CCoreCartOrderSummaryWS> {
                override fun onSuccess(result: CCoreCartOrderSummaryWS) {
                    updateCartCount(0)
                    clearReservationTTLSecondsData()
                    CartUtils.clearTTLSKU(context = context)
                    callback?.onSuccess(result)
                }

                override fun onFailure(error: WebServiceError) {
                    callback?.onFailure(error)
                }
            }
        )
    }

    /**
     * Same pattern. Removing a promo still refreshes the count from the returned cart.
     */
    fun removeCCoreCartPromoCode(
        context: Context,
        promoCode: String,
        callback: CallFinishedCallback<CCoreCartWS>?
    ) {
        CCoreCartWebService.removeCCorePromo(context, promoCode, object : CallFinishedCallback<CCoreCartWS> {
            override fun onSuccess(result: CCoreCartWS) {
                updateCartCount(result.totalUnitCount)
                callback?.onSuccess(result)
            }

            override fun onFailure(error: WebServiceError) {
                callback?.onFailure(error)
            }
        })
    }

    /**
     * The result is Unit, so there is no cart to read and the count is left unchanged.
     */
    fun setCCoreCartUserInfo(
        context: Context,
        cCoreCartUserWS: CCoreCartUserWS,
        callback: CallFinishedCallback<Unit>?
    ) {
        CCoreCartWebService.setCCoreCartUser(
            context,
            cCoreCartUserWS,
            object : CallFinishedCallback<Unit> {
                override fun onSuccess(result: Unit) {
                    callback?.onSuccess(result)
                }

                override fun onFailure(error: WebServiceError) {
                    callback?.onFailure(error)
                }
            }
        )
    }

    /**
     * Same pattern. The count is taken from the cart returned after the addresses are set.
     */
    fun setShippingBillingAddress(
        context: Context,
        cCoreCartAddressWS: CCoreCartAddressWS,
        callback: CallFinishedCallback<CCoreCartWS>?
    ) {
        CCoreCartWebService.setCCoreShippingBillingAddress(
            context,
            cCoreCartAddressWS,
            object : CallFinishedCallback<CCoreCartWS> {
                override fun onSuccess(result: CCoreCartWS) {
                    updateCartCount(result.totalUnitCount)
                    callback?.onSuccess(result)
                }

                override fun onFailure(error: WebServiceError) {
                    callback?.onFailure(error)
                }
            }
        )
    }

    /**
     * In unit tests there is no real lifecycle, so the observer is attached with observeForever.
     * removeObservers(owner) in unsubscribe does not detach such an observer. The final postUpdate
     * replays cartTotalUnitCount to every observer, not just the new one.
     */
    fun subscribe(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        observer: Observer<CCoreCartObservableData>
    ) {
        if (ManifestUtils.isUnitTest(context)) {
            status.observeForever(observer)
        } else {
            status.observe(lifecycleOwner, observer)
        }
        postUpdate(cartTotalUnitCount)
    }

    /**
     * Removes every observer registered with this owner, including ones added by other callers
     * using the same owner. A null owner does nothing.
     */
    fun unsubscribe(owner: LifecycleOwner?) {
        owner?.let { status.removeObservers(it) }
    }

    /**
     * Same pattern. The count is taken from the cart returned after the delivery mode changes.
     */
    fun updateCCoreCartDeliveryMode(
        context: Context,
        cCoreEditDeliveryModeWS: CCoreEditDeliveryModeWS,
        callback: CallFinishedCallback<CCoreCartWS>?
    ) {
        CCoreCartWebService.updateCCoreDeliveryMode(
             context,
             cCoreEditDeliveryModeWS,
             object : CallFinishedCallback<CCoreCartWS> {
                 override fun onSuccess(result: CCoreCartWS) {
                     updateCartCount(result.totalUnitCount)
                     callback?.onSuccess(result)
                 }

                 override fun onFailure(error: WebServiceError) {
                     callback?.onFailure(error)
                 }
             }
        )
    }

    /**
     * Merges into the existing data: each non-null argument overwrites its field and null
     * arguments leave fields unchanged. Calling with only reservationTTLSeconds = 900 changes that
     * one field, so no field can be reset to null through this method.
     */
    fun updateReservationTTLSecondsData(
        reservationTTLSeconds: Long? = null,
        reservationTTLSecondsLeft: Long? = null,
        inMemorySku: String? = null,
        inMemoryProductName: String? = null,
        reservationTTLSecondsUpdated: Boolean? = null
    ) {
        reservationTTLSeconds?.let {
            reservationTTLSecondsData.reservationTTLSeconds = it
        }
        reservationTTLSecondsLeft?.let {
            reservationTTLSecondsData.reservationTTLSecondsLeft = it
        }
        inMemorySku?.let {
            reservationTTLSecondsData.inMemorySku = it
        }
        inMemoryProductName?.let {
            reservationTTLSecondsData.inMemoryProductName = it
        }
        reservationTTLSecondsUpdated?.let {
            reservationTTLSecondsData.isReservationTTLSecondsUpdated = it
        }
    }

    /**
     * Returns true only for a null uri. Any non-null string, including an empty one, gives false.
     */
    fun isOnBlacklist(uri: String?): Boolean {
        return uri == null
    }
}
