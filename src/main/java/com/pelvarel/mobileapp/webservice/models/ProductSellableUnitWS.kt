/*
 * Moves a sellable unit of a product through Android Parcels: writeToParcel writes the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in exactly that order. The non-null
 * booleans are stored as a bare int with no presence marker. Only the attribute list and the two
 * price objects carry a leading 0 or 1.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ProductSellableUnitWS(
	val attributes: List<ProductAttributeWS>?,
	val barCode: String?,
	val code: String?,
	val isBackOrderable: Boolean,
	val isPreOrder: Boolean,
	val price: ProductPriceWS?,
	val priceNet: ProductPriceWS?,
	val singleStoreInventory: Boolean,
	val sizeAvailableInStores: Boolean,
	val stockLevelStatus: String?,
	val shipRestrictionMessage: String?,
	val shipRestrictionDescription: String?,
	val freeShippingMessage: String?,
	val sizeAvailableInStoresMessage: String?,
	val isOutOfStock: Boolean,
	val poExpectDate: String?
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		// Two attributes write 1, 2 and then two attribute records; null writes just 0, and an
		// empty list writes 1, 0.
		attributes.apply {
			if (this == null) writeInt(0)
			else {
				writeInt(1)
				writeInt(size)
				for (x in this) {
					x.writeToParcel(parcel, flags)
				}
			}
		}
		writeString(barCode)
		writeString(code)
		// A non-null flag takes one int, 1 for true and 0 for false, and the reader treats any
		// nonzero value as true.
		writeInt(if (isBackOrderable) 1 else 0)
		writeInt(if (isPreOrder) 1 else 0)
		price.apply {
			if (this == null) writeInt(0)
			else {
				writeInt(1)
				writeToParcel(parcel, flags)
			}
		}
		priceNet.apply {
			if (this == null) writeInt(0)
			else {
				writeInt(1)
				writeToParcel(parcel, flags)
			}
		}
		writeInt(if (singleStoreInventory) 1 else 0)
		writeInt(if (sizeAvailableInStores) 1 else 0)
		writeString(stockLevelStatus)
		writeString(shipRestrictionMessage)
		writeString(shipRestrictionDescription)
		writeString(freeShippingMessage)
		writeString(sizeAvailableInStoresMessage)
		writeInt(if (isOutOfStock) 1 else 0)
		writeString(poExpectDate)
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ProductSellableUnitWS> {
			override fun createFromParcel(parcel: Parcel) = with(parcel) {
				// The named arguments are evaluated top to bottom, so their order must track the
				// write sequence in writeToParcel exactly, including the bare flag ints between
				// the price objects.
				ProductSellableUnitWS(
					attributes = if (readInt() == 0) null else MutableList(readInt()) {
						ProductAttributeWS.CREATOR.createFromParcel(this)},
					barCode = readString(),
					code = readString(),
					isBackOrderable = (readInt() != 0),
					isPreOrder = (readInt() != 0),
					price = if (readInt() == 0) null else ProductPriceWS.CREATOR.createFromParcel(this),
					priceNet = if (readInt() == 0) null else ProductPriceWS.CREATOR.createFromParcel(this),
					singleStoreInventory = (readInt() != 0),
					sizeAvailableInStores = (readInt() != 0),
					stockLevelStatus = readString(),
					shipRestrictionMessage = readString(),
					shipRestrictionDescription = readString(),
					freeShippingMessage = readString(),
					sizeAvailableInStoresMessage = readString(),
					 isOutOfStock = (readInt() != 0),
					poExpectDate = readString()
				)
			}

			override fun newArray(size: Int) = arrayOfNulls<ProductSellableUnitWS?>(size)
		}
	}
}
