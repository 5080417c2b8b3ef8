/*
 * Groups a cart order's captured payment, loyalty cash response and challenge payment details, and
 * flattens them into an Android Parcel. Each of the three nullable parts is written as a 0/1
 * presence marker. When the marker is 1, that part's own parcel data follows. createFromParcel
 * reads the parts back in the same order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A POJO containing the cart order payment info.
 */


class CCoreCartOrderPaymentInfoWS(val capturedPayment: CCoreCartCapturedPaymentWS?,
                                  val loyaltyCashPaymentResponseInfo: CCoreCartLoyaltyCashPaymentResponseInfo?,
                                  val challengePaymentInfo: CCoreChallengePaymentInfoWS?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (capturedPayment == null) out.writeInt(0) else {
            out.writeInt(1)
            capturedPayment.writeToParcel(out, flags)
        }

        if (loyaltyCashPaymentResponseInfo == null) out.writeInt(0) else {
            out.writeInt(1)
            loyaltyCashPaymentResponseInfo.writeToParcel(out, flags)
        }

        if (challengePaymentInfo == null) out.writeInt(0) else {
            out.writeInt(1)
            challengePaymentInfo.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CCoreCartOrderPaymentInfoWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartOrderPaymentInfoWS {
            // Kotlin evaluates arguments left to right, so each readInt consumes the marker for
            // the matching constructor parameter. Reordering these lines, or the blocks in
            // writeToParcel, would misread the parcel.
            return CCoreCartOrderPaymentInfoWS(
                    if (parcel.readInt() == 0) null else CCoreCartCapturedPaymentWS.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CCoreCartLoyaltyCashPaymentResponseInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CCoreChallengePaymentInfoWS.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CCoreCartOrderPaymentInfoWS?> {
            return arrayOfNulls(size)
        }
    }

}
