/*
 * Pairs an optional QueryWS with a URL string and a sort string and parcels all three. The query
 * is preceded by a 0/1 presence marker and written inline through its own writeToParcel.
 * createFromParcel therefore checks the marker before calling QueryWS.CREATOR, then reads the two
 * strings in write order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class QueryValueWS(val query: QueryWS?,
                   val url: String?,
                   val sort: String?): Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (query == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			query.writeToParcel(parcel, flags)
		}
		parcel.writeString(url)
		parcel.writeString(sort)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<QueryValueWS> = object : Parcelable.Creator<QueryValueWS> {
			override fun createFromParcel(parcel: Parcel): QueryValueWS {
				return QueryValueWS(
					if (parcel.readInt() == 0) null else QueryWS.CREATOR.createFromParcel(parcel),
					parcel.readString(),
					parcel.readString())
			}

			override fun newArray(size: Int): Array<QueryValueWS?> {
				return arrayOfNulls(size)
			}
		}
	}
}
