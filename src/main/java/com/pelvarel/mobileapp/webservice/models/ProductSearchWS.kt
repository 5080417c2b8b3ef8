/*
 * Carries one product search result across Android Parcels: writeToParcel writes every field in a
 * fixed order, and CREATOR.createFromParcel rebuilds the object by reading them back in that same
 * order. Strings are written directly, while nullable booleans, nested objects and lists each
 * start with a presence int, 0 for null and 1 for present. The parcel holds no field names, so
 * writer and reader must change together, because adding, dropping or reordering a field on one
 * side shifts every later read.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ProductSearchWS(
	val baseOptions: List<BaseOptionWS>?,
	val baseProduct: String?,
	val code: String?,
	val description: String?,
	val displayCountDownTimer : Boolean?,
	val freeShipping : Boolean?,
	val images: List<ProductImageWS>?,
	val isNewProduct : Boolean?,
	val isSaleProduct : Boolean?,
	val launchProduct : Boolean?,
	val name: String?,
	val originalPrice : OriginalPriceWS?,
	val price : PriceWS?,
	val priceNet : PriceWS?,
	val reviewRatings: ReviewRatingWS?,
	val recaptchaOn : Boolean?,
	val riskified : Boolean?,
	val shipToAndFromStore : Boolean?,
	val sku : String?,
	val skuExclusions : Boolean?,
	val stock: StockWS?,
	val url : String?,
	val volumePricesFlag: Boolean?,
	val width: String?,
	val leagueName: String?,
	val variantOptions: List<VariantOptionsWS>?

) : Parcelable {
	/**
	 * A null flag costs one int and a present one costs two, so freeShipping = true writes 1, 1
	 * and freeShipping = null writes just 0; the reader checks the first int before deciding
	 * whether to read a second.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			// A list is written as presence, then count, then each element's own record. Three
			// base options give 1, 3 and three records, an empty list gives 1, 0, and null gives
			// only 0, so empty and null stay distinct after reading.
			baseOptions.apply {
				if (this == null) parcel.writeInt(0)
				else {
					parcel.writeInt(1)
					parcel.writeInt(size)
					for (x in this) {
						x.writeToParcel(parcel, flags)
					}
				}
			}
			// writeString accepts null and readString hands it back as null, so strings need no
			// presence marker.
			writeString(baseProduct)
			writeString(code)
			writeString(description)
			displayCountDownTimer.apply {
				if (this == null) parcel.writeInt(0)
				else {
					parcel.writeInt(1)
					parcel.writeInt(if (this) 1 else 0)
				}
			}
			freeShipping.apply {
				if (this == null) parcel.writeInt(0)
				else {
					parcel.writeInt(1)
					parcel.writeInt(if (this) 1 else 0)
				}
			}
			images.apply {
				if (this == null) parcel.writeInt(0)
				else {
					parcel.writeInt(1)
					parcel.writeInt(size)
					for (x in this) {
						x.writeToParcel(parcel, flags)
					}
				}
			}
			isNewProduct.apply {
				if (this == null) parcel.writeInt(0)
				else {
					parcel.writeInt(1)
					parcel.writeInt(if (this) 1 else 0)
				}
			}
			isSaleProduct.apply {
				if (this == null) parcel.writeInt(0)
				else {
					parcel.writeInt(1)
					parcel.writeInt(if (this) 1 else 0)
				}
			}
			launchProduct.apply {
				if (this == null) parcel.writeInt(0)
				else {
					parcel.writeInt(1)
					parcel.writeInt(if (this) 1 else 0)
				}
			}
			writeString(name)
			// In the present case the object's own fields follow the 1 with no length prefix, so
			// the matching CREATOR must consume exactly what this object wrote.
			originalPrice.apply {
				if (this == null) parcel.writeInt(0)
				else {
					parcel.writeInt(1)
					writeToParcel(parcel, flags)
				}
			}
			price.apply {
				if (this == null) parcel.writeInt(0)
				else {
					parcel.writeInt(1)
					writeToParcel(parcel, flags)
				}
			}
			priceNet.apply {
				if (this == null) parcel.writeInt(0)
				else {
					parcel.writeInt(1)
					writeToParcel(parcel, flags)
				}
			}
			reviewRatings.apply {
				if (this == null) parcel.writeInt(0)
				else {
					parcel.writeInt(1)
					writeToParcel(parcel, flags)
				}
			}
			recaptchaOn.apply {
				if (this == null) parcel.writeInt(0)
				else {
					parcel.writeInt(1)
					parcel.writeInt(if (this) 1 else 0)
				}
			}
			riskified.apply {
				if (this == null) parcel.writeInt(0)
				else {
					parcel.writeInt(1)
					parcel.writeInt(if (this) 1 else 0)
				}
			}
			shipToAndFromStore.apply {
				if (this == null) parcel.writeInt(0)
				else {
					parcel.writeInt(1)
					parcel.writeInt(if (this) 1 else 0)
				}
			}
			writeString(sku)
			skuExclusions.apply {
				if (this == null) parcel.writeInt(0)
				else {
					parcel.writeInt(1)
					parcel.writeInt(if (this) 1 else 0)
				}
			}
			stock.apply {
				if (this == null) parcel.writeInt(0)
				else {
					parcel.writeInt(1)
					writeToParcel(parcel, flags)
				}
			}
			writeString(url)
			volumePricesFlag.apply {
				if (this == null) parcel.writeInt(0)
				else {
					parcel.writeInt(1)
					parcel.writeInt(if (this) 1 else 0)
				}
			}
			writeString(width)
			writeString(leagueName)
			variantOptions.apply {
				if (this == null) parcel.writeInt(0)
				else {
					parcel.writeInt(1)
					parcel.writeInt(size)
					for (x in this) {
						x.writeToParcel(parcel, flags)
					}
				}
			}
		}
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR = object :
			Parcelable.Creator<ProductSearchWS> {
			// Named arguments are evaluated in the order they appear here, not in constructor
			// order, so this argument list must match the write sequence field for field.
			override fun createFromParcel(parcel: Parcel) = with(parcel) {
				// Each "if (readInt() == 0) null else" consumes the presence int. For lists,
				// MutableList(readInt()) then reads the count and runs its block that many times,
				// one element record per call; for flags, any nonzero second int becomes true.
				ProductSearchWS(
					baseOptions = if (readInt() == 0) null else MutableList(readInt()) {
						BaseOptionWS.CREATOR.createFromParcel(this)
					},
					baseProduct = readString(),
					code = readString(),
					description = readString(),
					displayCountDownTimer = if(readInt() == 0) null else readInt() != 0,
					freeShipping = if (readInt() == 0) null else readInt() != 0,
					images = if (readInt() == 0) null else MutableList(readInt()){
						ProductImageWS.CREATOR.createFromParcel(this)
					},
					isNewProduct = if(readInt() == 0) null else readInt() != 0,
					isSaleProduct = if(readInt() == 0) null else readInt() != 0,
					launchProduct = if(readInt() == 0) null else readInt() != 0,
					name = readString(),
					originalPrice = if (readInt() == 0) null else OriginalPriceWS.CREATOR.createFromParcel(this),
					price = if (readInt() == 0) null else PriceWS.CREATOR.createFromParcel(this),
					priceNet = if (readInt() == 0) null else PriceWS.CREATOR.createFromParcel(this),
					reviewRatings = if (readInt() == 0) null else ReviewRatingWS.CREATOR.createFromParcel(this),
					recaptchaOn = if(readInt() == 0) null else readInt() != 0,
					riskified = if (readInt() == 0) null else readInt() != 0,
					shipToAndFromStore = if(readInt() == 0) null else readInt() != 0,
					sku = readString(),
					skuExclusions = if(readInt() == 0) null else readInt() != 0,
					stock = if(readInt() == 0) null else StockWS.CREATOR.createFromParcel(this),
					url = readString(),
					volumePricesFlag = if (readInt() == 0) null else readInt() != 0,
					width = readString(),
					leagueName = readString(),
					variantOptions = if (readInt() == 0) null else MutableList(readInt()) {
						VariantOptionsWS.CREATOR.createFromParcel(this)
					}
				)
			}

			// Gives the framework an array of nulls of the requested size to fill.
			override fun newArray(size: Int) = arrayOfNulls<ProductSearchWS?>(size)
		}
	}
}
