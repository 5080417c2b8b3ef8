/*
 * Shows the loyalty card as a non-cancelable bottom-sheet dialog built from an argument Bundle.
 * onCreate sets the dialog style. onCreateView inflates the layout and raises the window
 * brightness to 1.0. onViewCreated expands the sheet, dismisses on collapse or on the cancel icon,
 * and fills name, member number, barcode and tier from the arguments, each group only when all of
 * its values are present. The isFLXCashDiscount branch swaps in the rebranded logo and tier
 * layout. onDestroyView clears the binding and sets brightness to 0.0.
 */
package com.pelvarel.mobileapp.universalapplication.screens.loyaltycard.revamp

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.DialogLoyaltyCardRevampBinding
import com.pelvarel.mobileapp.universalapplication.utils.isFLXCashDiscount
import com.ralrelix.sdk.bootstrap.SdkBootstrap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.zxing.BarcodeFormat
import timber.log.Timber

class LoyaltyCardRevampDialog : BottomSheetDialogFragment() {
    private var _binding: DialogLoyaltyCardRevampBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Draws a CODE_128 barcode of 328 by 55 dp in pixels. Without a context nothing is drawn. Any
     * encoding exception is logged and blanks the image.
     */
    private fun generateBarCode(contents: String) {
        try {
            context?.apply {
                val bitmap = SdkBootstrap.encodeBitmap(
                    contents,
                    BarcodeFormat.CODE_128,
                    UnitConversionUtil.getPixelsFromDPs(this, 328f).toInt(),
                    UnitConversionUtil.getPixelsFromDPs(this, 55f).toInt()
                )
                binding.ivLoyaltyBarcode.setImageBitmap(bitmap)
            }
        } catch (e: Exception) {
            Timber.e(e)
            binding.ivLoyaltyBarcode.setImageBitmap(null)
        }
    }

    companion object {
        fun newInstance(intent: Bundle): LoyaltyCardRevampDialog {
            return LoyaltyCardRevampDialog().apply {
                // The Bundle is stored as the arguments as is, so its keys must match those read
                // in onViewCreated.
                arguments = intent
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogZoomAnim
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // Anchors the dialog window to the bottom of the screen.
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside touches do not close the dialog. It closes only by collapsing
        // the sheet or tapping the cancel icon.
        isCancelable = false

        _binding = DialogLoyaltyCardRevampBinding.inflate(layoutInflater, container, false)
        // The window's brightness stays at 1.0, the top of the 0 to 1 range, while the card is
        // shown.
        setScreenBrightness(1.0f)

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        // Runs after _binding is cleared. This is fine because setScreenBrightness touches only
        // the dialog window, not the views.
        setScreenBrightness(0.0f)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // clDlcrTop must be a child of a CoordinatorLayout with a BottomSheetBehavior, or
        // BottomSheetBehavior.from throws IllegalArgumentException.
        BottomSheetBehavior.from(binding.clDlcrTop).run {
            state = BottomSheetBehavior.STATE_EXPANDED

            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging the sheet down to collapsed closes the dialog instead of leaving a
                    // partly visible sheet.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        dismiss()
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        val flxNumber = arguments?.getString("flx_number")
        val firstName = arguments?.getString("firstName")
        val lastName = arguments?.getString("lastName")

        if (flxNumber != null && firstName != null && lastName != null) {
            binding.tvUserName.text = getString(R.string.generic_localized_name).formatWithMap(
                mapOf(
                    "firstName" to firstName,
                    "lastName" to lastName
                )
            )
            // The builder receives a single appended string, so its text equals the formatted
            // label.
            val memberLabel = StringBuilder()
            memberLabel.append(
                getString(R.string.loyalty_card_member_number_label).formatWithMap(
                    mapOf(
                        "flx_number" to flxNumber
                    )
                )
            )

            binding.tvMemberLabel.text = memberLabel.toString()
            // TalkBack: prepend the member number label before the spaced-out number
            binding.tvMemberLabel.contentDescription =
                getString(R.string.my_account_revamp_member_number) + " : " + formatSpacingNumbers(
                    flxNumber
                )
            generateBarCode(flxNumber)
        }
        val currentPoints = arguments?.getString("current_xpoints")
        val currentTier = arguments?.getString("current_tier")

        if (currentPoints != null && currentTier != null) {
            binding.tvCurrentTier.text = currentTier
            // Both the classic and the revamp tier containers receive a localized label followed
            // by the tier name, so either layout reads correctly.
            binding.clDialogLoyalty.contentDescription =
                "${context?.resources?.getString(R.string.loyalty_card_my_tier)} $currentTier"
            binding.tvCurrentTierRevamp.text = currentTier
            binding.clTierLoyaltyRevamp.contentDescription = "${context?.resources?.getString(R.string.my_account_loyalty_dashboard_tier_flx_revamp)} $currentTier"
        }
        binding.tvFlxLogoRewards.text = getString(R.string.my_account_revamp_rewards)
        binding.tvFlxLogoRewards.contentDescription = "${getString(R.string.generic_flx_image_a11y)} ${getString(R.string.my_account_revamp_rewards)}"
        binding.ivFlxBarcodeDialogCancel.setOnClickListener {
            dismiss()
        }
        // In cash-discount mode, the text label is hidden and the rebranded logo is used. The
        // revamp tier and logo containers are shown, and the classic tier logo is hidden.
        if (view.context.isFLXCashDiscount()) {
            binding.tvFlxLogoRewards.visibility = View.GONE
            binding.ivFlxLogo.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_flx_rebrand_rewards))
            binding.ivFlxLogo.contentDescription = getString(R.string.flx_rewards)
            binding.clTierLoyaltyRevamp.visibility = View.VISIBLE
            binding.clLogoRevamp.visibility = View.VISIBLE
            binding.clTierLogo.visibility = View.GONE
        }
    }

    /**
     * Updates screenBrightness on the window's LayoutParams and assigns them back so the window
     * applies the change. If the dialog or window is null, nothing changes.
     */
    fun setScreenBrightness(screenBrightness: Float) {
        val layoutParams = dialog?.window?.attributes

        layoutParams?.screenBrightness = screenBrightness
        dialog?.window?.attributes = layoutParams
    }

}
