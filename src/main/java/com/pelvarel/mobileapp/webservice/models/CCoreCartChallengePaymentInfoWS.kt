/*
 * Parcels a challenge payment record made of an optional action and a required tax-inclusive
 * balance, and hands each part to its own writeToParcel and CREATOR.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartChallengePaymentInfoWS(
        val action: CCoreCartActionWS?,
        val totalBalanceWithTax: CCoreCartTotalsPriceWS) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (action == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            action.writeToParcel(out, flags)
        }
        // The balance is non-null, so it is written with no presence flag, and createFromParcel
        // reads it directly after the action's flag and body.
        totalBalanceWithTax.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreCartChallengePaymentInfoWS> = object : Parcelable.Creator<CCoreCartChallengePaymentInfoWS> {
            override fun createFromParcel(`in`: Parcel): CCoreCartChallengePaymentInfoWS {
                return CCoreCartChallengePaymentInfoWS(if (`in`.readInt() == 0) null else CCoreCartActionWS.CREATOR.createFromParcel(`in`), CCoreCartTotalsPriceWS.CREATOR.createFromParcel(`in`))
            }

            override fun newArray(size: Int): Array<CCoreCartChallengePaymentInfoWS?> {
                return arrayOfNulls(size)
            }
        }
    }
}
