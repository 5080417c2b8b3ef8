/*
 * Carries three optional strings for a payment across Android parcels, writing and reading them as
 * plain strings in one fixed order.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.checkout

import android.os.Parcel
import android.os.Parcelable

class AdyenPayment(
  var paymentPayLoad:String? = null,
  var paymentData:String? = null,
  var processType:String? = null): Parcelable {


  companion object CREATOR: Parcelable.Creator<AdyenPayment> {
    override fun createFromParcel(parcel: Parcel): AdyenPayment {
      return AdyenPayment(parcel)
    }

    override fun newArray(size: Int): Array<AdyenPayment?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Reads the fields in the exact order writeToParcel wrote them; reordering writes without the
   * reads would put each value in the wrong field.
   */
  private constructor(parcel: Parcel) : this(
    paymentPayLoad = parcel.readString(),
    paymentData = parcel.readString(),
    processType = parcel.readString()) {}

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(paymentPayLoad)
    parcel.writeString(paymentData)
    parcel.writeString(processType)
  }

}
