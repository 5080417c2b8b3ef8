/*
 * Holds five mutable gift card text fields and parcels them as five consecutive strings. Creator
 * reads them back by position, so the order from, to, email, price, message in writeToParcel must
 * match the constructor argument order in createFromParcel.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a var with a null default, so callers can build an empty instance and fill in
 * fields later.
 */
class CCoreCartGiftCardAttributesWS(var from: String? = null,
                                    var to: String? = null,
                                    var email: String? = null,
                                    var price: String? = null,
                                    var message: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so these strings need no presence flags, unlike the
        // nested objects in the other models.
        out.writeString(from)
        out.writeString(to)
        out.writeString(email)
        out.writeString(price)
        out.writeString(message)
    }

    class Creator : Parcelable.Creator<CCoreCartGiftCardAttributesWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartGiftCardAttributesWS {
            return CCoreCartGiftCardAttributesWS(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CCoreCartGiftCardAttributesWS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreCartGiftCardAttributesWS> = CCoreCartGiftCardAttributesWS.Creator()
    }
}
