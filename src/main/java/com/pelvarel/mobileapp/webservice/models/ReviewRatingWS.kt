/*
 * Holds a nullable review count and rating and carries them across an Android Parcel. Each value
 * is written as a presence int, 1 or 0, and the double follows only when the flag is 1, so
 * createFromParcel must read in the same order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ReviewRatingWS(
    val reviews: Double?,
    val rating: Double?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ReviewRatingWS> {
        override fun createFromParcel(parcel: Parcel): ReviewRatingWS =
            ReviewRatingWS(
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readDouble())
        override fun newArray(size: Int): Array<ReviewRatingWS?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null value writes only the 0 flag, with no double after it.
        reviews?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
        rating?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
    }
}
