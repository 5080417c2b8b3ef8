/*
 * A non-cancellable dialog fragment showing a progress layout with a message. message must be set
 * before the dialog is created, because onCreateDialog copies it once into the inflated view. The
 * binding is released in onDestroyView.
 */
package com.pelvarel.mobileapp.widgets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.pelvarel.mobileapp.widgets.databinding.ProgressDialogBinding

class ProgressDialog : DialogFragment() {
    private var _binding: ProgressDialogBinding? = null
    private val binding get() = _binding!!
    var themeResId = 0
    var message: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = ProgressDialogBinding.inflate(LayoutInflater.from(context))
        binding.progressBarMessage.text = message


        // Both the fragment flag and the builder turn off cancelling, so back presses and outside
        // taps leave the dialog up.
        isCancelable = false
        return AlertDialog.Builder(requireActivity()).setView(binding.root).apply {
            setCancelable(false)
        }.create()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onStop() {
        super.onStop()
    }
}
