/*
 * Holds a reservation record as nullable fields (product, status, head-start counts, prices,
 * sizes, stores, event, customer name, flags) and converts it to and from an Android Parcel.
 * writeToParcel writes the fields in constructor order. Nullable numbers, booleans, lists and
 * nested objects get a 0/1 presence marker first. Strings are written directly because
 * Parcel.writeString accepts null. Creator.createFromParcel reads the same sequence back into the
 * constructor by position, so any added, removed or reordered field must change both methods and
 * the constructor together. The companion CREATOR is the entry point Android uses to rebuild
 * instances.
 */
package com.pelvarel.mobileapp.webservice.models

import kotlinx.parcelize.parcelableCreator
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Android's lint check wants a static CREATOR field; it is supplied by the companion object at the
 * end of the class.
 */
@SuppressLint("ParcelCreator")
class EventReservationInfoWS (

    val productId: String? = null,

    val status: String? = null,

    val statusCode: Int? = null,

    val headStartsActivityHistory: List<HeadStartsActivityHistoryWS>? = null,

    val pickupStoreId: String? = null,

    val confirmBy: String? = null,

    val prices: PriceByCountryWS? = null,

    val pricesFormatted: List<PriceWS>? = null,

    val sizes: List<SizeBySizeSystemWS>? = null,

    var selectedStores: List<StoreWS>? = null,

    val event: EventWS? = null,

    val dataSourceInfo: String? = null,

    val reservationId: String? = null,

    val selectedSize: SizeBySizeSystemWS? = null,

    val confirmationCode: String? = null,

    val headStartsFromTier: Int? = null,

    val headStartsRedeemed: Int? = null,

    val maxHeadStartsTotal: Int? = null,

    val maxHeadStartsFromTier: Int? = null,

    val maxHeadStartsRedeemable: Int? = null,

    val firstName: String? = null,

    val lastName: String? = null,

    val flags: ReservationFlags? = null,

    val storeParticipating: Boolean? = null,

    var reasonCanceled: ReasonCanceledWS? = null,

    val onlineParticipating: Boolean? = null

) : Parcelable {

    /**
     * Writes every field in constructor order, each one exactly once. The flags parameter is
     * passed on to nested objects, while this.flags below means the ReservationFlags property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(status)
        // Presence-marker pattern: null writes only 0, and a value writes 1 followed by the value.
        // For example, statusCode = 5 writes 1, 5 and a null statusCode writes 0.
        if(statusCode == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        }
        // A list writes marker 1, then its size, then each element in order. A two-element list
        // writes 1, 2, element, element, and an empty list writes 1, 0 with no elements.
        if(headStartsActivityHistory == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(headStartsActivityHistory.size)
            for(element in headStartsActivityHistory)
                element.writeToParcel(parcel, flags)
        }
        parcel.writeString(pickupStoreId)
        parcel.writeString(confirmBy)
        if(prices == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            prices.writeToParcel(parcel, flags)
        }
        if(pricesFormatted == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(pricesFormatted.size)
            for(element in pricesFormatted)
                element.writeToParcel(parcel, flags)
        }
        if(sizes == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(sizes.size)
            for(element in sizes)
                element.writeToParcel(parcel, flags)
        }
        // selectedStores is a var, so Kotlin cannot smart-cast it after the null check; the !!
        // reads it again as non-null.
        if(selectedStores == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(selectedStores!!.size)
            for(element in selectedStores!!)
                element.writeToParcel(parcel, flags)
        }
        if(event == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            event.writeToParcel(parcel, flags)
        }
        parcel.writeString(dataSourceInfo)
        parcel.writeString(reservationId)
        if(selectedSize == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            selectedSize.writeToParcel(parcel, flags)
        }
        parcel.writeString(confirmationCode)
        if(headStartsFromTier == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(headStartsFromTier)
        }
        if(headStartsRedeemed == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(headStartsRedeemed)
        }
        if(maxHeadStartsTotal == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(maxHeadStartsTotal)
        }
        if(maxHeadStartsFromTier == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(maxHeadStartsFromTier)
        }
        if(maxHeadStartsRedeemable == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(maxHeadStartsRedeemable)
        }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // this. is needed because the method parameter named flags shadows the property.
        if(this.flags == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            this.flags.writeToParcel(parcel, flags)
        }
        // A Boolean is stored as an int after the marker: true writes 1, 1; false writes 1, 0;
        // null writes 0.
        if(storeParticipating == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt((if (storeParticipating) 1 else 0))
        }
        if(reasonCanceled == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // reasonCanceled is also a var, so it needs !! for the same smart-cast reason as
            // selectedStores.
            reasonCanceled!!.writeToParcel(parcel, flags)
        }
        if(onlineParticipating == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt((if (onlineParticipating) 1 else 0))
        }
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<EventReservationInfoWS> {
        override fun createFromParcel(parcel: Parcel): EventReservationInfoWS {
            // Kotlin evaluates arguments left to right, so each readInt/readString consumes the
            // next parcel value. Every presence-marker read must come before its payload read, and
            // the argument order must match the constructor's parameter order. For a list, the
            // marker is read, then the size, then MutableList calls the element creator that many
            // times in index order.
            return EventReservationInfoWS(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null
                else MutableList(parcel.readInt()) {
                    // The labelled return only yields the element for the current index; it does
                    // not leave createFromParcel.
                    return@MutableList HeadStartsActivityHistoryWS.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else PriceByCountryWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else MutableList(parcel.readInt()) { PriceWS.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null
                else MutableList(parcel.readInt()) { SizeBySizeSystemWS.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null
                else MutableList(parcel.readInt()) { StoreWS.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null
                else EventWS.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else SizeBySizeSystemWS.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<ReservationFlags>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ReasonCanceledWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested length filled with nulls, for Android to fill.
         */
        override fun newArray(size: Int): Array<EventReservationInfoWS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventReservationInfoWS> = Creator()
    }
}
