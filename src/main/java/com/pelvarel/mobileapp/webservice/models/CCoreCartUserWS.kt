/*
 * Describes the customer attached to a cart and parcels it as ten nullable strings in constructor
 * order. The email, name and phone fields are var, so they can be filled in after the object is
 * built. isCartUserInfoNullOrEmpty reports whether the required contact details are still missing.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartUserWS( val customerMasterId:String? = null,
                            var email: String? = null,
                            var firstName:String? = null,
                            val flxId:String? = null,
                            val id: String? = null,
                            var lastName: String? = null,
                            val relateCustomerId: String? = null,
                            val type:String? = null,
                            var phone: String? = null,
                            var phoneCountry: String? = null) : Parcelable{
    /**
     * Returns true as soon as any one of email, firstName or lastName is null or empty. For
     * example, a user with an email and a first name but an empty last name returns true. Neither
     * phone field is checked.
     */
    fun isCartUserInfoNullOrEmpty() : Boolean {
        return email.isNullOrEmpty() || firstName.isNullOrEmpty() || lastName.isNullOrEmpty()
    }

    override fun describeContents(): Int {
       return 0
    }

    /**
     * writeString accepts null, so each of the ten fields is written once with no flag, in
     * constructor order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeString(customerMasterId)
            writeString(email)
            writeString(firstName)
            writeString(flxId)
            writeString(id)
            writeString(lastName)
            writeString(relateCustomerId)
            writeString(type)
            writeString(phone)
            writeString(phoneCountry)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CCoreCartUserWS> = object : Parcelable.Creator<CCoreCartUserWS> {

            // The ten positional readString calls fill the constructor in the order writeToParcel
            // used. A field added to only one side shifts every later value.
            override fun createFromParcel(source: Parcel): CCoreCartUserWS = CCoreCartUserWS(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()


            )

            override fun newArray(size: Int): Array<CCoreCartUserWS?> = arrayOfNulls(size)
        }
    }
}
