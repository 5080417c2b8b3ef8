/*
 * Carries one store's details (address, location, distance, hours, images, delivery and pickup
 * data, procedures and two mutable flags) across Android parcels. writeToParcel and the Parcel
 * constructor share one hand-matched format: strings go through writeString/readString, and every
 * other field is preceded by an int flag, 0 for null and 1 for present, followed by the value.
 * Nested objects are written by their own writeToParcel and read back through their CREATOR, so no
 * class name enters the stream.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable; only favStore and isStoreReserved are var and can change after
 * construction.
 */
class StoreWS(

    val id: String?,
    val address: AddressWS?,
    val description: String?,
    val classification: StoreClassificationWS?,
    val displayName: String?,
    val distanceKm: Double?,
    val formattedDistance: String?,
    val geoPoint: GeoPointWS?,
    val mapIcon: ImageWS?,
    val name: String?,
    val openingHours: OpeningScheduleWS?,
    val storeContent: String?,
    val storeImages: List<ImageWS>?,
    val url: String?,
    val deliveryMode: DeliveryModeGroupWS?,
    val pickupQty: Int?,
    val storePickUpAllowed: Boolean?,
    val storeNumber: String?,
    val skusProcedures: List<SkusProceduresWS>?,
    var favStore: Boolean?,
    var isStoreReserved: Boolean?
) : Parcelable {
    /**
     * Rebuilds a store from a parcel written by writeToParcel, in the same order. For each flagged
     * field the flag is read first: 0 yields null and consumes nothing more, so a null pickupQty
     * takes one int while 5 takes two (1, then 5).
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else (AddressWS.CREATOR.createFromParcel(parcel)),
        parcel.readString(),
        if (parcel.readInt() == 0) null else (StoreClassificationWS.CREATOR.createFromParcel(parcel)),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else (GeoPointWS.CREATOR.createFromParcel(parcel)),
        if (parcel.readInt() == 0) null else (ImageWS.CREATOR.createFromParcel(parcel)),
        parcel.readString(),
        if (parcel.readInt() == 0) null else (OpeningScheduleWS.CREATOR.createFromParcel(parcel)),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // size followed by the items, without per-item null markers
            val count = parcel.readInt()
            // With a count of 2 this reads exactly two ImageWS bodies; a count of 0 gives an empty
            // list, distinct from the null produced by a 0 flag.
            ArrayList<ImageWS>(count).apply { repeat(count) { add(ImageWS.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else (DeliveryModeGroupWS.CREATOR.createFromParcel(parcel)),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ((parcel.readInt() != 0)),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val count = parcel.readInt()
            // Same layout as storeImages: presence flag, size, then each SkusProceduresWS body in
            // order.
            ArrayList<SkusProceduresWS>(count).apply { repeat(count) { add(SkusProceduresWS.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else ((parcel.readInt() != 0)),
        if (parcel.readInt() == 0) null else ((parcel.readInt() != 0))
    )

    /**
     * Writes fields in exactly the order the Parcel constructor reads them; adding, dropping or
     * reordering a line here without the same change there shifts every later read onto the wrong
     * values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        if (classification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            classification.writeToParcel(parcel, flags)
        }
        parcel.writeString(displayName)
        if (distanceKm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distanceKm)
        }
        parcel.writeString(formattedDistance)
        if (geoPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            geoPoint.writeToParcel(parcel, flags)
        }
        if (mapIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mapIcon.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        if (openingHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            openingHours.writeToParcel(parcel, flags)
        }
        parcel.writeString(storeContent)
        if (storeImages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many bodies follow; an empty
            // list writes 1 then 0 and comes back empty, not null.
            parcel.writeInt(storeImages.size)
            storeImages.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(url)
        if (deliveryMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryMode.writeToParcel(parcel, flags)
        }
        if (pickupQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pickupQty)
        }
        if (storePickUpAllowed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans take two ints: false is written as 1 then 0, true as 1 then 1, and the
            // reader turns the second int back with != 0.
            parcel.writeInt(if (storePickUpAllowed) 1 else 0)
        }
        parcel.writeString(storeNumber)
        if (skusProcedures == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skusProcedures.size)
            skusProcedures.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (favStore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // favStore is a var, so Kotlin cannot smart-cast it after the null check and the !! is
            // needed to read it as Boolean.
            parcel.writeInt(if (favStore!!) 1 else 0)
        }
        if (isStoreReserved == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isStoreReserved!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreWS> {
        override fun createFromParcel(parcel: Parcel): StoreWS {
            return StoreWS(parcel)
        }

        /**
         * Slots start as null, as the Creator contract for newArray expects.
         */
        override fun newArray(size: Int): Array<StoreWS?> {
            return arrayOfNulls(size)
        }
    }
}
