/*
 * Holds one key product's display and pricing fields plus its criteria, style and algorithm; only
 * onSale has a default.
 */
package com.pelvarel.mobileapp.analytics.models

class TargetKeyProduct(
    val productCode: String?,
    val name: String?,
    val url: String?,
    val imageUrl: String?,
    val price: String?,
    val listPrice: String?,
    val salePrice: String?,
    val onSale: Boolean = false,
    val criteria: String?,
    val style: String?,
    val algorithm: String?
)
