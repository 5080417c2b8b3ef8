/*
 * Parcelable store coordinates. Latitude and then longitude are written with writeValue and read
 * back in that order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Coordinates of a store.
 */
class GeoPointWS(
    val latitude: Double? = null,
    val longitude: Double? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GeoPointWS> {
        /**
         * readValue with a Double cast keeps a missing coordinate null instead of turning it into
         * 0.0.
         */
        override fun createFromParcel(parcel: Parcel): GeoPointWS = GeoPointWS(
            parcel.readValue(Double::class.java.classLoader) as Double?,
            parcel.readValue(Double::class.java.classLoader) as Double?
        )

        override fun newArray(size: Int): Array<GeoPointWS?> = arrayOfNulls(size)
    }
}
