/*
 * Shows a loyalty card screen built from string values passed in the fragment arguments.
 * newInstance copies an Intent's extras into the arguments. onCreateView reads five keys into the
 * fields and inflates the binding. onViewCreated then fills the name, member number and barcode
 * only when the number, first name and last name are all present, and fills points and tier only
 * when both of those are present. The binding exists only between onCreateView and onDestroyView,
 * which clears it.
 */
package com.pelvarel.mobileapp.universalapplication.screens.loyaltycard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.core.utils.currentXPointsFormat
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentLoyaltyCardBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.ralrelix.sdk.bootstrap.SdkBootstrap
import com.google.zxing.BarcodeFormat
import timber.log.Timber

class LoyaltyCardFragment : BaseFragment() {

    private var _binding: FragmentLoyaltyCardBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var flxNumber: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    private var currentTier: String? = null
    private var currentPoints: String? = null

    /**
     * Encodes contents as a CODE_128 barcode of 328 by 55 dp converted to pixels. With no context
     * nothing is drawn. Any exception from encoding is logged and clears the image.
     */
    private fun generateBarCode(contents: String) {
        try {
            context?.apply {
                val bitmap = SdkBootstrap.encodeBitmap(contents, BarcodeFormat.CODE_128, UnitConversionUtil.getPixelsFromDPs(this, 328f).toInt(), UnitConversionUtil.getPixelsFromDPs(this, 55f).toInt())
                binding.ivLoyaltyBarcode.setImageBitmap(bitmap)
            }
        } catch (e: Exception) {
            Timber.e(e)
            binding.ivLoyaltyBarcode.setImageBitmap(null)
        }
    }

    companion object {
        fun newInstance(intent: Intent): LoyaltyCardFragment {
            return LoyaltyCardFragment().apply {
                // If the Intent has no extras, the arguments are null, every field stays null and
                // onViewCreated fills nothing.
                arguments = intent.extras
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each key must match the one put into the Intent. A missing key gives null, and the
        // matching section stays unfilled.
        flxNumber = arguments?.getString("flx_number")
        firstName = arguments?.getString("firstName")
        lastName = arguments?.getString("lastName")
        currentTier = arguments?.getString("current_tier")
        currentPoints = arguments?.getString("current_xpoints")
        _binding = FragmentLoyaltyCardBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Local copies let the null checks smart-cast, which the mutable properties alone do not
        // allow.
        val capturedFlxNumber = flxNumber
        val capturedFirstName = firstName
        val capturedLastName = lastName
        if (capturedFlxNumber != null && capturedFirstName != null && capturedLastName != null) {
            binding.tvUserName.text = getString(R.string.generic_localized_name).formatWithMap(mapOf("firstName" to capturedFirstName, "lastName" to capturedLastName))
            binding.tvMemberLabel.text = getString(R.string.loyalty_card_member_number_label).formatWithMap(mapOf("flx_number" to capturedFlxNumber))
            // TalkBack: prepend the FLX ID label before the spaced-out number
            binding.tvMemberLabel.contentDescription = getString(R.string.generic_flx_id_a11y) + " : " + formatSpacingNumbers(capturedFlxNumber)
            generateBarCode(capturedFlxNumber)
        }
        val capturedCurrentPoints = currentPoints
        val capturedCurrentTier = currentTier
        // Points and tier are shown together or not at all. Formatting the points needs a non-null
        // context.
        if (capturedCurrentPoints != null && capturedCurrentTier != null) {
            context?.let {
                binding.tvRedeemableXpoints.text = capturedCurrentPoints.currentXPointsFormat(it)
            }
            binding.tvCurrentTier.text = capturedCurrentTier
        }
    }

}
