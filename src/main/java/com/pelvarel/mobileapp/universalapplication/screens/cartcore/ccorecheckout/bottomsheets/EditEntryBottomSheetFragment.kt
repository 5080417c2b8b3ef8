/*
 * Shows a non-cancelable bottom sheet for editing one cart entry, set up from the "isEditable" and
 * "isDeliveryProduct" flags in its argument bundle. Callers open it through the companion's show
 * method, which attaches the arguments, shows the sheet under a fixed tag and keeps the callback
 * in the companion. A delivery item can launch the size-and-quantity activity, and an OK result
 * from it closes the sheet. The how-to-get-it card replaces this sheet with the how-to-get-it
 * sheet, and any delivery choice made there goes to the stored callback.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentEditEntryBinding
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.sizeandquantity.SizeAndQuantityActivity
import com.pelvarel.mobileapp.universalapplication.utils.isBopis
import com.pelvarel.mobileapp.webservice.models.CCoreCartEditItemWS
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EditEntryBottomSheetFragment: BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "EditEntryBottomSheetFragment"

        /**
         * Kept at companion level, so all instances share one callback; each show call replaces
         * it, and delivery selections go to whatever is stored when they arrive.
         */
        private var editEntryBottomSheetCallback: EditEntryBottomSheetCallback? = null

        fun show(
            fragmentManager: FragmentManager,
            args: Bundle,
            editEntryBottomSheetCallback: EditEntryBottomSheetCallback
        ) {
            val bottomSheetFragment = EditEntryBottomSheetFragment()
            bottomSheetFragment.arguments = args
            // With cancel disabled, back presses and outside taps leave the sheet open; it closes
            // only through btnClose, an OK result from size-and-quantity, or opening the
            // how-to-get-it sheet.
            bottomSheetFragment.isCancelable = false

            bottomSheetFragment.show(fragmentManager, TAG)

            this.editEntryBottomSheetCallback = editEntryBottomSheetCallback
        }

        /**
         * Finds the sheet by the same TAG that show uses, and does nothing if no sheet with that
         * tag is attached.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as EditEntryBottomSheetFragment?)?.dismiss()
        }

        /** The how-to-get-it toggle, dispatched through the product page's shared click listener. */
        fun onToggleClick(fragment: EditEntryBottomSheetFragment, isDeliveryProduct: Boolean, view: View) {
            fragment.onHowToGetItWithArguments(isDeliveryProduct, view)
        }
    }

    private var _binding: FragmentEditEntryBinding? = null
    /**
     * Valid only after onCreateView has set _binding; reading it before then throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Registered while the fragment is being constructed, which the Activity Result API requires
     * before the fragment starts.
     */
    private val launcherSizeAndQuantity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RESULT_OK closes the sheet, and only while it still has an activity; a cancelled or
        // other result leaves it open.
        if (it.resultCode == Activity.RESULT_OK) {
            if (activity != null) {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditEntryBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        context?.let {
            // A missing bundle or key reads as false, so an entry without arguments is treated as
            // a non-editable pickup item.
            val isEditable = arguments?.getBoolean("isEditable") ?: false
            val isDeliveryProduct = arguments?.getBoolean("isDeliveryProduct") ?: false

            binding.tvEditEntryTitle.text = getString(R.string.edit_entry_bottom_sheet_title)

            if (!isDeliveryProduct) {
                binding.cvSizeAndQuantity.visibility = View.GONE
                // A pickup item's card hands this sheet's arguments (with the store address) on.
                binding.cvHowToGetIt.setOnClickListener { view -> onHowToGetItWithArguments(isDeliveryProduct, view) }
            } else {
                binding.cvSizeAndQuantity.visibility = View.VISIBLE

                // Editable entries get the size-and-quantity label; other delivery entries get the
                // quantity-only label.
                if (isEditable) {
                    binding.tvSizeAndQuantity.text = getString(R.string.edit_entry_bottom_sheet_size_and_quantity)
                } else {
                    binding.tvSizeAndQuantity.text = getString(R.string.edit_entry_bottom_sheet_quantity)
                }

                binding.cvHowToGetIt.setOnClickListener {
                    val fragmentManager = activity?.supportFragmentManager
                    // Copies the arguments, so the delivery flag goes only into the copy and this
                    // fragment's bundle is unchanged; null arguments give an empty bundle.
                    val bundle = Bundle(arguments ?: Bundle())
                    bundle.putBoolean("isDeliveryProduct", isDeliveryProduct)
                    showHowToBottomSheet(fragmentManager, bundle)
                }

                binding.cvSizeAndQuantity.setOnClickListener {
                    // The whole argument bundle is sent as the "cartProduct" extra.
                    context?.let { view ->
                        launcherSizeAndQuantity.launch(
                            Intent(
                                view,
                                SizeAndQuantityActivity::class.java
                            ).putExtra("cartProduct", (arguments))
                        )
                    }
                }
            }

            // The "how to get it" card shows only where BOPIS is on.
            binding.cvHowToGetIt.visibility = if (isBopis(it)) View.VISIBLE else View.GONE
            binding.btnClose.setOnClickListener { dismiss() }
        }
    }

    /**
     * Writes the flag into this fragment's own argument bundle and passes that same bundle on;
     * with null arguments the how-to-get-it sheet receives null.
     */
    private fun onHowToGetItWithArguments(isDeliveryProduct: Boolean, view: View) {
        var fragmentManager = activity?.supportFragmentManager
        arguments?.putBoolean(
            "isDeliveryProduct",
            isDeliveryProduct
        )
        val bundle = arguments

        showHowToBottomSheet(fragmentManager, bundle)
    }

    private fun showHowToBottomSheet(fragmentManager: FragmentManager?, bundle: Bundle?) {
        // Runs only while attached; the sheet is still dismissed when fragmentManager is null, so
        // it closes without opening the next sheet.
        context?.let {
            fragmentManager?.let { fm ->
                HowToGetItBottomSheetFragment.show(
                    fm, bundle,
                    object : HowToGetItBottomSheetCallback {
                        override fun onDeliverySelected(cCoreCartEditItemWS: CCoreCartEditItemWS) {
                            // If no callback is stored, the selection is dropped.
                            editEntryBottomSheetCallback?.onDeliverySelected(cCoreCartEditItemWS)
                        }
                    }
                )
            }

            dismiss()
        }
    }
}
