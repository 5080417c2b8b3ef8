/*
 * Holds eight optional payment-type entries, each one a CCoreCartPaymentTypeWS mapped from a JSON
 * key by Moshi. For parceling, writeToParcel emits every field in declaration order as a 0 or 1
 * presence flag, followed by that entry's own parcel data when the flag is 1.
 * CREATOR.createFromParcel reads the fields back in the same order straight into the primary
 * constructor, relying on left-to-right argument evaluation. Each entry's layout comes from
 * CCoreCartPaymentTypeWS's parcel code, so the two must agree.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

class InEligiblePaymentsWS(
        @field:Json(name = "klarna_account")
        val klarna: CCoreCartPaymentTypeWS?,
        @field:Json(name = "PAYPAL")
        val payPal: CCoreCartPaymentTypeWS?,
        @field:Json(name = "GIFTCARD")
        val giftCard: CCoreCartPaymentTypeWS?,
        @field:Json(name = "paywithgoogle")
        val gpay: CCoreCartPaymentTypeWS?,
        @field:Json(name = "CREDITCARD")
        val creditCard: CCoreCartPaymentTypeWS?,
        @field:Json(name = "clearpay")
        val clearPay: CCoreCartPaymentTypeWS?,
        @field:Json(name = "directEbanking")
        val sofort: CCoreCartPaymentTypeWS?,
        @field:Json(name = "ideal")
        val idealPay: CCoreCartPaymentTypeWS?
) : Parcelable {
    /**
     * Returning 0 marks the parcel as carrying no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel: with only payPal set, the stream is 0, then 1
     * and payPal's data, then six 0s.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (klarna == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            klarna.writeToParcel(parcel, flags)
        }
        if (payPal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payPal.writeToParcel(parcel, flags)
        }
        if (giftCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            giftCard.writeToParcel(parcel, flags)
        }
        if (gpay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gpay.writeToParcel(parcel, flags)
        }
        if (creditCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creditCard.writeToParcel(parcel, flags)
        }
        if (clearPay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            clearPay.writeToParcel(parcel, flags)
        }
        if (sofort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sofort.writeToParcel(parcel, flags)
        }
        if (idealPay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            idealPay.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<InEligiblePaymentsWS> {
        override fun createFromParcel(parcel: Parcel): InEligiblePaymentsWS {
            // Each argument reads one flag and, when it is nonzero, one nested entry. The eight
            // blocks line up with klarna through idealPay in declaration order, so a missing or
            // extra block misaligns every later field.
            return InEligiblePaymentsWS(
                    if (parcel.readInt() == 0) {
                    null
                } else {
                    CCoreCartPaymentTypeWS.CREATOR.createFromParcel(parcel)
                },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        CCoreCartPaymentTypeWS.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        CCoreCartPaymentTypeWS.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        CCoreCartPaymentTypeWS.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        CCoreCartPaymentTypeWS.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        CCoreCartPaymentTypeWS.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        CCoreCartPaymentTypeWS.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        CCoreCartPaymentTypeWS.CREATOR.createFromParcel(parcel)
                    })
        }

        /**
         * Returns an array of the requested size holding only nulls, which Android fills in when
         * it rebuilds arrays of this type.
         */
        override fun newArray(size: Int): Array<InEligiblePaymentsWS?> {
            return arrayOfNulls(size)
        }
    }

}
