/*
 * Wraps an optional error message and an optional list of loyalty wallet entries for passing
 * through a Parcel. It writes the message, then a presence flag, the count and each entry, and
 * reads them back in the same order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class FlxLoyaltyWallet (
        val errorMessage: String? = null,
        val wallet: MutableList<FlxLoyaltyWalletData>? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorMessage)

        // A null wallet writes only 0. An empty one writes 1 and 0, so the reader rebuilds an
        // empty list rather than null.
        if (wallet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wallet.size)
            for (data in wallet)
                data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FlxLoyaltyWallet> {
        override fun createFromParcel(parcel: Parcel): FlxLoyaltyWallet {
            return FlxLoyaltyWallet(parcel)
        }

        override fun newArray(size: Int): Array<FlxLoyaltyWallet?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            parcel.readString() ,
            if (parcel.readInt() == 0) null else {
                mutableListOf<FlxLoyaltyWalletData>().apply {
                    val count = parcel.readInt()
                    for (i in 0 until count)
                        add(FlxLoyaltyWalletData.createFromParcel(parcel))
                }
            }
    )
}
