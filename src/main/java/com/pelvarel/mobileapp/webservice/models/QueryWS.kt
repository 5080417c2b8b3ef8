/*
 * Wraps a single nullable string and parcels it with one writeString, which CREATOR reads back.
 * QueryValueWS embeds it inline behind a presence marker.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class QueryWS(val value: String?): Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(value)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<QueryWS> = object : Parcelable.Creator<QueryWS> {
			override fun createFromParcel(parcel: Parcel): QueryWS {
				return QueryWS(parcel.readString())
			}

			override fun newArray(size: Int): Array<QueryWS?> {
				return arrayOfNulls(size)
			}
		}
	}
}
