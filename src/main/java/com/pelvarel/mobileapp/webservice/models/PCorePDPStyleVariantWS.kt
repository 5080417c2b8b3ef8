/*
 * Holds one style variant of a product (identifiers, color, size, age buckets, price, inventory)
 * and flattens it into an Android Parcel and back. writeToParcel emits the eight strings in
 * declaration order, then each nullable nested value as an int flag (0 for null, 1 for present)
 * followed by its payload. createFromParcel in the companion reads the same sequence in the same
 * order and calls the constructor. Change the two methods together: a Parcel has no field names,
 * so any added, dropped or reordered write shifts every later read.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class PCorePDPStyleVariantWS(
        val styleWebKey : String? = null,
        val sku : String? = null,
        val upc : String? = null,
        val storeUpc : String? = null,
        val productWebKey : String? = null,
        val style : String? = null,
        val color : String? = null,
        val size : String? = null,
        val ageBuckets : List<PCorePDPAgeBucketWS>? = null,
        val price: PCorePDPPriceWS? = null,
        val inventory: PCorePDPInventoryWS? = null
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(styleWebKey)
        out.writeString(sku)
        out.writeString(upc)
        out.writeString(storeUpc)
        out.writeString(productWebKey)
        out.writeString(style)
        out.writeString(color)
        out.writeString(size)

        // The age bucket list is written as flag, size, then each bucket. For two buckets the
        // stream holds 1, 2, bucket, bucket, while an empty list writes 1, 0 and comes back as an
        // empty list rather than null.
        if (ageBuckets == null)
            out.writeInt(0)
        else {
            out.writeInt(1)

            val ageBucketCount : Int = ageBuckets.size
            out.writeInt(ageBucketCount)

            for (ageBucket in ageBuckets)
                ageBucket.writeToParcel(out, flags)
        }

        if (price == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            price.writeToParcel(out, flags)
        }

        if (inventory == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            inventory.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel uses to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PCorePDPStyleVariantWS> {
        override fun createFromParcel(parcel: Parcel): PCorePDPStyleVariantWS {
            val styleWebKey: String? = parcel.readString()
            val sku: String? = parcel.readString()
            val upc: String? = parcel.readString()
            val storeUpc: String? = parcel.readString()
            val productWebKey: String? = parcel.readString()
            val style : String? = parcel.readString()
            val color : String? = parcel.readString()
            val size : String? = parcel.readString()
            var ageBuckets: ArrayList<PCorePDPAgeBucketWS>? = null

            // count first holds the presence flag and is then reused for the list size. A nested
            // reader that consumes more or fewer bytes than its writer produced would misalign the
            // price and inventory flags read below.
            var count : Int = parcel.readInt()
            if (count == 0)
                ageBuckets = null
            else {
                count = parcel.readInt()
                ageBuckets = ArrayList(count)

                for (i in 0 until count)
                    ageBuckets.add(PCorePDPAgeBucketWS.CREATOR.createFromParcel(parcel))
            }

            var price : PCorePDPPriceWS? = null

            count = parcel.readInt()
            if (count == 0)
                price = null
            else {
                price = PCorePDPPriceWS.createFromParcel(parcel)
            }

            var inventory : PCorePDPInventoryWS? = null

            count = parcel.readInt()
            if (count == 0)
                inventory = null
            else {
                inventory = PCorePDPInventoryWS.CREATOR.createFromParcel(parcel)
            }

            return PCorePDPStyleVariantWS(styleWebKey, sku, upc, storeUpc, productWebKey, style, color, size, ageBuckets, price, inventory)
        }

        /**
         * Gives Parcel an array of nulls of the requested size when it reads arrays of this type.
         */
        override fun newArray(size: Int) = arrayOfNulls<PCorePDPStyleVariantWS>(size)

    }
}
