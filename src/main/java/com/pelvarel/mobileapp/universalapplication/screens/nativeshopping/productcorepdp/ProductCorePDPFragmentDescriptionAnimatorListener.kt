/*
 * Completes a show-more/show-less toggle of the product description: when the animation ends, it
 * writes the button label and fade size captured at construction into the description binding.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import android.animation.Animator
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutPdpProductDescriptionBinding

class ProductCorePDPFragmentDescriptionAnimatorListener(
  private val fragment: ProductCorePDPFragment,
  private val binding: LayoutPdpProductDescriptionBinding,
  private val btnLabel: String,
  private val fadeSize: Int
) : Animator.AnimatorListener {
  /**
   * Does nothing here; Animator.cancel also delivers onAnimationEnd, so a cancelled animation
   * still applies the label and fade when attached.
   */
  override fun onAnimationCancel(animator: Animator) {
  }

  override fun onAnimationEnd(animator: Animator) {
    // After the fragment detaches, an ending animation leaves the views unchanged.
    if (fragment.isAttached) {
      binding.btnShowMoreLess.text = btnLabel
      binding.fblPdpDetailDesc.setFadeSize(fadeSize)
    }
  }

  override fun onAnimationRepeat(animator: Animator) {
  }

  override fun onAnimationStart(animator: Animator) {
  }
}
