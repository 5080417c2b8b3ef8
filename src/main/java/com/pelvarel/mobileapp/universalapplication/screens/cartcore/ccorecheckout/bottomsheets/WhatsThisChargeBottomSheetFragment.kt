/*
 * Shows a bottom sheet explaining a delivery fee, in which the fee name is bold and the department
 * name is a blue tappable link followed by an icon. Tapping the link opens a URL through the
 * custom tabs helper. The helper is set up in onResume and unbound in onPause, so it is bound
 * while the sheet is in the foreground. onViewCreated builds the styled text by locating the fee
 * and department names inside the description string and placing spans at those offsets.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentWhatsThisChargeInfoBinding
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WhatsThisChargeBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * One helper per fragment instance, shared by the lifecycle methods and the link's click
     * handler.
     */
    private val customTabsManager = CustomTabsManager()
    private var _binding: FragmentWhatsThisChargeInfoBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWhatsThisChargeInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onPause() {
        customTabsManager.unbindService(context)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        customTabsManager.setupCustomTab(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.run {
            val feeName = getString(R.string.generic_colorado_retail_delivery_fee)
            val description = getString(R.string.whats_this_charge_bottom_sheet_desc)
            val departmentName = getString(R.string.generic_colorado_department_of_revenue)

            binding.tvDescOne.apply {
                // Without this movement method the ClickableSpan set on the text would not receive
                // taps.
                movementMethod = LinkMovementMethod.getInstance()
                text = getSpannableStringBuilderForRetailDeliveryFeeInfo(
                    this@run,
                    description,
                    departmentName,
                    feeName
                )
            }
            binding.btnClose.setOnClickListener { onCloseClicked(it) }
        }
    }

    private fun getSpannableStringBuilderForRetailDeliveryFeeInfo(
        context: Context,
        description: String,
        departmentName: String,
        feeName: String
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(description)
        val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.icon_mail_new_message_custom)
        // The ImageSpan needs bounds to have a drawn size, so the drawable is given its intrinsic
        // dimensions.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val arrowImageSpan = if (drawable != null) ImageSpan(drawable, ImageSpan.ALIGN_BASELINE) else null
        // start is the index just past the department name. If the name occupies 10 through 29,
        // then start is 30, the icon covers index 31 and end is 32. The description must therefore
        // hold at least two characters after the name for these offsets to exist.
        val start = description.indexOf(departmentName).plus(departmentName.length)
        val end = start + ICONS_LENGTH

        // The bold span runs from the fee name's first character through one character past the
        // name.
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            description.indexOf(feeName),
            description.indexOf(feeName).plus(feeName.length).plus(1),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder.setSpan(
            arrowImageSpan,
            start + 1,
            start + ICONS_LENGTH,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder.insert(end, "")
        val colorDeptPhoneNumberClickableSpan =
            getColoradoDeptOfRevenueClickableSpan(context.getString(R.string.url_colorado_department_of_revenue))
        // The link and color spans both run from the department name's start to end, so the icon
        // is tappable and colored along with the name.
        spannableStringBuilder.setSpan(
            colorDeptPhoneNumberClickableSpan,
            description.indexOf(departmentName),
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.main_blue
                )
            ), description.indexOf(departmentName), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    fun getColoradoDeptOfRevenueClickableSpan(clickableStringURL: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                customTabsManager.showUrl(context, clickableStringURL, "")
            }
        }
    }

    companion object {
        private const val TAG = "WhatsThisChargeBottomSheetFragment"
        private const val ICONS_LENGTH = 2

        /**
         * Creates a new sheet on every call, since nothing checks for an existing one under TAG.
         */
        fun show(fragmentManager: FragmentManager) {
            WhatsThisChargeBottomSheetFragment().run {
                show(fragmentManager, TAG)
            }
        }
    }
}
