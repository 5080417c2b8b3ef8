/*
 * Holds one event's data as returned by the web service and lets it pass between Android
 * components by flattening it into a Parcel. writeToParcel and CREATOR.createFromParcel must visit
 * the fields in exactly the same order, because a Parcel stores values by position with no field
 * names. Nullable numbers, nested objects and the map are each preceded by an int flag, 0 for null
 * and 1 for present, so the reader knows whether a value follows. Nested PickUpTimesWS,
 * HeadStartsAllottedByTier and StoreProceduresWS objects are written inline by their own
 * writeToParcel and read back through their own CREATOR.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Strings are written without a flag because writeString and readString carry null themselves;
 * every other nullable field needs the explicit presence flag.
 */
class EventWS(
        val assignmentStartsAt: String?,
        val awardingStartsAt: String?,
        val reservationsEndAt: String?,
        val reservationsStartAt: String?,
        val eventId: String?,
        val sweepstakes: Map<String, String>?,
        val pickupTimes: PickUpTimesWS?,
        val headStartsAllottedByTier: HeadStartsAllottedByTier?,
        val headStartsRedeemable: Int?,
        val headStartXPointCost: Int?,
        val awardingAlgorithm: Int?,
    val storeEligible: String?,
    val onlineEligible: String?,
    val onlineRevealAt: String?,
        val storeProcedures: StoreProceduresWS?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(assignmentStartsAt)
        out.writeString(awardingStartsAt)
        out.writeString(reservationsEndAt)
        out.writeString(reservationsStartAt)
        out.writeString(eventId)
        // The map is written as flag 1, the entry count, then key and value alternating; for
        // example {"a" -> "x"} becomes 1, 1, "a", "x", while a null map writes only 0.
        if (sweepstakes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sweepstakes.size)
            for ((string, _) in sweepstakes) {
                val value = sweepstakes[string]
                out.writeString(string)
                out.writeString(value)
            }
        }
        if (pickupTimes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pickupTimes.writeToParcel(out, flags)
        }
        if (headStartsAllottedByTier == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            headStartsAllottedByTier.writeToParcel(out, flags)
        }
        // For example headStartsRedeemable = 5 writes 1 then 5, while null writes only 0, so the
        // reader consumes one or two ints depending on the flag.
        if (headStartsRedeemable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(headStartsRedeemable)
        }
        if (headStartXPointCost == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(headStartXPointCost)
        }
        if (awardingAlgorithm == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(awardingAlgorithm)
        }
        out.writeString(storeEligible)
        out.writeString(onlineEligible)
        out.writeString(onlineRevealAt)
        if (storeProcedures == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            storeProcedures.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventWS> = object : Parcelable.Creator<EventWS> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): EventWS? {
                val assignmentStartsAt = parcel.readString()
                val awardingStartsAt = parcel.readString()
                val reservationsEndAt = parcel.readString()
                val reservationsStartAt = parcel.readString()
                val eventId = parcel.readString()
                // A LinkedHashMap keeps entries in the order they were written, and the count read
                // first drives the loop, so any mismatch with the writer shifts every field read
                // after it.
                val sweepstakes: LinkedHashMap<String?, String?>?
                if (parcel.readInt() == 0) {
                    sweepstakes = null
                } else {
                    val size = parcel.readInt()
                    sweepstakes = LinkedHashMap(size)
                    for (i in 0 until size) {
                        sweepstakes[parcel.readString()] = parcel.readString()
                    }
                }
                val pickupTimes = if (parcel.readInt() == 0) null else PickUpTimesWS.CREATOR.createFromParcel(parcel)
                val headStartsAllottedByTier =
                        if (parcel.readInt() == 0) null else HeadStartsAllottedByTier.CREATOR.createFromParcel(parcel)
                val headStartsRedeemable = if (parcel.readInt() == 0) null else parcel.readInt()
                val headStartXPointCost = if (parcel.readInt() == 0) null else parcel.readInt()
                val awardingAlgorithm = if (parcel.readInt() == 0) null else parcel.readInt()
                val storeEligible = parcel.readString()
                val onlineEligible = parcel.readString()
                val onlineRevealAt = parcel.readString()
                // This tests != 0 rather than == 0, which gives the same result here because the
                // writer only emits 0 or 1.
                val storeProcedures = if (parcel.readInt() != 0) StoreProceduresWS.CREATOR.createFromParcel(parcel) else null
                return EventWS(assignmentStartsAt, awardingStartsAt, reservationsEndAt, reservationsStartAt, eventId,
                        sweepstakes as Map<String, String>?, pickupTimes, headStartsAllottedByTier,
                        headStartsRedeemable, headStartXPointCost, awardingAlgorithm, storeEligible, onlineEligible,
                        onlineRevealAt, storeProcedures)
            }

            // The framework calls this to build typed arrays when unparcelling arrays of EventWS;
            // each slot starts as null.
            override fun newArray(i: Int): Array<EventWS?>? {
                return arrayOfNulls(i)
            }
        }
    }

}
