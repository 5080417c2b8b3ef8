/*
 * Supplies CreationExtras for a ViewModel lookup as a zero-argument function, preferring a
 * caller-supplied producer and falling back to the hosting activity's default extras.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ProductCorePDPFragmentCreationExtrasProvider(
  private val extrasProducer : Function0<CreationExtras?>?,
  private val fragment : Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  override  fun invoke(): CreationExtras {
    val function0 = extrasProducer
    var creationExtras : CreationExtras?
    if (function0 != null) {
      creationExtras = function0.invoke()
      // An absent producer and a producer that returns null both lead to the activity fallback.
      if (creationExtras != null) {
        return creationExtras
      }
    }
    // requireActivity throws IllegalStateException when the fragment has no activity, so invoke
    // must run while attached.
    creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras()

    return creationExtras
  }
}
