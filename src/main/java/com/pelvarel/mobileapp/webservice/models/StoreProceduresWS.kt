/*
 * Holds three optional flags for a store's procedures (fcfs, sweepstakes and reservations) and
 * parcels each one as a presence int followed by its value. createFromParcel reverses this with
 * three identical read expressions, so the field order in both methods must match the constructor.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class StoreProceduresWS(val fcfs: Boolean?,
                             val sweepstakes: Boolean?,
                             val reservations: Boolean?
        ) : Parcelable {
            /**
             * Each flag takes one int when null and two otherwise. For example, fcfs = true,
             * sweepstakes = null and reservations = false write 1,1, then 0, then 1,0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (fcfs == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (fcfs!!) 1 else 0)
                }
                if (sweepstakes == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (sweepstakes!!) 1 else 0)
                }
                if (reservations == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (reservations!!) 1 else 0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<StoreProceduresWS> {
                override fun createFromParcel(parcel: Parcel): StoreProceduresWS {
                    // Each expression reads the presence int first and only then the value. A 0
                    // flag therefore consumes a single int, and the next read starts on the
                    // following field.
                    return StoreProceduresWS(
                            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                    )
                }

                override fun newArray(size: Int): Array<StoreProceduresWS?> {
                    return arrayOfNulls(size)
                }
            }
        }
