/*
 * Moves a captured payment record across a Parcel, writing nested parts through their own
 * writeToParcel and reading them back through their CREATOR objects. Each nullable field is
 * preceded by an int flag, 0 for absent and 1 for present. createFromParcel must consume the flags
 * and values in the order writeToParcel emits them, so a new or moved field needs matching edits
 * in both methods.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartCapturedPaymentWS(
        val cardNumber: String?,
        val cardType: CCoreCartCardTypeWS?,
        val defaultPayment: Boolean?,
        val expiryMonth: String?,
        val expiryYear: String?,
        val amountCaptured: CCoreCartTotalsPriceWS?,
        val challengePaymentInfo: CCoreCartChallengePaymentInfoWS?,
        val gfPaymentInfo: List<CCoreCartOrderGiftCardPaymentInfoWS>?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardNumber)
        // Nested objects follow the same flag scheme: the flag comes before the object's own
        // fields, and the matching CREATOR reads those fields back.
        if (cardType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cardType.writeToParcel(out, flags)
        }
        if (defaultPayment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt((if (defaultPayment) 1 else 0))
        }
        out.writeString(expiryMonth)
        out.writeString(expiryYear)
        if (amountCaptured == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            amountCaptured.writeToParcel(out, flags)
        }
        if (challengePaymentInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            challengePaymentInfo.writeToParcel(out, flags)
        }
        // A null list writes just 0, while an empty list writes 1 and then a size of 0, so absence
        // and emptiness stay distinct after the round trip.
        if (gfPaymentInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // size followed by each item, without per-item null markers
            out.writeInt(gfPaymentInfo.size)
            for (item in gfPaymentInfo) {
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreCartCapturedPaymentWS> = object : Parcelable.Creator<CCoreCartCapturedPaymentWS> {
            override fun createFromParcel(`in`: Parcel): CCoreCartCapturedPaymentWS {
                // Kotlin evaluates arguments left to right, which lets each readInt here consume
                // the flag that belongs to the constructor parameter it guards.
                return CCoreCartCapturedPaymentWS(`in`.readString(), if (`in`.readInt() == 0) null else CCoreCartCardTypeWS.CREATOR.createFromParcel(`in`), if (`in`.readInt() == 0) null else `in`.readInt() != 0, `in`.readString(), `in`.readString(), if (`in`.readInt() == 0) null else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(`in`), if (`in`.readInt() == 0) null else CCoreCartChallengePaymentInfoWS.CREATOR.createFromParcel(`in`), if (`in`.readInt() == 0) null else {
                    // The list is rebuilt by reading exactly size items, so two gift card entries
                    // arrive as 1, then 2, then two item bodies.
                    val size = `in`.readInt()
                    val list = ArrayList<CCoreCartOrderGiftCardPaymentInfoWS>(size)
                    var i = 0
                    while (i != size) {
                        list.add(CCoreCartOrderGiftCardPaymentInfoWS.CREATOR.createFromParcel(`in`))
                        i++
                    }
                    list
                })
            }

            override fun newArray(size: Int): Array<CCoreCartCapturedPaymentWS?> {
                return arrayOfNulls(size)
            }
        }
    }
}
