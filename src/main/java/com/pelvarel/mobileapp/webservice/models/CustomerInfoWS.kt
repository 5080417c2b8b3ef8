/*
 * Holds an optional customer number, name and email and parcels them as three nullable strings.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CustomerInfoWS(
    val customerNumber: String? = null,
    val name: String? = null,
    val email: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order customerNumber, name, email must match the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customerNumber)
        out.writeString(name)
        out.writeString(email)
    }

    companion object CREATOR : Parcelable.Creator<CustomerInfoWS> {
        override fun createFromParcel(parcel: Parcel): CustomerInfoWS {
            return CustomerInfoWS(
                customerNumber = parcel.readString(),
                name = parcel.readString(),
                email = parcel.readString(),
            )
        }

        /**
         * Returns an array of the given size filled with nulls, which Android then fills.
         */
        override fun newArray(size: Int): Array<CustomerInfoWS?> {
            return arrayOfNulls(size)
        }
    }
}
