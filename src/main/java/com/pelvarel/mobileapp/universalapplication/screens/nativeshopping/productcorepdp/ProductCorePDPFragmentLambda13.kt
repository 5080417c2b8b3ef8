/*
 * Routes clicks that carry a boolean to handlers on two different fragment types, chosen by an
 * integer selector; the fragment is stored as a plain Fragment and cast in each branch.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import android.view.View
import androidx.fragment.app.Fragment
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.EditEntryBottomSheetFragment

// Click listener that forwards to the handler selected by classId.
class ProductCorePDPFragmentLambda13(
  val fragment: Fragment,
  val flag: Boolean,
  val classId: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    // The fragment's type must match classId: 0 and 1 need a ProductCorePDPFragment, any other
    // value an EditEntryBottomSheetFragment, otherwise the cast throws ClassCastException.
    when (classId) {
      0 -> ProductCorePDPFragment.onToggleClick(
          fragment as ProductCorePDPFragment, flag, view)
      1 -> ProductCorePDPFragment.onOptionClick(
          fragment as ProductCorePDPFragment, flag, view)
      else -> EditEntryBottomSheetFragment.onToggleClick(
          fragment as EditEntryBottomSheetFragment, flag, view)
    }
  }
}
