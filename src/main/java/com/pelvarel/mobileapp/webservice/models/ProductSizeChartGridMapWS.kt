/*
 * Parcels one size chart row, a label and its size strings, writing and reading them in the same
 * order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ProductSizeChartGridMapWS(
	val label: String?,
	val sizes: List<String>?
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeString(label)
		// writeStringList records a null list as length -1, and createStringArrayList turns that
		// back into null, so no presence marker is needed.
		writeStringList(sizes)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ProductSizeChartGridMapWS> {
			override fun createFromParcel(parcel: Parcel) = ProductSizeChartGridMapWS(
				label = parcel.readString(),
				sizes = parcel.createStringArrayList()
			)

			override fun newArray(size: Int) = arrayOfNulls<ProductSizeChartGridMapWS?>(size)
		}
	}
}
