/*
 * Holds a method string, a payload, an email, and shipping and billing addresses in both AddressWS
 * and CCoreCartAddressWS form as a Parcelable. CCorePaymentMethod calls writeToParcel and
 * createFromParcel on it directly, so this field order is also part of that outer layout.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.checkout

import android.os.Parcel
import android.os.Parcelable
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS

data class GooglePayPayment(
  var paymentMethod:String? = null,
  var paymentPayLoad:String? = null,
  var email:String? = null,
  var shippingAddress: AddressWS? = null,
  var billingAddress: AddressWS? = null,
  var cCoreBillingAddress: CCoreCartAddressWS? = null,
  var cCoreShippingAddress: CCoreCartAddressWS? = null): Parcelable {


  companion object CREATOR: Parcelable.Creator<GooglePayPayment> {
    override fun createFromParcel(parcel: Parcel): GooglePayPayment {
      return GooglePayPayment(parcel)
    }

    override fun newArray(size: Int): Array<GooglePayPayment?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Reads the three strings and then the four addresses in write order. readParcelable returns
   * null for any address written as null, since writeParcelable records a null marker.
   */
  private constructor(parcel: Parcel) : this(
    paymentMethod = parcel.readString(),
    paymentPayLoad = parcel.readString(),
    email = parcel.readString(),
    shippingAddress = parcel.readParcelable<AddressWS?>(GooglePayPayment::class.java.classLoader),
    billingAddress = parcel.readParcelable<AddressWS?>(GooglePayPayment::class.java.classLoader),
    cCoreBillingAddress = parcel.readParcelable<CCoreCartAddressWS?>(GooglePayPayment::class.java.classLoader),
    cCoreShippingAddress = parcel.readParcelable<CCoreCartAddressWS?>(GooglePayPayment::class.java.classLoader)) {

  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Changing this order also shifts the bytes that CCorePaymentMethod reads after this object.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(paymentMethod)
    parcel.writeString(paymentPayLoad)
    parcel.writeString(email)
    parcel.writeParcelable(shippingAddress, flags)
    parcel.writeParcelable(billingAddress, flags)
    parcel.writeParcelable(cCoreBillingAddress, flags)
    parcel.writeParcelable(cCoreShippingAddress, flags)
  }

}
