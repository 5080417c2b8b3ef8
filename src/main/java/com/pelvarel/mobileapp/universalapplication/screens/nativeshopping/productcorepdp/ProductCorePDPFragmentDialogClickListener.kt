/*
 * Routes dialog button presses by an integer selector: 0 goes to the fragment's alert handler, any
 * other value to the location callback's open-settings handler, which its permission alert reaches
 * with selector 1.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import android.content.DialogInterface

// Dialog button listener that forwards to the handler selected by classId.
class ProductCorePDPFragmentDialogClickListener(
  val fragment: ProductCorePDPFragment,
  val classId: Int
) : DialogInterface.OnClickListener {
  override fun onClick(dialogInterface: DialogInterface, which: Int) {
    when (classId) {
      0 -> ProductCorePDPFragment.onAlertButtonClick(
          fragment, dialogInterface, which)
      else -> ProductCorePDPFragmentGetLocationCallback.onOpenSettingsClick(
          fragment, dialogInterface, which)
    }
  }
}
