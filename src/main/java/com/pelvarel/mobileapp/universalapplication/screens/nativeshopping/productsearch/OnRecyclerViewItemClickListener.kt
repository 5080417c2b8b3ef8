package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import com.pelvarel.mobileapp.webservice.models.ProductSearchWS

/**
 * Taps on a product tile of a search or recommendation list: the tile itself or its favourite icon.
 */
interface OnRecyclerViewItemClickListener {
    fun onProductItemClick(product: ProductSearchWS, position: Int)

    fun onFavoriteItemClick(product: ProductSearchWS, position: Int)
}
