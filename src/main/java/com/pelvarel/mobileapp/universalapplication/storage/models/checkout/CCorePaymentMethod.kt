/*
 * Bundles one checkout's payment choice and its related details into a Parcelable so it can pass
 * between Android components. writeToParcel and the private parcel constructor must handle the
 * seven fields in the same order. The two models from this package are written inline behind a 0/1
 * presence flag, while the web-service models go through writeParcelable and readParcelable.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.checkout

import android.os.Parcel
import android.os.Parcelable
import com.pelvarel.mobileapp.webservice.models.CCoreCartGfPaymentInfo
import com.pelvarel.mobileapp.webservice.models.CCoreCartTotalsPriceWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS

data class CCorePaymentMethod(
  var paymentMethod:String? = null,
  var googlePayPayment:GooglePayPayment? = null,
  var paypalEmail:String? = null,
  var creditCardPaymentInfo: PaymentWS? = null,
  var adyenPayment:AdyenPayment? = null,
  var gfPaymentInfo:CCoreCartGfPaymentInfo? = null,
  var totalBalance:CCoreCartTotalsPriceWS? = null
  ): Parcelable {

  companion object CREATOR: Parcelable.Creator<CCorePaymentMethod> {
    override fun createFromParcel(parcel: Parcel): CCorePaymentMethod {
      return CCorePaymentMethod(parcel)
    }

    override fun newArray(size: Int): Array<CCorePaymentMethod?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Each readInt consumes a presence flag. For example, a null googlePayPayment was written as 0,
   * so this yields null without calling createFromParcel, and the next read is paypalEmail.
   */
  private constructor(parcel: Parcel) : this(
    paymentMethod = parcel.readString(),
    googlePayPayment = if(parcel.readInt() == 0) null else GooglePayPayment.createFromParcel(parcel),
    paypalEmail = parcel.readString(),
    creditCardPaymentInfo = parcel.readParcelable<PaymentWS?>(CCorePaymentMethod::class.java.classLoader),
    adyenPayment = if(parcel.readInt() == 0) null else AdyenPayment.createFromParcel(parcel),
    gfPaymentInfo = parcel.readParcelable<CCoreCartGfPaymentInfo?>(CCorePaymentMethod::class.java.classLoader),
    totalBalance = parcel.readParcelable<CCoreCartTotalsPriceWS?>(CCorePaymentMethod::class.java.classLoader)
    ) {

  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(paymentMethod)
    if(googlePayPayment == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      googlePayPayment?.writeToParcel(parcel,flags)
    }
    parcel.writeString(paypalEmail)
    parcel.writeParcelable(creditCardPaymentInfo,flags)
    if(adyenPayment == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      adyenPayment?.writeToParcel(parcel,flags)
    }
    parcel.writeParcelable(gfPaymentInfo,flags)
    parcel.writeParcelable(totalBalance,flags)
  }
}
