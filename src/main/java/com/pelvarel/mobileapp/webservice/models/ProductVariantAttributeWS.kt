/*
 * Carries one product variant's attributes from the web service and lets Android pass them between
 * components as a Parcelable. writeToParcel flattens the fields in constructor order, and
 * CREATOR.createFromParcel rebuilds the object by reading the same fields back in exactly that
 * order, so the two lists must change together. Strings and the image list are written directly.
 * Nullable Booleans and the nested price and promotion objects get a presence marker first, and
 * the nested objects write their own fields inline.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable and read-only, so an instance can hold any subset of values and is
 * never changed after construction.
 */
class ProductVariantAttributeWS(
	val code: String?,
	val cstSkuLaunchDate: String?,
	val definedTimeForCountDown: String?,
	val displayCountDownTimer: Boolean?,
	val freeShipping: Boolean?,
	val imageSet: List<String>?,
	val isSelected: Boolean?,
	val launchProduct: Boolean?,
	val mapEnable: Boolean?,
	val pdpActivationDate: String?,
	val price: ProductPriceWS?,
	val priceNet: ProductPriceWS?,
	val recaptchaOn: Boolean?,
	val riskified: Boolean?,
	val shipToAndFromStore: Boolean?,
	val shippingRestrictionExists: Boolean?,
	val sku: String?,
	val skuExclusions: Boolean?,
	val skuLaunchDate: String?,
	val stockLevelStatus: String?,
	val shipRestrictionMessage: String?,
	val shipRestrictionDescription: String?,
	val freeShippingMessage: String?,
	val promotion: PromotionWS?,
	val width: String?) : Parcelable {
	// Each optional value is preceded by a 0/1 marker telling whether it is present.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		parcel.writeString(cstSkuLaunchDate)
		parcel.writeString(definedTimeForCountDown)
		if (displayCountDownTimer == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Example: false writes 1 then 0, true writes 1 then 1, and null writes only the
			// single 0, so a null takes one int instead of two.
			parcel.writeInt(if (displayCountDownTimer) 1 else 0)
		}
		if (freeShipping == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (freeShipping) 1 else 0)
		}
		// writeStringList accepts null, and createStringArrayList on the read side returns null
		// for it.
		parcel.writeStringList(imageSet)
		if (isSelected == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isSelected) 1 else 0)
		}
		if (launchProduct == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (launchProduct) 1 else 0)
		}
		if (mapEnable == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (mapEnable) 1 else 0)
		}
		parcel.writeString(pdpActivationDate)
		if (price == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// price writes its fields inline with no class name, so the reader must call
			// ProductPriceWS.CREATOR directly rather than a generic readParcelable.
			price.writeToParcel(parcel, flags)
		}
		if (priceNet == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			priceNet.writeToParcel(parcel, flags)
		}
		if (recaptchaOn == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (recaptchaOn) 1 else 0)
		}
		if (riskified == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (riskified) 1 else 0)
		}
		if (shipToAndFromStore == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (shipToAndFromStore) 1 else 0)
		}
		if (shippingRestrictionExists == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (shippingRestrictionExists) 1 else 0)
		}
		parcel.writeString(sku)
		if (skuExclusions == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (skuExclusions) 1 else 0)
		}
		parcel.writeString(skuLaunchDate)
		parcel.writeString(stockLevelStatus)
		parcel.writeString(shipRestrictionMessage)
		parcel.writeString(shipRestrictionDescription)
		parcel.writeString(freeShippingMessage)
		if (promotion == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			promotion.writeToParcel(parcel, flags)
		}
		parcel.writeString(width)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<ProductVariantAttributeWS> =
			object : Parcelable.Creator<ProductVariantAttributeWS> {
				override fun createFromParcel(parcel: Parcel): ProductVariantAttributeWS {
					// Arguments are positional and are read in write order. Adding, removing or
					// reordering a field on only one side moves every later read onto the wrong
					// bytes. A marker of 0 yields null without reading a value, and any nonzero
					// Boolean payload reads as true.
					return ProductVariantAttributeWS(
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						if (parcel.readInt() == 0) null else parcel.readInt() != 0,
						if (parcel.readInt() == 0) null else parcel.readInt() != 0,
						parcel.createStringArrayList(),
						if (parcel.readInt() == 0) null else parcel.readInt() != 0,
						if (parcel.readInt() == 0) null else parcel.readInt() != 0,
						if (parcel.readInt() == 0) null else parcel.readInt() != 0,
						parcel.readString(),
						if (parcel.readInt() == 0) null else ProductPriceWS.CREATOR.createFromParcel(parcel),
						if (parcel.readInt() == 0) null else ProductPriceWS.CREATOR.createFromParcel(parcel),
						if (parcel.readInt() == 0) null else parcel.readInt() != 0,
						if (parcel.readInt() == 0) null else parcel.readInt() != 0,
						if (parcel.readInt() == 0) null else parcel.readInt() != 0,
						if (parcel.readInt() == 0) null else parcel.readInt() != 0,
						parcel.readString(),
						if (parcel.readInt() == 0) null else parcel.readInt() != 0,
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						if (parcel.readInt() != 0) PromotionWS.CREATOR.createFromParcel(parcel) else null,
						parcel.readString())
				}

				// Supplies a null-filled array for platform code that unparcels arrays of this
				// type.
				override fun newArray(size: Int): Array<ProductVariantAttributeWS?> {
					return arrayOfNulls(size)
				}
			}
	}
}
