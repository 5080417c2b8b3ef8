/*
 * Parcelable wrapper for an optional list of search suggestions. Each item is written by
 * TypeSearchItemWS's own writeToParcel and rebuilt through its CREATOR, so both classes must agree
 * on the per-item layout.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class TopSearchesResponseWS(val suggestions: List<TypeSearchItemWS>? = null) : Parcelable {

  // A leading 0 marks a null list; 1 is followed by the size and the items
  override fun writeToParcel(out: Parcel, flags: Int) {
    if(suggestions == null){
      out.writeInt(0)
    }
    else{
      out.writeInt(1)
      out.writeInt(suggestions.size)
      for(item in suggestions) {
        item.writeToParcel(out, flags)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<TopSearchesResponseWS> {
    override fun createFromParcel(parcel: Parcel): TopSearchesResponseWS {
      // An empty list is written with flag 1 and size 0, so it comes back as an empty list, not
      // null.
      if (parcel.readInt() == 0)
        return TopSearchesResponseWS(null)

      val size : Int = parcel.readInt()
      var suggestionsList = ArrayList<TypeSearchItemWS>(size)
      // With size 0 the range 0..-1 is empty and no items are read; with size 2, two items of two
      // strings each are consumed.
      for( i in 0..(size-1) ) {
        val item = TypeSearchItemWS.CREATOR.createFromParcel(parcel)
        suggestionsList.add(item)
      }
      return TopSearchesResponseWS(suggestionsList)
    }

    override fun newArray(size: Int): Array<TopSearchesResponseWS?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TopSearchesResponseWS> = Creator()
  }
}
