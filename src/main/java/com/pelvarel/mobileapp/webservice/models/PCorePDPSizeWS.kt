/*
 * Parcels one size of a product together with its size variants, price and inventory.
 * writeToParcel writes the flat strings and the nested objects in a fixed order. createFromParcel
 * reads them back in the same order through each nested type's CREATOR. Nested objects are written
 * inline, not as separate Parcelables, so their own field order is part of this layout.
 * currentSelectedSize is var, so the value it holds when writeToParcel runs is what gets parceled.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class PCorePDPSizeWS(
    val id: String? = null,
    val productWebKey: String? = null,
    val styleDocumentId: String? = null,
    val modelDocumentId: String? = null,
    val companyNumber: String? = null,
    val banner: String? = null,
    val languageIsoCode: String? = null,
    val active: Boolean? = null,
    val productNumber: String? = null,
    val size: String? = null,
    var currentSelectedSize: String? = null,
    val strippedSize: String? = null,
    val sizeVariants: PCorePDPSizeVariantsWS? = null,
    val upc: String? = null,
    val storeUpc: String? = null,
    val storeSku: String? = null,
    val price: PCorePDPPriceWS? = null,
    val inventory: PCorePDPInventoryWS? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(productWebKey)
        out.writeString(styleDocumentId)
        out.writeString(modelDocumentId)
        out.writeString(companyNumber)
        out.writeString(banner)
        out.writeString(languageIsoCode)
        // This uses the same flag scheme as the other nullable fields: active = true writes 1, 1,
        // and a null active writes only 0.
        if (active == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (active) 1 else 0)
        }
        out.writeString(productNumber)
        out.writeString(size)
        out.writeString(currentSelectedSize)
        out.writeString(strippedSize)
        // A nested object is written as flag 1 followed by its fields, while null writes only flag
        // 0. The reader must therefore check the flag before calling the nested CREATOR.
        if (sizeVariants == null) out.writeInt(0) else {
            out.writeInt(1)
            sizeVariants.writeToParcel(out, flags)
        }
        out.writeString(upc)
        out.writeString(storeUpc)
        out.writeString(storeSku)
        if (price == null) out.writeInt(0) else {
            out.writeInt(1)
            price.writeToParcel(out, flags)
        }
        if (inventory == null) out.writeInt(0) else {
            out.writeInt(1)
            inventory.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PCorePDPSizeWS> {
        override fun createFromParcel(parcel: Parcel): PCorePDPSizeWS {
            // Arguments are read left to right in writeToParcel's order. active and each nested
            // object start with a flag readInt, which chooses between null and the real read.
            return PCorePDPSizeWS(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PCorePDPSizeVariantsWS.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PCorePDPPriceWS.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PCorePDPInventoryWS.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PCorePDPSizeWS?> {
            return arrayOfNulls(size)
        }
    }
}
