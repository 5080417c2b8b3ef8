/*
 * Search suggestion with an optional type, parceled as two strings in suggestion-then-type order;
 * as a data class it also gets value equality on both fields.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable
import com.pelvarel.mobileapp.core.utils.ifNull

@SuppressWarnings("ParcelCreator")
data class TypeSearchItemWS(var suggestion : String? = null,
                       var type : String? = null) : Parcelable {
  override fun toString(): String {
		// Returns only the suggestion, passed through the ifNull helper, so any caller of toString
		// gets the suggestion text and never the type.
		return suggestion.ifNull()
	}

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(suggestion)
    out.writeString(type)
  }
  
  class Creator : Parcelable.Creator<TypeSearchItemWS> {
    override fun createFromParcel(parcel: Parcel): TypeSearchItemWS {
      return TypeSearchItemWS(parcel.readString(),parcel.readString())
    }

    override fun newArray(size: Int): Array<TypeSearchItemWS?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TypeSearchItemWS> = Creator()
  }
}
