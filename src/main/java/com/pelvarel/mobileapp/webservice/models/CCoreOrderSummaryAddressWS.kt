/*
 * Lets an optional store address travel through an Android Parcel: writing emits a presence flag
 * and then the address, and the CREATOR reads them back in that order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreOrderSummaryAddressWS(
    val address: CCoreCartStoreAddressWS?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 1 or 0 marker tells createFromParcel whether an address follows, so both sides must
        // keep this layout.
        if (address != null) {
            dest.writeInt(1)
            address.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<CCoreOrderSummaryAddressWS> {
        override fun createFromParcel(source: Parcel): CCoreOrderSummaryAddressWS {
            return CCoreOrderSummaryAddressWS(
                if (source.readInt() != 0) source.let {
                    CCoreCartStoreAddressWS.CREATOR.createFromParcel(
                        it
                    )
                } else null
            )
        }

        override fun newArray(size: Int): Array<CCoreOrderSummaryAddressWS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreOrderSummaryAddressWS> = Creator()
    }
}
