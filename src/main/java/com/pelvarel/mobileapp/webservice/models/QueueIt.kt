/*
 * Holds mutable, optional queue fields and parcels three strings followed by a marked Long, which
 * createFromParcel reads back in that order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class QueueIt(
	var event: String? = null,
	var target: String? = null,
	var token: String? = null,
	var timestamp: Long? = null) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(event)
		parcel.writeString(target)
		parcel.writeString(token)
		// timestamp is a var, which Kotlin will not smart-cast, so it is copied to a local to
		// unwrap it. A null writes only 0, and a value writes 1 then the Long.
		val timestamp = this.timestamp
		if (timestamp == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(timestamp)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<QueueIt> = object : Parcelable.Creator<QueueIt> {
			override fun createFromParcel(parcel: Parcel): QueueIt {
				return QueueIt(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readLong())
			}

			override fun newArray(size: Int): Array<QueueIt?> {
				return arrayOfNulls(size)
			}
		}
	}
}
