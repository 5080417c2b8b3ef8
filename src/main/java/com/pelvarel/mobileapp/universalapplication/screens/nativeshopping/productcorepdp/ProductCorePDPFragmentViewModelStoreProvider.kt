/*
 * Supplies the hosting activity's ViewModelStore, so view models obtained through it are held by
 * the activity and shared with others using that store, not scoped to this fragment.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ProductCorePDPFragmentViewModelStoreProvider(
  private val fragment : Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override  fun invoke(): ViewModelStore {
    // Throws IllegalStateException if invoked while the fragment has no activity.
    val requireActivity = fragment.requireActivity()
    return requireActivity.viewModelStore
  }
}
