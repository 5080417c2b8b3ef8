/*
 * Turns a ProductDetailWS into the variants a detail page offers and tracks which one is selected.
 * parseProductVariants makes one ProductVariant per variant attribute and finds the sellable units
 * whose style attribute id equals the variant's code. From those units it gathers age buckets,
 * sizes and a description; if no age bucket turns up, it takes one from the first category whose
 * numeric code lies in 300000..399999. ProductDetail parses once at construction, selects the
 * first variant, and setVariant later picks one by sku.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.models

import com.pelvarel.mobileapp.webservice.models.ProductAttributeWS
import com.pelvarel.mobileapp.webservice.models.ProductDetailWS

/**
 * Returns an empty list unless variant attributes, sellable units and images are all non-null.
 */
fun ProductDetailWS.parseProductVariants(): List<ProductVariant> {
    val variants = mutableListOf<ProductVariant>()
    // Copied to locals so the null check below smart-casts them for the lambdas.
    val productDetailVariantAttributes = variantAttributes
    val productDetailVariantSellableUnits = sellableUnits
    val productDetailVariantImages = images

    if (productDetailVariantAttributes != null &&
        productDetailVariantSellableUnits != null &&
        productDetailVariantImages != null) {
        productDetailVariantAttributes.forEach { productAttributeWS ->
            with (ProductVariant(productAttributeWS)) {
                image = getImageForCode(productDetailVariantImages)

                val ageBuckets = mutableListOf<ProductAgeBucket>()
                val sizes = mutableListOf<ProductSize>()
                var description: String? = null
                // Keeps a unit only if some attribute has type "style" (any case) and id equal to
                // code; units with null attributes are dropped. E.g. with code "A1", a unit with
                // style id "A1" is kept and one with "B2" is dropped.
                val productSellableUnits =
                    productDetailVariantSellableUnits.mapNotNull { sellableUnit ->
                        val containsCode = sellableUnit
                            .attributes
                            ?.mapNotNull {
                                if (it.type.equals("style", ignoreCase = true)
                                    && it.id == code) {
                                    return@mapNotNull it
                                } else {
                                    return@mapNotNull null
                                }
                            }
                            ?.isNotEmpty()
                            ?: false

                        if (containsCode) {
                            return@mapNotNull sellableUnit
                        } else {
                            return@mapNotNull null
                        }
                    }
                productSellableUnits.forEach { sellableUnit ->
                    sellableUnit.attributes?.forEach { attribute ->
                        if (attribute.type
                                .equals("ageBucket", ignoreCase = true)) {
                            attribute.value?.let {
                                // Attributes with a null value are skipped, and so is an id
                                // already bucketed, so a bucket shared by several units is listed
                                // once.
                                if (!ageBuckets.any { bucket ->
                                        bucket.contains(attribute) }) {
                                    ageBuckets.add(ProductAgeBucket(attribute))
                                }
                            }
                        }

                        if (attribute.type
                                .equals("size", ignoreCase = true)) {
                            // Sizes get no duplicate check: one entry per size attribute per
                            // matching unit, with a null id stored as "".
                            sizes.add(ProductSize(
                                id = attribute.id ?: "",
                                size = attribute.value,
                                sellableUnit = sellableUnit))
                        }

                        if (attribute.type
                                .equals("style", ignoreCase = true)) {
                            attribute.value?.let {
                                // Each style value overwrites the previous one, so the last
                                // matching unit's last style attribute wins.
                                description = it
                            }
                        }
                    }
                }

                // Adds age range from categories.
                categories?.let {
                    // The category fallback runs only when no sellable unit gave an age bucket.
                    if (ageBuckets.isEmpty()) {
                        run categoryLoop@{
                            it.forEach { category ->
                                category.code?.let { code ->
                                    val categoryCode = try {
                                        // Codes that are not whole numbers, such as "abc", are
                                        // skipped rather than failing the parse.
                                        code.toLong()
                                    } catch (e: NumberFormatException) {
                                        null
                                    }

                                    categoryCode?.let { categoryCodeLong ->
                                        if (categoryCodeLong in 300000..399999) {
                                            val attributeWS = ProductAttributeWS(
                                                null,
                                                categoryCodeLong.toString(),
                                                sku,
                                                null,
                                                category.name)

                                            ageBuckets.add(ProductAgeBucket(attributeWS))
                                            // Leaves the labelled run at the first match, so at
                                            // most one category bucket is added.
                                            return@categoryLoop
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                this.ageBuckets = ageBuckets
                this.sizes = sizes
                this.description = description

                // Variants keep the order of variantAttributes.
                variants.add(this)
            }
        }
    }

    return variants
}

/**
 * A product as the detail page shows it: the web model, its variants and the one selected.
 */
class ProductDetail(val productDetail: ProductDetailWS) {
    private val variants = productDetail.parseProductVariants()
    /**
     * Null when parsing produced no variants.
     */
    var currentVariant: ProductVariant? = variants.firstOrNull()

    fun setVariant(sku: String) {
        // The first variant with a matching sku wins; an sku matching none sets currentVariant to
        // null instead of keeping the old one.
        currentVariant = variants.firstOrNull { it.sku == sku }
    }
}
