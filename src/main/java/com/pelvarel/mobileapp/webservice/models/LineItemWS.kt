/*
 * Describes one order line item and lets Android pass it between components by flattening it into
 * a Parcel. writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel
 * reads them back in that same order, so both sides must change together. A nullable Int, a
 * nullable Double and each nested object is preceded by an int flag, 0 for null and 1 for present.
 * Strings rely on Parcel's own null handling. The toKey extension projects the address, tracking
 * link and gift recipient into a Key.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class LineItemWS(
    val productNumber: String? = null,
    val productDescription: String? = null,
    val unitPrice: String? = null,
    val orderQuantity: String? = null,
    val shipQuantity: String? = null,
    val itemStatus: String? = null,
    val unitPriceFormatted: String? = null,
    val fullfillmentType: String? = null,
    val s2s: Boolean = false,
    val cegrRefId: String? = null,
    val lineItemIndex: Int? = null,
    var storeFulfillment: StoreFulfillmentWS? = null,
    val shipAmountFormatted: String? = null,
    val shipChargeType: String? = null,
    val shipToIndex: Int? = null,
    val size: String? = null,
    val sku: String? = null,
    val shipAmount: Double? = null,
    var trackingLink: String? = null,
    var itemGroupStatus: String? = null,
    var addressLocation: MyOrderDetailsAddress? = null,
    val giftReceipientEmail: String? = null,
    val productName: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineItemWS> = object : Parcelable.Creator<LineItemWS> {
            override fun createFromParcel(parcel: Parcel): LineItemWS {
                // Each read consumes the next value in writeToParcel's order. For a nullable Int,
                // Double or nested object, the flag int is read first, and the value is read only
                // when the flag is non-zero.
                return LineItemWS(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0, parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else StoreFulfillmentWS.CREATOR.createFromParcel(parcel),
                    parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt()  != 0) MyOrderDetailsAddress.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LineItemWS?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productNumber)
        out.writeString(productDescription)
        out.writeString(unitPrice)
        out.writeString(orderQuantity)
        out.writeString(shipQuantity)
        out.writeString(itemStatus)
        out.writeString(unitPriceFormatted)
        out.writeString(fullfillmentType)
        // The Boolean is stored as an int, 1 for true and 0 for false, which matches readInt() !=
        // 0 on the read side.
        out.writeInt(if(s2s) 1 else 0)
        out.writeString(cegrRefId)
        if (lineItemIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(lineItemIndex)
        }
        if (storeFulfillment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes its fields inline right after the flag, so
            // StoreFulfillmentWS.CREATOR can read them in place.
            storeFulfillment?.writeToParcel(out, flags)
        }
        out.writeString(shipAmountFormatted)
        out.writeString(shipChargeType)
        if (shipToIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(shipToIndex)
        }
        out.writeString(size)
        out.writeString(sku)
        if (shipAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(shipAmount)
        }
        out.writeString(trackingLink)
        out.writeString(itemGroupStatus)
        if (addressLocation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            addressLocation!!.writeToParcel(out, flags)
        }
        out.writeString(giftReceipientEmail)
        out.writeString(productName)
    }
}

fun LineItemWS.toKey(): Key {
    // Example: with no addressLocation, the key's address is null, while trackingLink and the gift
    // email pass through unchanged.
    return Key(addressLocation?.fullAddress, trackingLink, giftReceipientEmail)
}
