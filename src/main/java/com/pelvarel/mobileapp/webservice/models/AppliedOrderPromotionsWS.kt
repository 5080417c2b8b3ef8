/*
 * Pairs a description with an optional PromotionWS and flattens both into a Parcel, with the
 * promotion's fields written inline after the description rather than as a separate parcelable.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class AppliedOrderPromotionsWS(val description: String?, val promotion: PromotionWS?) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(description)
                // A leading int marks whether the promotion follows: 0 for null, or 1 before its
                // own writeToParcel output. createFromParcel checks the same int before handing
                // the parcel to PromotionWS.CREATOR, so the two encodings must stay in step.
                if (promotion == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        promotion.writeToParcel(out, flags)
                }
        }

        companion object {
                @JvmField val CREATOR: Parcelable.Creator<AppliedOrderPromotionsWS> =
                        object : Parcelable.Creator<AppliedOrderPromotionsWS> {
                                override fun createFromParcel(parcel: Parcel): AppliedOrderPromotionsWS {
                                        return AppliedOrderPromotionsWS(
                                                parcel.readString(),
                                                if (parcel.readInt() == 0) null
                                                else PromotionWS.CREATOR.createFromParcel(parcel))
                                }

                                override fun newArray(size: Int): Array<AppliedOrderPromotionsWS?> {
                                        return arrayOfNulls<AppliedOrderPromotionsWS?>(size)
                                }
                        }
        }
}
