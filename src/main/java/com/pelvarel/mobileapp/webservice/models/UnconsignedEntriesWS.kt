/*
 * Parcelable cart entry whose nullable fields are each written behind an int flag: 0 for null, or
 * 1 followed by the value. Nested delivery mode, product and price objects are written by their
 * own writeToParcel and read back by their CREATORs, which must consume exactly what they wrote.
 * The creator reads the fields in the same order as writeToParcel, relying on Kotlin evaluating
 * constructor arguments left to right.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class UnconsignedEntriesWS(val deliveryMode: DeliveryModeWS?,
                           val entryNumber: Int?,
                           val fullfilmentLocation: String?,
                           val product: ProductSearchWS?,
                           val productPriceVariation: Boolean?,
                           val quantity: Int?,
                           val shippingRestricted: Boolean?,
                           val totalPrice: PriceWS?) : Parcelable {
  override fun writeToParcel(out: Parcel, flags: Int) {
    if(deliveryMode == null) {
      out.writeInt(0)
    }
    else {
      out.writeInt(1)
      deliveryMode.writeToParcel(out, flags)
    }

    if(entryNumber == null) {
      out.writeInt(0)
    }
    else {
      out.writeInt(1)
      out.writeInt(entryNumber)
    }

    // No flag here because writeString and readString already carry null.
    out.writeString(fullfilmentLocation)

    if(product == null) {
      out.writeInt(0)
    }
    else {
      out.writeInt(1)
      product.writeToParcel(out, flags)
    }

    if(productPriceVariation == null) {
      out.writeInt(0)
    }
    else {
      out.writeInt(1)
      // Booleans are stored as ints: true as flag 1 then 1, false as flag 1 then 0, and null as a
      // lone 0.
      out.writeInt(if (productPriceVariation) 1 else 0)
    }

    if(quantity == null) {
      out.writeInt(0)
    }
    else {
      out.writeInt(1)
      out.writeInt(quantity)
    }

    if(shippingRestricted == null) {
      out.writeInt(0)
    }
    else {
      out.writeInt(1)
      out.writeInt(if (shippingRestricted) 1 else 0)
    }

    if (totalPrice == null) {
      out.writeInt(0)
    }
    else {
      out.writeInt(1)
      totalPrice.writeToParcel(out, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<UnconsignedEntriesWS> {
    override fun createFromParcel(parcel: Parcel): UnconsignedEntriesWS {
      // Each flag read decides whether the next value is read at all; quantity 3 is read as 1 then
      // 3, while a null quantity reads only 0. Reordering any argument would shift every following
      // read.
      return UnconsignedEntriesWS(if (parcel.readInt() == 0) null else DeliveryModeWS.CREATOR.createFromParcel(parcel),
                              if (parcel.readInt() == 0) null else parcel.readInt(),
                                  parcel.readString(),
                          if(parcel.readInt() == 0) null else ProductSearchWS.CREATOR.createFromParcel(parcel),
                         if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                         if (parcel.readInt() == 0) null else parcel.readInt(),
                         if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                         if(parcel.readInt() == 0) null else PriceWS.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<UnconsignedEntriesWS?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UnconsignedEntriesWS> = Creator()
  }
}
