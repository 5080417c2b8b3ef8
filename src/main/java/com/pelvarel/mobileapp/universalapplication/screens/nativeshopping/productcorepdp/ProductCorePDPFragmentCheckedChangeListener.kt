/*
 * Routes a compound button's checked-state change into ProductCorePDPFragment, passing the button
 * and its new state to one of two static handlers picked by an integer fixed at construction.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import android.widget.CompoundButton

// Checked-change listener that forwards to the handler selected by classId.
class ProductCorePDPFragmentCheckedChangeListener(
  val fragment: ProductCorePDPFragment,
  val classId: Int
) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
    // classId 0 reaches the switch handler; any other value, including negatives, falls to the
    // checkbox handler.
    when (classId) {
      0 -> ProductCorePDPFragment.onSwitchCheckedChanged(
          fragment, compoundButton, isChecked)
      else -> ProductCorePDPFragment.onCheckboxCheckedChanged(
          fragment, compoundButton, isChecked)
    }
  }
}
