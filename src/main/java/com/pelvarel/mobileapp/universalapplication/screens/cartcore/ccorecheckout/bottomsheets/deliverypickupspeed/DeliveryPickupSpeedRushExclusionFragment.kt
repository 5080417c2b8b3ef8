/*
 * Fills a bottom sheet from its arguments Bundle: the selected delivery mode's name and cost, an
 * arrival-time line, and thumbnails for the "nonRushShippingItems" list. At most three thumbnails
 * are shown, and a "+N" counter covers the rest. The Bundle is attached by newInstance and read
 * only in onViewCreated, after the binding exists. Continue returns the selected delivery mode to
 * the host activity with RESULT_OK and closes it. The edit-speed button closes the activity
 * without setting a result.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.deliverypickupspeed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentDeliveryPickupSpeedRushExclusionBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.utils.ProductImageUtils
import com.pelvarel.mobileapp.webservice.models.CCoreCartDeliveryModesWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemsWS

class DeliveryPickupSpeedRushExclusionFragment : BaseFragment() {
    private var _binding: FragmentDeliveryPickupSpeedRushExclusionBinding? = null
    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; any access
     * outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentDeliveryPickupSpeedRushExclusionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When getValidatedActivity yields null, no text is filled and no click listener is
        // attached.
        getValidatedActivity()?.let { validatedActivity ->
            binding.run {
                // A missing "isPickup" key reads as false, so the delivery wording is the fallback
                // label.
                nullSafe(arguments?.getBoolean("isPickup", false)).let {
                    if (it) {
                        btnEditSpeed.text = getString(R.string.speed_bottom_sheet_edit_pickup_speed)
                    } else {
                        btnEditSpeed.text = getString(R.string.speed_bottom_sheet_edit_delivery_speed)
                    }
                }

                // Without a "selectedDeliveryMode" parcelable, both speed text views keep whatever
                // the layout sets.
                arguments?.getParcelable<CCoreCartDeliveryModesWS>("selectedDeliveryMode")?.let { deliveryModes ->
                    tvSelectedSpeed.text = deliveryModes.name?.lowercase()
                    tvSelectedSpeedPrice.text = deliveryModes.deliveryCost?.formattedValue
                }

                btnContinue.setOnClickListener {
                    getValidatedActivity()?.let { activity ->
                        val resultIntent = Intent()
                        // The extra is re-read from the arguments at click time, so the caller
                        // gets back exactly what was passed in, including null when it was absent.
                        resultIntent.putExtra(
                            "selectedDeliveryMode",
                            arguments?.getParcelable<CCoreCartDeliveryModesWS>("selectedDeliveryMode")
                        )
                        activity.setResult(Activity.RESULT_OK, resultIntent)
                        activity.finish()
                    }
                }

                btnEditSpeed.setOnClickListener {
                    // No setResult here, so the caller receives the activity's existing result.
                    getValidatedActivity()?.finish()
                }

                val nonRushShippingItems =
                    arguments?.getParcelableArrayList<CCoreCartItemsWS>("nonRushShippingItems")

                // Only the first excluded item's delivery modes are checked, and only its first
                // mode fills the arrival text; a null list on that item leaves the view's
                // visibility untouched.
                nonRushShippingItems?.let { items ->
                    items.firstOrNull()?.deliveryModes?.let { deliveryModes ->
                        if (deliveryModes.isNotEmpty()) {
                            // Fills the "deliveryModeSpeed" token of the arrival time text
                            tvExcludedArrivalTime.text = getString(R.string.ccore_checkout_flow_arrival_time_frame)
                                .formatWithMap(mapOf("deliveryModeSpeed" to deliveryModes[0].name))
                            tvExcludedArrivalTime.visibility = View.VISIBLE
                        } else {
                            tvExcludedArrivalTime.visibility = View.GONE
                        }
                    }
                }

                includeProductImages.run {
                    // Each image slot is revealed only when the list is long enough; otherwise the
                    // slot keeps its layout visibility.
                    if (nullSafe(nonRushShippingItems?.isNotEmpty())) {
                        ivProductImageFirst.visibility = View.VISIBLE
                        ProductImageUtils.loadImage(
                            validatedActivity,
                            ivProductImageFirst,
                            nonRushShippingItems?.get(0)?.sku
                        )
                    }
                    if (checkForNull(nonRushShippingItems?.size) > 1) {
                        ivProductImageSecond.visibility = View.VISIBLE
                        ProductImageUtils.loadImage(
                            validatedActivity,
                            ivProductImageSecond,
                            nonRushShippingItems?.get(1)?.sku
                        )
                    }
                    if (checkForNull(nonRushShippingItems?.size) > 2) {
                        ivProductImageThird.visibility = View.VISIBLE
                        ProductImageUtils.loadImage(
                            validatedActivity,
                            ivProductImageThird,
                            nonRushShippingItems?.get(2)?.sku
                        )
                    }
                    // Items beyond three are counted rather than drawn: five items show three
                    // thumbnails and "+2".
                    if (checkForNull(nonRushShippingItems?.size) > 3) {
                        tvProductImageMore.visibility = View.VISIBLE
                        tvProductImageMore.text =
                            String.format(
                                "+%s",
                                checkForNull(nonRushShippingItems?.size) - 3
                            )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Callers should supply "isPickup", "selectedDeliveryMode" and "nonRushShippingItems"; a
         * null bundle leaves every view at its layout defaults.
         */
        fun newInstance(bundle: Bundle?): DeliveryPickupSpeedRushExclusionFragment {
            return DeliveryPickupSpeedRushExclusionFragment().apply {
                arguments = bundle
            }
        }
    }
}
