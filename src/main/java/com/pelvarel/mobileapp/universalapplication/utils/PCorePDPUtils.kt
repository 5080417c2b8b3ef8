/*
 * Classifies style ids as gift cards by case-sensitive substring checks, and maps style variants
 * to colour-way models, one per variant in list order.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.extensions.ifNull as ifNullDouble
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.webservice.models.PCoreColorWay
import com.pelvarel.mobileapp.webservice.models.PCorePDPStyleVariantWS

object PCorePDPUtils {
    fun isEGiftCard(styleId: String?): Boolean = styleId?.contains("ECARD").nullSafe()
    fun isGiftCard(styleId: String?): Boolean = (styleId?.contains("ECARD").nullSafe() ||
            styleId?.contains("GCARD").nullSafe())

    fun List<PCorePDPStyleVariantWS>.toColorWays(): Array<PCoreColorWay> {
        return Array(this.size) { index ->
            this[index].let {
                // When color is blank, the label comes from style, taking the text after its last
                // " -". For example, "Runner - Red" yields " Red", and a style without " -" is
                // used whole.
                PCoreColorWay(
                    it.sku.ifNull(),
                    if (it.color.isNotNullOrBlank()) it.color.ifNull() else it.style.ifNull()
                        .substringAfterLast(" -"),
                    it.size.ifNull(),
                    it.inventory?.inventoryAvailable.nullSafe(),
                    it.price?.salePrice.ifNullDouble()
                )
            }
        }
    }

}
