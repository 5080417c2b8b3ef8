/*
 * Shows a non-cancelable bottom sheet with a title, two description lines and an optional action
 * button whose click is passed to a callback from the caller. show() stores all the texts and the
 * callback in companion fields shared across instances, then adds the sheet under TAG. setUpViews
 * reads those fields once the view exists. The close button dismisses the sheet, while the action
 * button only notifies the callback.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.databinding.NotificationBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NotificationBottomSheet : BottomSheetDialogFragment() {

    private var _binding: NotificationBottomSheetBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView, which clears it so the destroyed view
     * hierarchy is not held.
     */
    private val binding get() = _binding!!

    companion object {

        private var titleText : String? = null
        private var descOneText : String? = null
        private var descTwoText : String? = null
        private var buttonText : String? = null

        /**
         * Static, so it keeps pointing at the last caller's callback until another show() replaces
         * it.
         */
        private var notificationCallback : NotificationBottomSheetCallback? = null

        private const val TAG: String = "NotificationBottomSheetFragment"

        fun show(fragmentManager: FragmentManager,
                 title: String?,
                 descOne : String?,
                 descTwo : String?,
                 button : String?,
                 notificationCallback : NotificationBottomSheetCallback
        ) {
            NotificationBottomSheet().run {
                titleText = title
                descOneText = descOne
                descTwoText = descTwo
                buttonText = button
                // The Companion. prefix is needed because the parameter shadows the companion
                // field of the same name.
                Companion.notificationCallback = notificationCallback
                isCancelable = false
                show(fragmentManager, TAG)
            }
        }

        fun dismiss(fragmentManager: FragmentManager) {
            fragmentManager.findFragmentByTag(TAG)?.run {
                (this as NotificationBottomSheet).dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = NotificationBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies to the created dialog the same non-cancelable setting made in show(), so back
        // presses and outside taps do not close it.
        dialog?.setCancelable(false)
        setUpViews()
    }

    private fun setUpViews() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // Each text is set only if it is non-blank. For example, a null descTwo leaves tvDescTwo
        // with whatever text the layout gives it.
        if (titleText.isNotNullOrBlank()) {
            binding.tvTitle.text = titleText
        }
        if (descOneText.isNotNullOrBlank()) {
            binding.tvDescOne.text = descOneText
        }
        if (descTwoText.isNotNullOrBlank()) {
            binding.tvDescTwo.text = descTwoText
        }
        // The action button is only shown when a label was supplied
        if (buttonText.isNotNullOrBlank()) {
            binding.btnPickAnotherOption.text = buttonText
            binding.btnPickAnotherOption.setOnClickListener {
                // Does not dismiss the sheet; the caller can close it with the companion's
                // dismiss(fragmentManager).
                notificationCallback?.onBottomSheetButtonClicked()
            }
            binding.btnPickAnotherOption.visibility = View.VISIBLE
        } else {
            binding.btnPickAnotherOption.visibility = View.GONE
        }
    }
}
