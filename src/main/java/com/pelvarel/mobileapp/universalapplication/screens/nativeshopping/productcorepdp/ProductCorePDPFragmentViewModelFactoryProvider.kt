/*
 * Supplies the hosting activity's default ViewModelProvider.Factory as a zero-argument function,
 * so view models are built with the activity's factory.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ProductCorePDPFragmentViewModelFactoryProvider(
  private val fragment : Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override  fun invoke(): ViewModelProvider.Factory {
    // Throws IllegalStateException if invoked while the fragment has no activity.
    val requireActivity = fragment.requireActivity()
    return requireActivity.defaultViewModelProviderFactory
  }
}
