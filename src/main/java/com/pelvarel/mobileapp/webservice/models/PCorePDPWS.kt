/*
 * Holds a nullable product detail record that can be passed as a Parcelable, and flattens selected
 * model, style and price fields into an AirshipCartWS.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PCorePDPWS(
    val id: String? = null,
    val model: PCorePDPModelWS? = null,
    val style: PCorePDPStyleWS? = null,
    val inventory: PCorePDPInventoryWS? = null,
    val sizes: List<PCorePDPSizeWS>? = null,
    val styleVariants: List<PCorePDPStyleVariantWS>? = null,
    val sizeChart: PCorePDPSizeChart? = null
) : Parcelable {

    /**
     * Any missing part yields null in the result instead of throwing; gender takes only the first
     * genders entry and is null when that list is empty or absent.
     */
    fun getProductInfo(): AirshipCartWS = AirshipCartWS(
        brand = this.model?.brand,
        name = this.model?.name,
        gender = this.model?.genders?.takeIf { it.isNotEmpty() }?.get(0),
        sku = this.style?.sku,
        model = this.id,
        color = this.style?.color,
        price = this.style?.price?.formattedListPrice,
        onSale = this.style?.flagsAndRestrictions?.saleProduct,
        excludedFromDiscount = this.style?.flagsAndRestrictions?.excludedFromDiscount
    )

}
