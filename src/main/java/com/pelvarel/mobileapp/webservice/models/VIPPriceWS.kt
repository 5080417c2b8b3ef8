/*
 * Parcelable price with a currency code, formatted text and an optional numeric value, written as
 * two strings followed by a flagged double.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class VIPPriceWS(val currencyIso: String?,
                 val formattedValue: String?,
                 val value: Double?) : Parcelable {


  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(currencyIso)
    out.writeString(formattedValue)
    // A flag precedes the double because writeDouble cannot carry null: 9.99 is written as 1 then
    // 9.99, and null as a lone 0.
    if (value == null)
      out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeDouble(value)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<VIPPriceWS> {
    override fun createFromParcel(parcel: Parcel): VIPPriceWS {

      return VIPPriceWS((parcel.readString()),
          (parcel.readString()),
          if (parcel.readInt() == 0) null else parcel.readDouble())
    }

    override fun newArray(size: Int): Array<VIPPriceWS?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<VIPPriceWS> = Creator()
  }
}
