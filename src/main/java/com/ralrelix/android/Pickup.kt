/*
 * Holds one pickup's identifiers, state, attribute map and the time of its last server request,
 * and carries all of these across a Parcel. writeToParcel and the Parcel constructor use the same
 * field order. CREATOR reads through the shared creator with id 0, which calls the Parcel
 * constructor. equals and hashCode compare the same five fields, while toString shows the time
 * elapsed since the last request instead of the stored timestamp.
 */
package com.ralrelix.android

import android.os.Parcel
import android.os.Parcelable
import com.ralrelix.proguard.Keep

class Pickup : Keep, Parcelable {
    val identifier: String?
    val placeIdentifier: String?
    val state: State?
    private val timeOfLastServerRequest: Long
    val attributes: Map<String, String?>?

    constructor(
        attributes: Map<String, String>?, identifier: String?, placeIdentifier: String?,
        state: State?, timeOfLastServerRequest: Long
    ) {
        this.attributes = attributes
        this.identifier = identifier
        this.placeIdentifier = placeIdentifier
        this.state = state
        this.timeOfLastServerRequest = timeOfLastServerRequest
    }

    enum class State {
        OPEN, ON_THE_WAY, ARRIVED, AWAITING, ARRIVAL_CONFIRMED, CANCELLED, COMPLETED, ACKNOWLEDGED, ACKNOWLEDGE_TIMED_OUT, CONFIRMED
    }

    /**
     * Gives 0 when no request is recorded and the elapsed milliseconds otherwise; a stamp of 1000
     * read at 4000 gives 3000. It is recomputed on every read, so toString output changes over
     * time.
     */
    val timeSinceLastDesync: Long
        get() {
            if (timeOfLastServerRequest == 0L) return 0
            val currentTimeMillis = System.currentTimeMillis()

            return currentTimeMillis - timeOfLastServerRequest
        }

    override fun toString(): String {
        return "Pickup [identifier=" + this.identifier + ", placeIdentifier=" + this.placeIdentifier + ", " +
                "state=" + this.state + ", " +
                "timeSinceLastDesync=" + this.timeSinceLastDesync + ", " +
                "attributes=" + this.attributes + "]"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val otherPickup = other as Pickup

        if (timeOfLastServerRequest != otherPickup.timeOfLastServerRequest) {
            return false
        }

        if (attributes != otherPickup.attributes) {
            return false
        }

        if (identifier != otherPickup.identifier) {
            return false
        }

        if (placeIdentifier != otherPickup.placeIdentifier) {
            return false
        }

        if (state != otherPickup.state) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var hash = attributes?.hashCode() ?: 0
        hash = 31 * hash + (identifier?.hashCode() ?: 0)
        hash = 31 * hash + (placeIdentifier?.hashCode() ?: 0)
        hash = 31 * hash + (state?.hashCode() ?: 0)
        // Folds the long into an int; 0x100000001 xor 1 gives 0x100000000, which truncates to 0.
        hash = 31 * hash + (timeOfLastServerRequest xor timeOfLastServerRequest.ushr(32)).toInt()

        return hash
    }


    /**
     * attributes must be non-null here, or !! throws. After the count, each entry is written as
     * its key followed by its value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(placeIdentifier)
        // writeValue tags the value with its kind, so a null state comes back as null from
        // readValue.
        dest.writeValue(state)
        dest.writeLong(timeOfLastServerRequest)
        dest.writeInt(attributes!!.size)

        for (mutableEntry in attributes) {
            dest.writeString(mutableEntry.key)
            dest.writeString(mutableEntry.value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) {
        this.identifier = parcel.readString()
        this.placeIdentifier = parcel.readString()
        this.state = parcel.readValue(State::class.java.classLoader) as State?
        this.timeOfLastServerRequest = parcel.readLong()
        val attributesSize = parcel.readInt()
        // A negative count makes HashMap throw. A repeated key keeps its later value, so the map
        // can end up smaller than the count.
        val tmpAttributes = HashMap<String?, String?>(attributesSize)

        for (i in 0 until attributesSize) {
            val key = parcel.readString()
            val value = parcel.readString()
            tmpAttributes[key] = value
        }

        this.attributes = tmpAttributes as Map<String, String?>
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Id 0 makes the shared creator build Pickup objects and Pickup arrays. The cast is
         * unchecked because that creator is typed to Any.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Pickup> = MultiTypeParcelCreator(0) as Parcelable.Creator<Pickup>
    }
}
