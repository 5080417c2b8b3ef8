/*
 * Passes six optional text fields of a wallet entry through a Parcel. writeToParcel and the
 * private constructor handle them in the same fixed order, and FlxLoyaltyWallet relies on that
 * order to read each entry in sequence.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class FlxLoyaltyWalletData (
        val rewardId: String? = null,
        val title: String? = null,
        val id: String? = null,
        val rewardDescription: String? = null,
        val expiration: String? = null,
        val formattedExpiration: String? = null) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * No presence flags are needed because writeString and readString carry null themselves, so
     * every field comes back as either null or its text.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rewardId)
        parcel.writeString(title)
        parcel.writeString(id)
        parcel.writeString(rewardDescription)
        parcel.writeString(expiration)
        parcel.writeString(formattedExpiration)

    }

    companion object CREATOR : Parcelable.Creator<FlxLoyaltyWalletData> {
        override fun createFromParcel(parcel: Parcel): FlxLoyaltyWalletData {
            return FlxLoyaltyWalletData(parcel)
        }

        override fun newArray(size: Int): Array<FlxLoyaltyWalletData?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )
}
