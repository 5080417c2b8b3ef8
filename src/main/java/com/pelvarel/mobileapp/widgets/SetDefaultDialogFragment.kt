/*
 * Shows a dialog with one check box per option string, built from the arguments that newInstance
 * packs. Toggling a box writes into the dialog's own checked array. Save hands that array and the
 * stored list position to the target fragment, while Cancel only reports that nothing changed. The
 * target fragment must implement SetDefaultDialogFragmentListener; otherwise both buttons close
 * the dialog without reporting anything.
 */
package com.pelvarel.mobileapp.widgets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.pelvarel.mobileapp.widgets.databinding.FragmentDialogDefaultOptionsBinding

/**
 * Dialog with one check box a option (for example default billing and default shipping). Save reports
 * the checked flags and the list position to the target fragment; Cancel reports that nothing changed.
 */
class SetDefaultDialogFragment : DialogFragment() {

    /**
     * Callbacks the target fragment implements; the position comes back unchanged so the caller
     * knows which list item the flags belong to.
     */
    interface SetDefaultDialogFragmentListener {
        fun onPositiveButtonDialogClicked(checkedItems: BooleanArray, currentItemPosition: Int)
        fun onNegativeButtonDialogClicked()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val options = args.getStringArray(ARG_OPTIONS) ?: emptyArray()
        // Without a stored array every box starts unchecked; with no options both fallbacks are
        // empty arrays and no boxes are added.
        val checkedItems = args.getBooleanArray(ARG_CHECKED) ?: BooleanArray(options.size)
        // Missing enabled flags leave every box enabled.
        val enabledItems = args.getBooleanArray(ARG_ENABLED) ?: BooleanArray(options.size) { true }
        val position = args.getInt(ARG_POSITION)
        val listener = targetFragment as? SetDefaultDialogFragmentListener

        val binding = FragmentDialogDefaultOptionsBinding.inflate(LayoutInflater.from(requireContext()))
        options.forEachIndexed { index, option ->
            binding.checkAddLayout.addView(CheckBox(requireContext()).apply {
                text = option
                isChecked = checkedItems[index]
                isEnabled = enabledItems[index]
                // The checked array is updated in place, so the array passed to
                // onPositiveButtonDialogClicked matches the boxes as they stand when Save is
                // pressed.
                setOnCheckedChangeListener { _, isChecked -> checkedItems[index] = isChecked }
            })
        }

        return AlertDialog.Builder(requireContext(), args.getInt(ARG_THEME))
            .setTitle(args.getString(ARG_TITLE))
            .setView(binding.root)
            .setPositiveButton(R.string.widgets_set_default_save) { _, _ ->
                listener?.onPositiveButtonDialogClicked(checkedItems, position)
            }
            .setNegativeButton(R.string.widgets_set_default_cancel) { _, _ ->
                listener?.onNegativeButtonDialogClicked()
            }
            .create()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_OPTIONS = "options"
        private const val ARG_CHECKED = "checked"
        private const val ARG_ENABLED = "enabled"
        private const val ARG_POSITION = "position"
        private const val ARG_THEME = "theme"

        fun newInstance(
            title: String,
            options: Array<String>,
            checkedItems: BooleanArray,
            enabledItems: BooleanArray,
            position: Int,
            themeResId: Int
        ): SetDefaultDialogFragment = SetDefaultDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putStringArray(ARG_OPTIONS, options)
                // Copying keeps the caller's array unchanged while boxes are toggled, so after
                // Cancel it still holds the original flags.
                putBooleanArray(ARG_CHECKED, checkedItems.copyOf())
                putBooleanArray(ARG_ENABLED, enabledItems)
                putInt(ARG_POSITION, position)
                putInt(ARG_THEME, themeResId)
            }
        }
    }
}
