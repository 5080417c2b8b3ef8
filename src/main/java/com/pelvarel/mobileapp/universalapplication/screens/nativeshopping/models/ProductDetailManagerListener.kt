package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.models

/**
 * Receives ProductDetailManager's results: a completion tag with the product, or an error tag.
 */
interface ProductDetailManagerListener {
    fun onLoadingComplete(type: String, productDetail: ProductDetail)

    fun onError(error: String, productDetail: ProductDetail?)
}
