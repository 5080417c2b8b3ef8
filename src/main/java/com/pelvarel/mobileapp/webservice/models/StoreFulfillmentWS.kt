/*
 * Holds the store-pickup details for fulfillment (contact email and mobile, store address, name
 * and number) and parcels them in constructor order. The address is the only required field, so it
 * is written inline through StoreAddressWS with no presence flag. The four optional strings rely
 * on writeString's own null handling.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class StoreFulfillmentWS(val pickupPersonEmail: String? = null,
                              val pickupPersonMobile: String? = null,
                              val storeAddress: StoreAddressWS,
                              val storeName: String? = null,
                              val storeNumber: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pickupPersonEmail)
        parcel.writeString(pickupPersonMobile)
        storeAddress.writeToParcel(parcel, flags)
        parcel.writeString(storeName)
        parcel.writeString(storeNumber)
    }

    companion object CREATOR : Parcelable.Creator<StoreFulfillmentWS> {
        override fun createFromParcel(parcel: Parcel): StoreFulfillmentWS {
            // The address is read unconditionally to match the write side, which never emits a
            // null marker for it.
            return StoreFulfillmentWS(
                    parcel.readString(),
                    parcel.readString(),
                    StoreAddressWS.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StoreFulfillmentWS?> {
            return arrayOfNulls(size)
        }
    }


}
