/*
 * Holds two string lists and an optional RemovedSizeWS, all defaulting to null, and parcels them.
 * The size is written inline behind a 0/1 marker between the two lists. createFromParcel mirrors
 * that order and gets RemovedSizeWS's creator through kotlinx.parcelize's parcelableCreator.
 */
package com.pelvarel.mobileapp.webservice.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class ReasonCanceledWS(
	val removedStores: List<String>? = null,
	val removedSize: RemovedSizeWS? = null,
	val removedParticipating: List<String>? = null) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeStringList(removedStores)
		if (removedSize == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			removedSize.writeToParcel(parcel, flags)
		}
		parcel.writeStringList(removedParticipating)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<ReasonCanceledWS> = object : Parcelable.Creator<ReasonCanceledWS> {
			override fun createFromParcel(parcel: Parcel): ReasonCanceledWS {
				// A list written as null by writeStringList comes back as null from
				// createStringArrayList, so absent lists stay absent.
				return ReasonCanceledWS(
					parcel.createStringArrayList(),
					if (parcel.readInt() == 0) null else parcelableCreator<RemovedSizeWS>().createFromParcel(parcel),
					parcel.createStringArrayList())
			}

			override fun newArray(size: Int): Array<ReasonCanceledWS?> {
				return arrayOfNulls(size)
			}
		}
	}
}
