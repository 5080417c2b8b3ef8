/*
 * Carries three optional lists from a cart service response (promotions, removed cart items and
 * service errors) and turns them into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must walk the lists in the same order: promotions, then removed items,
 * then errors. The Parcel keeps no field names, so a change to one side alone misreads every later
 * value.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartServiceMessageWS (
    val promotionResponse : List<CCoreCartPromotionResponseWS>?,
    val removedCartItems : List<CCoreCartRemovedCartItemsWS>?,
    val serviceErrors : List<CCoreCartServiceErrorsWS>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as a presence flag, then its size, then the items themselves.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes only the 0 flag. An empty list writes 1 and then size 0, so null and
        // empty stay distinct after a round trip.
        if (promotionResponse == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(promotionResponse.size)
            // Each item writes itself inline through its own writeToParcel and records no class
            // name, so the reader has to call the matching CREATOR directly.
            promotionResponse.forEach { it.writeToParcel(out, flags) }
        }
        if (removedCartItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(removedCartItems.size)
            removedCartItems.forEach { it.writeToParcel(out, flags) }
        }
        if (serviceErrors == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(serviceErrors.size)
            serviceErrors.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CCoreCartServiceMessageWS> = object : Parcelable.Creator<CCoreCartServiceMessageWS> {
            // Each argument first reads a flag. A nonzero flag is followed by a count and that
            // many items; for example, 1, 2, item, item gives a two-element list. A flag of 0
            // gives null and reads nothing more for that list.
            override fun createFromParcel(source: Parcel): CCoreCartServiceMessageWS = CCoreCartServiceMessageWS(
                source.readInt().takeIf { it != 0 }?.let { _ ->
                    val size = source.readInt()
                    // The count read just above sets the initial capacity, and repeat then reads
                    // exactly that many items.
                    ArrayList<CCoreCartPromotionResponseWS>(size).apply {
                        repeat(size) { add(CCoreCartPromotionResponseWS.CREATOR.createFromParcel(source)) }
                    }
                },
                source.readInt().takeIf { it != 0 }?.let { _ ->
                    val size = source.readInt()
                    ArrayList<CCoreCartRemovedCartItemsWS>(size).apply {
                        repeat(size) { add(CCoreCartRemovedCartItemsWS.CREATOR.createFromParcel(source)) }
                    }
                },
                source.readInt().takeIf { it != 0 }?.let { _ ->
                    val size = source.readInt()
                    ArrayList<CCoreCartServiceErrorsWS>(size).apply {
                        repeat(size) { add(CCoreCartServiceErrorsWS.CREATOR.createFromParcel(source)) }
                    }
                }
            )

            // The framework calls this to size arrays of this type, and every slot starts as null.
            override fun newArray(size: Int): Array<CCoreCartServiceMessageWS?> = arrayOfNulls(size)
        }
    }
}
