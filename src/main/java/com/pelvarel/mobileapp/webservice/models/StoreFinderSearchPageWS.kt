/*
 * Represents one page of store-finder search results: a bounding box, source coordinates, the
 * location text, pagination and the list of StoreWS. writeToParcel emits each nullable field
 * behind a presence int, and createFromParcel consumes them in the same sequence. PaginationWS and
 * each StoreWS use their own parcel code. The stores list can be replaced after construction, and
 * sCoreStores lives only in memory, so a copy recreated from a parcel starts with sCoreStores
 * null.
 */
package com.pelvarel.mobileapp.webservice.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class StoreFinderSearchPageWS(val boundEastLongitude: Double?,
                                   val boundNorthLatitude: Double?,
                                   val boundSouthLatitude: Double?,
                                   val boundWestLongitude: Double?,
                                   val locationText: String?,
                                   val pagination: PaginationWS?,
                                   val sourceLatitude: Double?,
                                   val sourceLongitude: Double?,
                                   var stores: List<StoreWS>?
) : Parcelable {

    /**
     * Set after construction; not written to the parcel.
     */
    var sCoreStores: Array<SCoreStoreWS>? = null

    /**
     * For each Double? the layout is an int flag and, when the flag is 1, a double. For example,
     * boundEastLongitude = 12.5 writes 1 then 12.5, and null writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (boundEastLongitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(boundEastLongitude)
        }
        if (boundNorthLatitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(boundNorthLatitude)
        }
        if (boundSouthLatitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(boundSouthLatitude)
        }
        if (boundWestLongitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(boundWestLongitude)
        }
        parcel.writeString(locationText)
        if (pagination == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Pagination is written inline by its own writeToParcel and read back through
            // parcelableCreator, so both sides must agree on the layout of PaginationWS.
            pagination!!.writeToParcel(parcel, flags)
        }
        if (sourceLatitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(sourceLatitude)
        }
        if (sourceLongitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(sourceLongitude)
        }
        // Copying the var to a local lets the compiler smart-cast it to non-null for the loop,
        // which it cannot do on a mutable property.
        val stores = this.stores
        if (stores == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // size followed by the items, without per-item null markers
            parcel.writeInt(stores.size)
            for (store in stores) {
                store.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreFinderSearchPageWS> {
        override fun createFromParcel(parcel: Parcel): StoreFinderSearchPageWS {
            return StoreFinderSearchPageWS(
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcelableCreator<PaginationWS>().createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) {
                        // Reads the count written before the items, then exactly that many
                        // StoreWS. For example, flag 1 and size 2 yield a two-element list, while
                        // flag 0 yields null rather than an empty list.
                        val size = parcel.readInt()
                        val list = ArrayList<StoreWS>(size)
                        repeat(size) {
                            list.add(StoreWS.CREATOR.createFromParcel(parcel))
                        }
                        list
                    } else null
            )
        }

        override fun newArray(size: Int): Array<StoreFinderSearchPageWS?> {
            return arrayOfNulls(size)
        }
    }


}
