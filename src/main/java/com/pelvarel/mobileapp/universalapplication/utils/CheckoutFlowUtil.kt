package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.pelvarel.mobileapp.cart.CartUtils
import com.pelvarel.mobileapp.cart.DeliveryUtils
import com.pelvarel.mobileapp.cart.models.Cart
import com.pelvarel.mobileapp.cart.models.ShippingMode
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.models.DeliveryModeGroupEnum

object CheckoutFlowUtil {

    /**
     * Sets text value for the Number of Items label in Shipping Mode Screen
     * @param context Android context from fragment
     * @param thisShipping List of shipping modes in the cart
     * @param tv_numberItems Reference to view in screen
     */
    fun checkoutShippingNumItems(context: Context?, thisShipping: List<ShippingMode>?, tv_numberItems: AppCompatTextView) {
        var totalItems = 0
        // Sums quantities across all entries of every shipping mode; a null list or null entries
        // leave the count at 0, which is still shown.
        thisShipping?.forEach { thisShippingItem ->
            if (nullSafe(thisShippingItem.entries?.isNotEmpty())) {
                thisShippingItem.entries?.forEach {
                    totalItems += it.quantity
                }
            }
        }

        tv_numberItems.visibility = View.VISIBLE
        // With a null context the text is set to null, though the label is still made visible.
        tv_numberItems.text = context?.getString(R.string.checkout_shipping_num_items)?.let {
            // Replaces the "numItems" placeholder in the string resource with the total, e.g. 2 +
            // 3 quantities give "5".
            it.replace("numItems", totalItems.toString())
        }
    }

    fun numberofItems(context: Context, numberOfItems: Int): String {
        return context.getString(R.string.checkout_shipping_num_items).replace("numItems", numberOfItems.toString())
    }

    fun shouldShowShippingNotice(context: Context, cartWS: CCoreCartWS?): Boolean {
        // True when either address line matches the PO box pattern or the region code is an armed
        // forces one; a null cart or address is passed on as null lines and a defaulted region
        // code.
        return if (CartUtils.checkForPOBoxAddress(cartWS?.shippingAddress?.addressLine1, context.getString(R.string.checkout_po_box_regex)) ||
                CartUtils.checkForPOBoxAddress(cartWS?.shippingAddress?.addressLine2, context.getString(R.string.checkout_po_box_regex)) ||
                RegionManagerUtils.isAddressArmedForcesRegionCode(cartWS?.shippingAddress?.regionIsocodeShort.ifNull()))
            true else false
    }

    /**
     * Determines whether the [Cart] may be paid with an installment plan. It may not when any of its
     * delivery groups is pickup today or ship to store, or when it contains a gift card.
     *
     * @param cart Is the [Cart] object
     * @return true if the cart is null, empty or has none of the above
     */
    fun supportsInstallmentPlan(cart: Cart?): Boolean {
        // A null cart, or one with no entries, counts as supporting an installment plan.
        cart?.let {
            if (it.entries.isNotEmpty()) {
                val deliveryModesList = DeliveryUtils.buildDeliveryModesList(it.deliveryModeGroups, it.entries)
                if (deliveryModesList.isNotEmpty()) {
                    // Any single pickup-today or ship-to-store group rules out the plan for the
                    // whole cart.
                    deliveryModesList.forEach { deliveryModeGroup ->
                        if (deliveryModeGroup.type == DeliveryModeGroupEnum.PICKUP_TODAY ||
                            deliveryModeGroup.type == DeliveryModeGroupEnum.SHIP_TO_STORE) {
                            return false
                        }
                    }
                }
                // Gift cards are checked after delivery modes; one gift card entry is enough to
                // return false.
                it.entries.forEach { entry ->
                    if (PDPUtils.isGiftCard(entry.sku.ifNull())) {
                        return false
                    }
                }
            }
            return true
        }
        return true
    }
}
