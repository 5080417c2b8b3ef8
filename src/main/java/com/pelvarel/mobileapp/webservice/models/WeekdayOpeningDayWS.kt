/*
 * Describes one weekday's opening state as an optional closed flag, optional opening and closing
 * times as `TimeWS`, and a weekday string, all carried through a `Parcel`. The nested times are
 * written inline by their own `writeToParcel`, so the reader must hand the same parcel to
 * `TimeWS.CREATOR` at the same position.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class WeekdayOpeningDayWS (
        val closed: Boolean?,
        val closingTime: TimeWS?,
        val openingTime: TimeWS?,
        val weekday: String?
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each nullable field is preceded by a 0/1 presence marker. The Boolean is stored as an int,
     * so `closed = true` gives 1, 1, `false` gives 1, 0, and null gives just 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        when (closed) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (closed) { 1 } else { 0 })
            }
        }
        when (closingTime) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // The `TimeWS` fields follow the marker directly, with no length prefix, so
                // reading relies on `TimeWS` consuming exactly what it wrote.
                closingTime.writeToParcel(out, flags)
            }
        }
        when (openingTime) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                openingTime.writeToParcel(out, flags)
            }
        }
        writeString(weekday)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeekdayOpeningDayWS> = object : Parcelable.Creator<WeekdayOpeningDayWS> {
            // The steps mirror the writer: presence marker, then the value. A nonzero int becomes
            // `true`.
            override fun createFromParcel(parcel: Parcel): WeekdayOpeningDayWS = with(parcel) {
                WeekdayOpeningDayWS(
                        closed = if (readInt() == 0) null else readInt() != 0,
                        closingTime = if (readInt() == 0) null else TimeWS.CREATOR.createFromParcel(parcel),
                        openingTime = if (readInt() == 0) null else TimeWS.CREATOR.createFromParcel(parcel),
                        weekday = readString()
                )
            }

            override fun newArray(size: Int): Array<WeekdayOpeningDayWS?> = arrayOfNulls(size)
        }
    }
}
