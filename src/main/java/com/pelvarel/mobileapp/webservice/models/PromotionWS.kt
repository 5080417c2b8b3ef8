/*
 * Describes a promotion with four nullable strings and parcels them as four writeString calls,
 * which CREATOR reads back in the same order. ProductVariantAttributeWS writes this object inline
 * after a presence marker, so the field order here also sets that parent's parcel layout.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class PromotionWS(
	val code: String?,
	val description: String?,
	val promotionType: String?,
	val title: String?) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		parcel.writeString(description)
		parcel.writeString(promotionType)
		parcel.writeString(title)
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<PromotionWS> = object : Parcelable.Creator<PromotionWS> {
			override fun createFromParcel(parcel: Parcel): PromotionWS {
				return PromotionWS(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
			}

			override fun newArray(size: Int): Array<PromotionWS?> {
				return arrayOfNulls(size)
			}
		}
	}
}
