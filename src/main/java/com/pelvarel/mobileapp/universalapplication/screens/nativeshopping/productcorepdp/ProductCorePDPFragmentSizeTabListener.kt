/*
 * Keeps the size-system tabs and the size list in step: selecting a tab bolds its label, stores
 * the matching ProductSizeSystem name on the fragment, switches the adapter to that system and
 * refreshes the size UI; unselecting returns the label to normal weight.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutPdpSizeBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.adapters.PCoreSizeAdapter
import com.pelvarel.mobileapp.universalapplication.utils.ProductSizeSystem
import com.google.android.material.tabs.TabLayout

class ProductCorePDPFragmentSizeTabListener(
  private val binding: LayoutPdpSizeBinding,
  private val fragment: ProductCorePDPFragment
) : TabLayout.OnTabSelectedListener {
  override fun onTabReselected(tab: TabLayout.Tab?) {
  }

  override fun onTabSelected(tab: TabLayout.Tab) {
    // A null custom view skips styling; a non-null custom view that is not an AppCompatTextView
    // throws on the cast.
    val tv = tab.getCustomView() as AppCompatTextView?
    tv?.setTypeface(null, Typeface.BOLD)
    // Reapplies the tab layout's colour list so the custom label follows the same selected and
    // unselected colours.
    tv?.setTextColor(binding.tabLayoutSizeChart.getTabTextColors())
    // Tab position indexes ProductSizeSystem.values(), so tab order must match enum declaration
    // order; position 1 picks the second constant, and a position past the last constant throws
    // ArrayIndexOutOfBoundsException.
    fragment.productSizeSystem = ProductSizeSystem.values()[tab.getPosition()].name
    val pCoreSizeAdapter: PCoreSizeAdapter? = fragment.rvSizeAdapter
    // With no adapter yet, only the stored system name changes and the size UI refresh is skipped.
    if (pCoreSizeAdapter != null) {
      pCoreSizeAdapter.updateProductSizeSystem(ProductSizeSystem.values()[tab.getPosition()])
      // System and size are read back from the adapter after the update, so the UI reflects the
      // adapter's state.
      fragment.updateProductSizeUI(pCoreSizeAdapter.currentSizeSystem(),
          pCoreSizeAdapter.currentSize())
    }
  }

  override fun onTabUnselected(tab: TabLayout.Tab?) {
    val tv = tab?.getCustomView() as AppCompatTextView?
    tv?.setTypeface(null, Typeface.NORMAL)
    tv?.setTextColor(binding.tabLayoutSizeChart.getTabTextColors())
  }
}
