/*
 * Carries one home navigation section across Android Parcels. writeToParcel flattens five strings,
 * then an optional item list, an optional image and an optional listType, and the Parcel
 * constructor reads them back in that same sequence. Items and the image use their own parcel
 * code, so their layouts must stay in step as well.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class HomeNavSectionWS(
  val path: String?,
  val query: String?,
  val sort: String?,
  val category: String?,
  val name: String?,
  val items: List<HomeNavSectionItemWS>? = null,
  val image: HomeNavImageWS?,
  val listType: Int?
) : Parcelable {
  /**
   * Android finds this companion by the name CREATOR to rebuild instances, and newArray returns an
   * array of the given size filled with nulls.
   */
  companion object CREATOR : Parcelable.Creator<HomeNavSectionWS> {
    override fun createFromParcel(parcel: Parcel): HomeNavSectionWS {
      return HomeNavSectionWS(parcel)
    }

    override fun newArray(size: Int): Array<HomeNavSectionWS?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Kotlin evaluates these arguments left to right, so each read takes the next value in
   * writeToParcel's order; reordering either side shifts every later field.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) {
      null
    } else {
      val size = parcel.readInt()
      val items = ArrayList<HomeNavSectionItemWS>(size)
      repeat(size) {
        items.add(HomeNavSectionItemWS.CREATOR.createFromParcel(parcel))
      }
      items
    },
    if (parcel.readInt() == 0) {
      null
    } else {
      HomeNavImageWS.CREATOR.createFromParcel(parcel)
    },
    if (parcel.readInt() == 0) {
      null
    } else {
      parcel.readInt()
    }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(path)
    parcel.writeString(query)
    parcel.writeString(sort)
    parcel.writeString(category)
    parcel.writeString(name)
    if (items == null) {
      parcel.writeInt(0)
    } else {
      // Presence flag, then size, then each item without per-item markers
      parcel.writeInt(1)
      parcel.writeInt(items.size)
      for (item in items) {
        item.writeToParcel(parcel, flags)
      }
    }
    if (image == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      image.writeToParcel(parcel, flags)
    }
    if (listType == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(listType)
    }
  }

  override fun describeContents(): Int {
    return 0
  }
}
