/*
 * Carries one recommended product's display, pricing, brand and model fields. The three flags
 * default to false, and every other field is nullable and has no default.
 */
package com.pelvarel.mobileapp.analytics.models

class TargetRecommendationProduct(
    val productCode: String?,
    val name: String?,
    val url: String?,
    val imageUrl: String?,
    val price: String?,
    val priceNet: String?,
    val listPrice: String?,
    val salePrice: String?,
    val onSale: Boolean = false,
    val isNew: Boolean = false,
    val isLaunch: Boolean = false,
    val brand: String?,
    val genderAge: String?,
    val style: String?,
    val modelId: String?
)
