/*
 * Describes one special opening day (closed flag, opening and closing TimeWS, comment, date
 * strings and name) and serializes it to a Parcel. Nullable non-string fields are each preceded by
 * a presence int. Nested TimeWS values go through their own writeToParcel and TimeWS.CREATOR, so
 * the read order in createFromParcel must match the write order field for field.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class SpecialOpeningDayWS(val closed: Boolean?,
                               val closingTime: TimeWS?,
                               val comment: String?,
                               val date: String?,
                               val formattedDate: String?,
                               val name: String?,
                               val openingTime: TimeWS?
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Closed is written as a presence int, then 1 or 0, so null takes one int and true
                // or false take two.
                if (closed == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (closed!!) 1 else 0)
                }
                if (closingTime == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The nested time writes its own fields inline with no length prefix, so
                    // TimeWS must read back exactly what it wrote.
                    closingTime!!.writeToParcel(parcel, flags)
                }
                parcel.writeString(comment)
                parcel.writeString(date)
                parcel.writeString(formattedDate)
                parcel.writeString(name)
                if (openingTime == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    openingTime!!.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SpecialOpeningDayWS> {
                override fun createFromParcel(parcel: Parcel): SpecialOpeningDayWS {
                    // Constructor arguments are evaluated left to right. That order keeps each
                    // readInt presence check paired with the field it guards.
                    return SpecialOpeningDayWS(
                            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                            if (parcel.readInt() != 0) TimeWS.CREATOR.createFromParcel(parcel) else null,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() != 0) TimeWS.CREATOR.createFromParcel(parcel) else null
                    )
                }

                override fun newArray(size: Int): Array<SpecialOpeningDayWS?> {
                    return arrayOfNulls(size)
                }
            }
        }
