/*
 * Parcels an image description as four strings plus an optional galleryIndex, with writeToParcel
 * and the Parcel constructor using the same field order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ImageWS(
  val altText: String?,
  val format: String?,
  val galleryIndex: Int?,
  val imageType: String?,
  val url: String?
) : Parcelable {
  companion object CREATOR : Parcelable.Creator<ImageWS> {
    override fun createFromParcel(parcel: Parcel): ImageWS {
      return ImageWS(parcel)
    }

    override fun newArray(size: Int): Array<ImageWS?> {
      return arrayOfNulls(size)
    }
  }

  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) {
      null
    } else {
      parcel.readInt()
    },
    parcel.readString(),
    parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(altText)
    parcel.writeString(format)
    if (galleryIndex == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(galleryIndex)
    }
    parcel.writeString(imageType)
    parcel.writeString(url)
  }

  override fun describeContents(): Int {
    return 0
  }
}
