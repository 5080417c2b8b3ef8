package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import android.view.View

// Click listener carrying a text value, forwarding to the handler selected by classId.
class ProductCorePDPFragmentQuantityClickListener(
  val fragment: ProductCorePDPFragment,
  val quantityOptionsRange: String,
  val classId: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    // The same quantityOptionsRange string goes to both handlers; only classId decides which one
    // runs.
    when (classId) {
      0 -> ProductCorePDPFragment.onQuantityOptionClick(
          fragment, quantityOptionsRange, view)
      else -> ProductCorePDPFragment.onQuantityRangeClick(
          fragment, quantityOptionsRange, view)
    }
  }
}
