/*
 * Describes stock for a product: overall, store and warehouse availability, location names,
 * pre-sell and back-order flags, and a purchase order date, all optional. writeToParcel and the
 * private constructor walk the seven fields in one shared order, mixing flag-prefixed Booleans, a
 * string list and a string. The reader must match the writer's order exactly, or later fields
 * decode from the wrong data.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class PCorePDPInventoryWS(val inventoryAvailable: Boolean? = null,
val storeInventoryAvailable: Boolean? = null,
val warehouseInventoryAvailable: Boolean? = null,
val inventoryAvailableLocations: List<String>? = null,
val preSell: Boolean? = null,
val backOrder: Boolean? = null,
val purchaseOrderDate: String? = null): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable Booleans go out as a presence int (0 for null) followed, only when present, by
        // 1 or 0 for the value.
        if (inventoryAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (inventoryAvailable) 1 else 0)
        }
        if (storeInventoryAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (storeInventoryAvailable) 1 else 0)
        }
        if (warehouseInventoryAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (warehouseInventoryAvailable) 1 else 0)
        }
        // The string list sits between the Boolean groups. writeStringList pairs with
        // createStringArrayList on the reading side, and a null list is read back as null.
        out.writeStringList(inventoryAvailableLocations)
        if (preSell == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (preSell) 1 else 0)
        }
        if (backOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (backOrder) 1 else 0)
        }
        out.writeString(purchaseOrderDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PCorePDPInventoryWS> = object : Parcelable.Creator<PCorePDPInventoryWS> {
            override fun createFromParcel(parcel: Parcel): PCorePDPInventoryWS {
                return PCorePDPInventoryWS(parcel)
            }

            override fun newArray(size: Int): Array<PCorePDPInventoryWS?> {
                return arrayOfNulls<PCorePDPInventoryWS>(size)
            }
        }
    }

    /**
     * Reading mirrors the write order: three flag pairs, the list, two more flag pairs, then the
     * date string.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
             //inventoryAvailable
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
             //storeInventoryAvailable
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
             //warehouseInventoryAvailable
            parcel.createStringArrayList(),
             //inventoryAvailableLocations
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
             //preSell
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
             //backOrder
            parcel.readString()
             //purchaseOrderDate
    ) {
    }
}
