/*
 * A bottom sheet lists delivery or pickup speeds and reports the chosen one through a callback.
 * The companion show builds the sheet, fills its fields and shows it under a fixed tag, and the
 * companion dismiss later looks up that same tag. When a row is selected, a standard mode or an
 * empty non-rush list reports the choice and closes the sheet at once. Any other mode first opens
 * DeliveryPickupSpeedRushExclusionActivity, and its OK result goes to the same callback before the
 * sheet closes. onViewCreated builds the adapter from the stored fields, so they must be set
 * before the view is created.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.deliverypickupspeed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentDeliveryPickupSpeedBinding
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.webservice.models.CCoreCartDeliveryModesWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemsWS
import com.pelvarel.mobileapp.webservice.models.DeliveryModeWS
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DeliveryPickupSpeedBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "DeliverySpeedBottomSheetFragment"

        /**
         * The values are assigned straight onto the new instance's fields rather than passed
         * through arguments, and the sheet is then shown under TAG.
         */
        fun show(
            fragmentManager: FragmentManager,
            isPickup: Boolean,
            deliverySpeedList: List<CCoreCartDeliveryModesWS>?,
            selectedDeliverySpeed: DeliveryModeWS? = null,
            nonRushDeliverySpeedItems: List<CCoreCartItemsWS>?,
            deliverySpeedBottomSheetCallback:
                DeliveryPickupSpeedBottomSheetCallback
        ) {
            DeliveryPickupSpeedBottomSheetFragment()
                .also {
                    it.isPickup = isPickup
                    it.deliverSpeedList = deliverySpeedList
                    it.selectedDeliverySpeed = selectedDeliverySpeed
                    it.nonRushDeliverySpeedItems = nonRushDeliverySpeedItems
                    it.deliverySpeedBottomSheetCallback = deliverySpeedBottomSheetCallback
                }.show(fragmentManager, TAG)
        }

        /**
         * The nullable cast makes this a no-op when no fragment with TAG is attached.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as DeliveryPickupSpeedBottomSheetFragment?)?.dismiss()
        }
    }

    private var _binding: FragmentDeliveryPickupSpeedBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    private var isPickup: Boolean = false
    private var deliverSpeedList: List<CCoreCartDeliveryModesWS>? = null
    private var selectedDeliverySpeed: DeliveryModeWS? = null
    private var nonRushDeliverySpeedItems: List<CCoreCartItemsWS>? = null

    /**
     * lateinit, so it must be set through show before any row is tapped; the result handler checks
     * isInitialized, but the row click path does not.
     */
    private lateinit var deliverySpeedBottomSheetCallback: DeliveryPickupSpeedBottomSheetCallback

    /**
     * Registered as a property initializer so that registration happens during fragment
     * construction, before the fragment is started, as the Activity Result API requires.
     */
    private val launcherRushShippingExclusion =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK forwards the result and closes the sheet; other result codes leave
            // the sheet open. If the result carries no data, the callback receives null.
            if (it.resultCode == Activity.RESULT_OK) {
                if (::deliverySpeedBottomSheetCallback.isInitialized) {
                    deliverySpeedBottomSheetCallback.onDeliveryPickupSpeedSelected(
                        it.data?.getParcelableExtra(
                            "selectedDeliveryMode"
                        )
                    )
                }
                dismiss()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDeliveryPickupSpeedBinding.inflate(inflater, container, false)
        .let { _binding = it }
        .run { binding.root }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val deliverySpeedBottomSheetAdapterListener =
            object : DeliveryPickupSpeedBottomSheetAdapter.DeliverySpeedBottomSheetAdapterListener {
                override fun onSelectButtonClicked(deliverySpeed: CCoreCartDeliveryModesWS) {
                    // Runs only while the fragment has a context.
                    context?.apply {
                        // Non-standard speeds go through the exclusion screen when some items are listed as non-rush
                        if (deliverySpeed.deliveryModeCode == "standard" ||
                            nonRushDeliverySpeedItems.isNullOrEmpty()
                        ) {
                            deliverySpeedBottomSheetCallback.onDeliveryPickupSpeedSelected(
                                deliverySpeed
                            )
                            dismiss()
                        } else {
                            // For example, an "express" mode with two non-rush items lands here,
                            // while "standard" or an empty list takes the branch above.
                            launcherRushShippingExclusion.launch(
                                Intent(
                                    this,
                                    DeliveryPickupSpeedRushExclusionActivity::class.java
                                ).apply {
                                    putExtra("isPickup", isPickup)
                                    putExtra(
                                        "selectedDeliveryMode",
                                        deliverySpeed
                                    )
                                    // The list is copied into an ArrayList so it fits the
                                    // Serializable putExtra overload; a null list stays null.
                                    putExtra(
                                        "nonRushShippingItems",
                                        nonRushDeliverySpeedItems?.let { ArrayList(it) }
                                    )
                                }
                            )
                        }
                    }
                }
            }
        with(binding) {
            context?.apply {
                if (isPickup)
                    tvDeliveryPickupSpeedTitle.text = getString(R.string.speed_bottom_sheet_pickup_title)
                else
                    tvDeliveryPickupSpeedTitle.text = getString(R.string.speed_bottom_sheet_delivery_title)
                // setHasFixedSize skips layout passes for item changes that do not alter the
                // list's own size.
                rvDeliverySpeedList.setHasFixedSize(true)
                rvDeliverySpeedList.layoutManager = LinearLayoutManager(this)
                // With a null list no adapter is set, and the list stays empty.
                deliverSpeedList?.let {
                    rvDeliverySpeedList.adapter = DeliveryPickupSpeedBottomSheetAdapter(
                        it,
                        selectedDeliverySpeed,
                        this,
                        deliverySpeedBottomSheetAdapterListener,
                        UserDB.getDefaultInstance()?.loyaltyStatus.nullSafe()
                    )
                }
            }
            btnClose.setOnClickListener { dismiss() }
        }
    }
}
