/*
 * Routes checked changes of the nearby-stores options into ProductCorePDPFragment, passing the
 * store array, a location flag and the nearby-stores binding captured at construction, together
 * with the button and its new state.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import android.widget.CompoundButton
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutPdpBopisChoiceNearbyStoresBinding
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS

// Checked-change listener for the nearby stores options, forwarding to the handler selected by classId.
class ProductCorePDPFragmentNearbyStoreCheckedChangeListener(
  val fragment: ProductCorePDPFragment,
  val stores: Array<SCoreStoreWS>,
  val useLocation: Boolean,
  val binding: LayoutPdpBopisChoiceNearbyStoresBinding,
  val classId: Int
) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
    // classId 0 reaches onNearbyStoresCheckedChanged; every other value reaches
    // onNearbyStoresOptionCheckedChanged.
    when (classId) {
      0 -> ProductCorePDPFragment.onNearbyStoresCheckedChanged(
          fragment, stores, useLocation,
          binding, compoundButton, isChecked)
      else -> ProductCorePDPFragment.onNearbyStoresOptionCheckedChanged(
          fragment, stores, useLocation,
          binding, compoundButton, isChecked)
    }
  }
}
