/*
 * Shows SetDefaultDialogFragment from a plain FragmentActivity, with a target fragment that
 * implements the dialog's listener. The test ticks the second option and presses the positive
 * button. The activity does not implement the listener, so the report can only arrive through the
 * target fragment, carrying the ticked states and the position passed to newInstance.
 */
package com.pelvarel.mobileapp.widgets

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The set-default dialog of the address book: Save reports the ticked options to the target fragment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetDefaultDialogFragmentTest {

    @Test
    fun saveReportsTheCheckedOptionsAndThePosition() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var reported: Pair<List<Boolean>, Int>? = null
        val addressBook = object : Fragment(), SetDefaultDialogFragment.SetDefaultDialogFragmentListener {
            override fun onPositiveButtonDialogClicked(checkedItems: BooleanArray, currentItemPosition: Int) {
                reported = checkedItems.toList() to currentItemPosition
            }

            override fun onNegativeButtonDialogClicked() {}
        }
        // The fifth argument, 2, is what the listener is expected to receive as the position; 300
        // is the request code set with the target fragment.
        SetDefaultDialogFragment.newInstance(
            "Set as default", arrayOf("Billing", "Shipping"), booleanArrayOf(true, false), booleanArrayOf(true, true), 2, 0
        ).apply { setTargetFragment(addressBook, 300) }.show(activity.supportFragmentManager, "set_default")
        // idle lets the fragment transaction commit and the dialog appear before getLatestDialog
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val options = dialog.findViewById<LinearLayout>(R.id.check_add_layout)
        assertEquals("Shipping", (options.getChildAt(1) as CheckBox).text.toString())
        // Clicking the unticked second box flips it, so the initial true,false should be reported
        // as true,true.
        options.getChildAt(1).performClick()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs any callbacks the button click posted before reported is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, true) to 2, reported)
    }
}
