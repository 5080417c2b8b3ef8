/*
 * Carries one applied cart promotion between Android components by writing it into a Parcel and
 * rebuilding it field by field. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order, because Parcel values carry no names.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartAppliedPromotionsWS(
        val code: String?,
        val description: String?,
        val promoType: String?,
        val isMember: Boolean?,
        val searchKey: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(description)
        out.writeString(promoType)
        // A nullable Boolean takes two ints: a presence flag, where 0 means null, and then 1 or 0
        // for the value. So true writes 1,1 and null writes only 0.
        if (isMember == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt((if (isMember) 1 else 0))
        }
        out.writeString(searchKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreCartAppliedPromotionsWS> = object : Parcelable.Creator<CCoreCartAppliedPromotionsWS> {
            override fun createFromParcel(`in`: Parcel): CCoreCartAppliedPromotionsWS {
                return CCoreCartAppliedPromotionsWS(`in`.readString(), `in`.readString(), `in`.readString(), if (`in`.readInt() == 0) null else `in`.readInt() != 0, `in`.readString())
            }

            override fun newArray(size: Int): Array<CCoreCartAppliedPromotionsWS?> {
                return arrayOfNulls(size)
            }
        }
    }
}
