/*
 * Turns product data into Adobe analytics product strings. One path joins prebuilt ProductString
 * entries with commas; another fills a string-resource template with a SKU, quantity and price
 * after stripping currency symbols. The recommendation path builds one ProductString per
 * recommended product and wraps the joined result in a map with events and products keys. The
 * constructor is private, so instances come through the companion's SingletonHolder, which is
 * given a Context.
 */
package com.pelvarel.mobileapp.analytics.adobe

import android.content.Context
import com.pelvarel.mobileapp.analytics.AnalyticsConstants
import com.pelvarel.mobileapp.analytics.ProductString
import com.pelvarel.mobileapp.analytics.R
import com.pelvarel.mobileapp.analytics.models.TargetRecommendationProduct
import com.pelvarel.mobileapp.core.utils.SingletonHolder
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isBlankOrNull

class AdobeProductBuilder private constructor(val context: Context) {

    /**
     * Each entry's toString is written with a comma before every entry but the first, so ["a",
     * "b"] gives "a,b" and an empty list gives "".
     */
    fun buildProductString(productStrings: List<ProductString>): String {
        val builder = StringBuilder()
        productStrings.forEachIndexed { index, productString ->
            if (index != 0) builder.append(",")
            builder.append(productString.toString())
        }
        return builder.toString()
    }

    fun buildProductString(
        sku: String?,
        quantity: Int?,
        rawPrice: String?
    ): String {
        // Dollar and pound signs are removed so only the amount remains; "$12.50" becomes "12.50",
        // while null or blank becomes "".
        val price = if (rawPrice == null || rawPrice.isBlankOrNull()) "" else rawPrice.replace("$", "").replace("£", "")
        val productSku = if (sku == null || sku.isBlankOrNull()) "" else sku
        // A missing quantity is written as 0, not left empty.
        val productQuantity = quantity ?: 0
        // The template and all three key names are read from string resources, so the output
        // layout is changed there rather than here.
        return context.getString(R.string.adobe_products_string_format).formatWithMap(
            mapOf(
                context.getString(R.string.adobe_products_string_attr_sku) to productSku,
                context.getString(R.string.adobe_products_string_attr_quantity) to productQuantity.toString(),
                context.getString(R.string.adobe_products_string_attr_price) to price
            )
        )
    }

    /**
     * A null list gives an empty map; an empty but non-null list still gives both keys, with
     * products set to "".
     */
    fun buildWithRecommendationList(recommendations: List<TargetRecommendationProduct>?
    ): HashMap<String, String> {
        var referrerPrefix: String
        var i: Int

        val products = mutableListOf<ProductString>()
        if (recommendations != null) {
            i = 0
            for (product in recommendations) {
                referrerPrefix = "recommendations-"
                // The counter goes up before it is used, so suffixes start at 1: the first item
                // gets "recommendations-1", the second "recommendations-2".
                ++i
                val alteredIndex = referrerPrefix + i
                products.add(
                    ProductString.Builder()
                        .product("csrl_imp")
                        .quantity(AnalyticsConstants.AttributeValues.PRODUCT_RECOMMENDATION_QTY)
                        .price(
                            product.price.toString().replace("$", "")
                                .replace("£", "")
                        )
                        .event(AnalyticsConstants.AttributeValues.PRODUCT_RECOMMENDATION_IMPRESSION_EVENT_CODE)
                        .evar(AnalyticsConstants.AttributeValues.PRODUCT_RECOMMENDATION_EVAR_CODE, product.productCode.ifNull(), alteredIndex)
                        .build()
                )

            }

            // The events value is fixed for every call; the products value is all entries joined
            // by buildProductString.
            return HashMap<String, String>().apply {
                put("&&events", "event131")
                put("&&products", buildProductString(products))
            }

        }

        return hashMapOf()
    }

    /**
     * Depths 1 to 4 map to category level names; any other value, including 0 and negatives, gives
     * "".
     */
    fun getProductSearchCategoryFromDepth(depth: Int): String {
        return when (depth) {
            1 -> "category"
            2 -> "subcategory"
            3 -> "subsubcategory"
            4 -> "subsubsubcategory"
            else -> ""
        }
    }

    companion object : SingletonHolder<AdobeProductBuilder, Context>(::AdobeProductBuilder)

}
