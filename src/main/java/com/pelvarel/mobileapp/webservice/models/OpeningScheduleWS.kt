/*
 * Holds a store's opening schedule: a code, a name and optional lists of special-day and weekday
 * openings. It is passed between Android components as a Parcelable. Each list is written as a
 * presence flag, then its size, then each element through the element's own writeToParcel.
 * createFromParcel reads the two strings and both lists back in exactly that order, rebuilding
 * elements with SpecialOpeningDayWS.CREATOR and WeekdayOpeningDayWS.CREATOR. A null list and an
 * empty list stay distinct: null writes only 0, while empty writes 1 then 0.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class OpeningScheduleWS(val code: String?,
                        val name: String?,
                        val specialDayOpeningList: List<SpecialOpeningDayWS>?,
                        val weekDayOpeningList: List<WeekdayOpeningDayWS>?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        if (specialDayOpeningList != null) {
            out.writeInt(1)
            out.writeInt(specialDayOpeningList.size)
            for (specialDay in specialDayOpeningList) {
                specialDay.writeToParcel(out, flags)
            }
        } else {
            out.writeInt(0)
        }
        if(weekDayOpeningList != null) {
            out.writeInt(1)
            out.writeInt(weekDayOpeningList.size)
            for (weekDay in weekDayOpeningList) {
                weekDay.writeToParcel(out, flags)
            }
        } else {
            out.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<OpeningScheduleWS> {
        override fun createFromParcel(parcel: Parcel): OpeningScheduleWS {
            val fromParcelCode = parcel.readString()
            val fromParcelName = parcel.readString()

            val fromParcelSpecialDayOpeningList =
                if (parcel.readInt() == 0)
                    null
                else {
                    // The size prefix presizes the list and bounds the loop. For example, flag 1
                    // and size 3 read exactly three SpecialOpeningDayWS records before the weekday
                    // list's flag is read.
                    val dayListQty = parcel.readInt()
                    val dayList = ArrayList<SpecialOpeningDayWS>(dayListQty)
                    val specialDayOpeningcreator = SpecialOpeningDayWS.CREATOR
                    for (i in 0 until dayListQty) {
                        dayList.add(specialDayOpeningcreator.createFromParcel(parcel))
                    }
                    dayList
                }

            val fromParcelWeekDayOpeningList =
                if (parcel.readInt() == 0)
                    null
                else {
                    // Uses the same flag, size, elements layout as the special-day list; a written
                    // empty list comes back as an empty ArrayList, not null.
                    val dayListQty = parcel.readInt()
                    val dayList = ArrayList<WeekdayOpeningDayWS>(dayListQty)
                    val weekDayOpeningCreator = WeekdayOpeningDayWS.CREATOR
                    for (i in 0 until dayListQty) {
                        dayList.add(weekDayOpeningCreator.createFromParcel(parcel))
                    }
                    dayList
                }

            return OpeningScheduleWS(fromParcelCode, fromParcelName, fromParcelSpecialDayOpeningList, fromParcelWeekDayOpeningList)
        }

        override fun newArray(size: Int): Array<OpeningScheduleWS?> {
            return arrayOfNulls(size)
        }
    }
}
