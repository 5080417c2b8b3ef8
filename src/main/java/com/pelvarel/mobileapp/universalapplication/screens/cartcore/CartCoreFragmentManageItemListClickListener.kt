/*
 * Handles taps on cart item rows for CartCoreFragment by opening the product page, confirming
 * removal or opening the edit bottom sheet. Removal takes two steps: onDelete shows an alert whose
 * Remove button is a CartCoreFragmentManageItemListDialogClickListener with classId 0, and that
 * listener calls back into onDeleteConfirmed, which asks the fragment's presenter to remove the
 * item. Editing packs the entry into a Bundle for EditEntryBottomSheetFragment and forwards the
 * chosen delivery option to the presenter. Both actions that need an activity do nothing when
 * getValidatedActivity returns null.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore

import android.content.DialogInterface
import android.os.Bundle
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.separateNameAndCategory
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.EditEntryBottomSheetCallback
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.EditEntryBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.ProductCorePDPActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.webservice.models.CCoreCartEditItemWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemsWS

class CartCoreFragmentManageItemListClickListener(private val fragment: CartCoreFragment) : CCoreCartItemClickListener {

    override fun onProductImageClick(entry: CCoreCartItemsWS?) {
        val validatedActivity = fragment.getValidatedActivity()
        if (validatedActivity != null) {
            // Name and both formatted prices reach the product page in a PCoreOutOfStock; each
            // goes through ifNull, so a null entry does not stop the tap.
            val outOfStock = PCoreOutOfStock()
            outOfStock.name = entry?.name.ifNull()
            outOfStock.formattedListPrice = entry?.priceData?.formattedOriginalPrice.ifNull()
            outOfStock.formattedSalePrice = entry?.priceData?.formattedValue.ifNull()
            fragment.startActivity(
                ProductCorePDPActivity.newIntent(validatedActivity, entry?.sku.ifNull(), false, false, outOfStock)
            )
        }
    }

    override fun onDelete(productName: String?, cartItemId: String, entry: CCoreCartItemsWS) {
        val string = fragment.getString(R.string.ccore_cart_remove)
        // The message template has a literal "productName" placeholder, so for a template like
        // "Remove productName?" and the name "Shoe" the alert reads "Remove Shoe?".
        val message = string.replace("productName", productName.ifNull())
        // Cancel only dismisses the dialog, while Remove gives the fragment, entry and cartItemId
        // to the shared dialog listener with classId 0.
        fragment.showAlert(
            null,
            message,
            fragment.getString(R.string.generic_cancel),
            DialogInterface.OnClickListener { dialog, which -> onDeleteCancelled(dialog, which) },
            fragment.getString(R.string.generic_remove),
            CartCoreFragmentManageItemListDialogClickListener(fragment, entry, cartItemId, 0)
        )
    }

    companion object {
        private fun onDeleteCancelled(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * This is static so the shared dialog listener can call it. The dialog and which arguments
         * are unused, and the removal itself is left to the presenter.
         */
        @JvmStatic
        fun onDeleteConfirmed(
            fragment: CartCoreFragment,
            entry: CCoreCartItemsWS,
            cartItemId: String,
            dialog: DialogInterface,
            which: Int
        ) {
            fragment.presenter.removeCartItem(entry, cartItemId)
        }
    }

    override fun onEditEntryClick(entry: CCoreCartItemsWS?) {
        val validatedActivity = fragment.getValidatedActivity()
        if (validatedActivity != null) {
            val supportFragmentManager = validatedActivity.supportFragmentManager
            val bundle = Bundle()
            bundle.putString("cartItemSize", entry?.size)
            // Only the size "NS" marks the entry as not editable, and a null size goes through
            // ifNull before the comparison.
            bundle.putBoolean("isEditable", entry?.size.ifNull() != "NS")
            bundle.putInt("cartItemQuantity", entry?.quantity.checkForNull())
            bundle.putString("productSKU", entry?.sku)
            bundle.putString("productId", entry?.cartItemId)
            // Only the second part of the pair returned by separateNameAndCategory is passed as
            // the name.
            bundle.putString("productName", entry?.name.separateNameAndCategory().second)
            // This is true only when the fulfillment type is listed in
            // Constants.DELIVERY_FULFILLMENT_TYPES; a null entry passes null to contains.
            bundle.putBoolean("isDeliveryProduct", Constants.DELIVERY_FULFILLMENT_TYPES.contains(entry?.fulfillmentType))
            if (entry != null) {
                val sizesAvailable = entry.sizesAvailable
                // The sizes are added only when present and non-empty, and the cast requires the
                // list to be an ArrayList at runtime or it throws ClassCastException.
                if (sizesAvailable != null && sizesAvailable.isNotEmpty()) {
                    bundle.putStringArrayList("cartItemAvailableSizes", sizesAvailable as ArrayList<String>)
                }
            }
            if (entry != null) {
                val selectedSizeGroup = entry.selectedSizeGroup
                if (selectedSizeGroup != null) {
                    bundle.putString("cartItemSizeGroup", selectedSizeGroup)
                }
            }
            // Address keys come from the delivery point of service, and each one gets null when
            // the entry, store or address is missing.
            val address = entry?.deliveryPointOfService?.address
            bundle.putString("addressLineOne", address?.addressLine1)
            bundle.putString("addressLineTwo", address?.addressLine2)
            bundle.putString("city", address?.city)
            bundle.putString("state", address?.regionIsocodeShort)
            bundle.putString("zipCode", address?.postalCode)
            // The callback handles only a delivery choice, passing the edit model unchanged to the
            // presenter.
            EditEntryBottomSheetFragment.show(supportFragmentManager, bundle, object : EditEntryBottomSheetCallback {
                override fun onDeliverySelected(cCoreCartEditItemWS: CCoreCartEditItemWS) {
                    fragment.presenter.editCCoreCartEntryForDelivery(cCoreCartEditItemWS)
                }
            })
        }
    }
}
