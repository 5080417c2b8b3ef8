/*
 * Routes view clicks into ProductCorePDPFragment using an integer selector fixed at construction,
 * so one listener class serves five different static click handlers that each receive the fragment
 * and the clicked view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import android.view.View

// Click listener that forwards to the handler selected by classId.
class ProductCorePDPFragmentClickListener(
  val fragment: ProductCorePDPFragment,
  val classId: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    // Values 0 to 3 each pick a named handler; every value outside 0..3 reaches onIconClick.
    when (classId) {
      0 -> ProductCorePDPFragment.onViewClick(
          fragment, view)
      1 -> ProductCorePDPFragment.onButtonClick(
          fragment, view)
      2 -> ProductCorePDPFragment.onLinkClick(
          fragment, view)
      3 -> ProductCorePDPFragment.onLabelClick(
          fragment, view)
      else -> ProductCorePDPFragment.onIconClick(
          fragment, view)
    }
  }
}
