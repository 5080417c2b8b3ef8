/*
 * Holds one head-start activity history entry as a Parcelable with nullable text and number
 * fields. writeToParcel writes the fields in declaration order, and the private Parcel constructor
 * reads them back in exactly that order, so the two must stay in step. Each nullable Int is
 * written as a 1 or 0 presence flag, followed by the value only when it is present.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

data class HeadStartsActivityHistoryWS(val activityType: String?,
                                   val reason: String?,
                                   val headStartsDelta: Int?,
                                   val createdAt: String?,
                                   val points: Int?,
                                   val endBalance: Int?,
                                   val orderId: String?,
                                   val loyaltyServiceTransactionId: Int?) :
        Parcelable {



    companion object CREATOR : Parcelable.Creator<HeadStartsActivityHistoryWS> {
        override fun createFromParcel(parcel: Parcel): HeadStartsActivityHistoryWS {
            return HeadStartsActivityHistoryWS(parcel)
        }

        override fun newArray(size: Int): Array<HeadStartsActivityHistoryWS?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each nullable Int reads its flag first and reads the value only when the flag is nonzero;
     * the strings rely on readString returning null for a null that writeString wrote.
     */
    private constructor(parcel: Parcel) : this(
            activityType = parcel.readString(),
            reason = parcel.readString(),
            headStartsDelta = parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            createdAt = parcel.readString(),
            points = parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            endBalance = parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            orderId = parcel.readString(),
            loyaltyServiceTransactionId = parcel.readInt().let { if (it != 0) parcel.readInt() else null }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityType)
        parcel.writeString(reason)
        // Example: a headStartsDelta of 5 writes 1 and then 5, while null writes only 0, so the
        // constructor's next read lands on createdAt either way.
        parcel.writeInt(if (headStartsDelta != null) 1 else 0)
        if(this.headStartsDelta != null) {
            parcel.writeInt(this.headStartsDelta)
        }
        parcel.writeString(createdAt)
        parcel.writeInt(if (points != null) 1 else 0)
        if(this.points != null) {
            parcel.writeInt(this.points)
        }
        parcel.writeInt(if (endBalance != null) 1 else 0)
        if(this.endBalance != null) {
            parcel.writeInt(this.endBalance)
        }
        parcel.writeString(orderId)
        parcel.writeInt(if (loyaltyServiceTransactionId != null) 1 else 0)
        if(this.loyaltyServiceTransactionId != null) {
            parcel.writeInt(this.loyaltyServiceTransactionId)
        }
    }

  }
