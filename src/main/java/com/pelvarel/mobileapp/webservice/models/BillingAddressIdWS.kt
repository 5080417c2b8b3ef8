/*
 * Wraps one optional billing address id and parcels it as a single string, which CREATOR reads
 * back, so a null id round-trips as null.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The default of null lets the class be built with no arguments, giving an instance whose id is
 * absent.
 */
class BillingAddressIdWS (
        val id: String? = null): Parcelable {

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(id)
        }

        companion object {
                @JvmField val CREATOR: Parcelable.Creator<BillingAddressIdWS> =
                        object : Parcelable.Creator<BillingAddressIdWS> {
                                override fun createFromParcel(parcel: Parcel): BillingAddressIdWS {
                                        return BillingAddressIdWS(
                                                parcel.readString()
                                        )
                                }

                                override fun newArray(size: Int): Array<BillingAddressIdWS?> {
                                        return arrayOfNulls<BillingAddressIdWS?>(size)
                                }
                        }
        }
}
