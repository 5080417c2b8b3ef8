/*
 * Handles taps on product recommendation items: a product tap sends an analytics click with the
 * item's position and reloads the same fragment with that product's SKU.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.OnRecyclerViewItemClickListener
import com.pelvarel.mobileapp.webservice.models.ProductSearchWS

class ProductCorePDPFragmentRecommendationClickListener(
  private val fragment: ProductCorePDPFragment
) : OnRecyclerViewItemClickListener {
  override fun onFavoriteItemClick(product: ProductSearchWS, position: Int) {
    fragment.validatedActivity?.getSupportFragmentManager()
  }

  override fun onProductItemClick(product: ProductSearchWS, position: Int) {
    val sku = product.sku
      // Products without a SKU, and taps while the fragment is detached, are ignored, so neither
      // analytics nor refresh runs.
      if (sku != null) {
        if (fragment.isAttached) {
          fragment.presenter.sendAnalyticsProductRecommendationsOnClick(
              product, position)
          fragment.refreshProduct(sku, false)
        }
      }
    }
}
