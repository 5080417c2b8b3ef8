/*
 * Shows a bottom sheet telling the user that some cart items cannot ship to the chosen address
 * type, with thumbnails of those items and two ways out. The companion show() builds the fragment
 * and sets its address type, items, address and callback directly on fields, then shows it under a
 * fixed tag. onViewCreated fills the two labels and the image row, then wires the buttons. Change
 * address passes the address to the callback, while remove items first asks for confirmation in an
 * alert and then passes the item list; both paths dismiss the sheet afterward.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentShippingNoteBottomSheetBinding
import com.pelvarel.mobileapp.universalapplication.utils.ProductImageUtils
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemsWS
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShippingNoteBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentShippingNoteBottomSheetBinding? = null
    private var addressType: String? = null
    private var shippingAddress: CCoreCartAddressWS? = null
    private var deliveryItems: List<CCoreCartItemsWS>? = null
    /**
     * Set only through show(); if the system recreates this fragment, this field and the arguments
     * above start empty again, so the recreated sheet closes itself when its view is created.
     */
    private lateinit var shippingNoteBottomSheetCallback: ShippingNoteBottomSheetCallback
    /**
     * Valid only between onCreateView and the end of the view's life; reading it earlier throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShippingNoteBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here leaves the labels and listeners unset, so the restored sheet closes
        // without ever reaching the callback.
        if (!::shippingNoteBottomSheetCallback.isInitialized) {
            dismiss()
            return
        }
        binding.tvShippingRestriction.setLabel(
            LABEL_ADDRESS_TYPE,
            addressType,
            getString(R.string.shipping_note_address_restriction)
        )
        // Both labels use the same placeholder key; only the title variant is title-cased, and
        // only when the type equals the military address string, so every other type appears
        // exactly as given.
        binding.tvShippingRestrictionTitle.setLabel(
            LABEL_ADDRESS_TYPE,
            if (addressType == getString(R.string.shipping_note_military_address)) addressType?.toTitleCase() else addressType,
            getString(R.string.shipping_note_address_not_eligible)
        )

        binding.btnChangeAddress.setOnClickListener {
            // With a null address the tap does nothing and the sheet stays open.
            shippingAddress?.let {
                shippingNoteBottomSheetCallback.onChangeAddress(it)
                dismiss()
            }
        }

        binding.btnRemoveItems.setOnClickListener {
            context?.run {
                AlertDialog.Builder(this, R.style.AlertDialogTheme).apply {
                    // Being non-cancelable, the alert closes only through its two buttons, and
                    // Cancel leaves the bottom sheet open underneath.
                    setCancelable(false)
                    setTitle(getString(R.string.shipping_note_remove_title))
                    setMessage(getString(R.string.shipping_note_remove_alert_message))

                    setNegativeButton(R.string.generic_cancel) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }
                    // The item list goes to the callback exactly as it was given, so it may be
                    // null or empty.
                    setPositiveButton(R.string.shipping_note_remove_alert_button) { dialog: DialogInterface, _: Int ->
                        shippingNoteBottomSheetCallback.onRemoveItems(deliveryItems)
                        dismiss()
                        dialog.dismiss()
                    }
                }.create().show()
            }
        }

        // Populate product images
        context?.run {
            binding.includeProductImages.apply {
                // Each image slot is made visible only when the list is long enough for it; with 5
                // items, slots one to three load the first three SKUs and the counter shows +2.
                if (deliveryItems?.isNotEmpty().nullSafe()) {
                    ivProductImageFirst.visibility = View.VISIBLE
                    ProductImageUtils.loadImage(this@run, ivProductImageFirst, deliveryItems?.get(0)?.sku)
                }
                if (deliveryItems?.size.checkForNull() > 1) {
                    ivProductImageSecond.visibility = View.VISIBLE
                    ProductImageUtils.loadImage(this@run, ivProductImageSecond, deliveryItems?.get(1)?.sku)
                }
                if (deliveryItems?.size.checkForNull() > 2) {
                    ivProductImageThird.visibility = View.VISIBLE
                    ProductImageUtils.loadImage(this@run, ivProductImageThird, deliveryItems?.get(2)?.sku)
                }
                if (deliveryItems?.size.checkForNull() > 3) {
                    tvProductImageMore.visibility = View.VISIBLE
                    // Counts only the items beyond the three pictured; for example, 4 items give
                    // "+1".
                    tvProductImageMore.text = String.format("+%s", deliveryItems?.size.checkForNull() - 3)
                }
            }
        }

        binding.btnClose.setOnClickListener { dismiss() }
    }

    companion object {

        private const val TAG = "ShippingNoteBottomSheetFragment"
        private const val LABEL_ADDRESS_TYPE = "addressType"

        fun show(
            fragmentManager: FragmentManager,
            addressType: String?,
            deliveryItems: List<CCoreCartItemsWS>?,
            shippingAddress: CCoreCartAddressWS?,
            shippingNoteBottomSheetCallback: ShippingNoteBottomSheetCallback,
        ) {
            // When a sheet with this tag is already attached, the call is ignored and its new
            // arguments and callback are dropped.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                ShippingNoteBottomSheetFragment().apply {
                    this.addressType = addressType
                    this.deliveryItems = deliveryItems
                    this.shippingAddress = shippingAddress
                    // Set before show() so that onViewCreated finds the callback initialized on
                    // the first creation.
                    this.shippingNoteBottomSheetCallback = shippingNoteBottomSheetCallback
                }.also {
                    it.show(fragmentManager, TAG)
                }
            }
        }

        /**
         * Does nothing when no fragment is found under the tag.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as ShippingNoteBottomSheetFragment?)?.dismiss()
        }
    }
}
