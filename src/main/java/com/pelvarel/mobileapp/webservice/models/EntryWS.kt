/*
 * Defines a cart entry that can be passed between Android components as a Parcelable.
 * writeToParcel writes the fields in one fixed order, and the Parcel constructor reads them back
 * in that same order. Each nullable object is preceded by an int flag, 1 when it is present and 0
 * when it is null, and booleans travel as ints. The CREATOR companion object hands parceling back
 * to the Parcel constructor.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class EntryWS(
    val applicableDeliveryModes: List<DeliveryModeWS>?,
    val deliveryMode: DeliveryModeWS?,
    val deliveryPointOfService: DeliveryPointOfServiceWS?,
    val entryNumber: Int,
    val priceNet: ProductPriceWS?,
    val fullfilmentLocation: String?,
    val product: CartProductWS?,
    val productPriceVariation: Boolean,
    val quantity: Int,
    val shippingRestricted: Boolean,
    val totalPrice: PriceWS?,
    val additionalAttributes: CartAddAdditionalAttributesWS?
): Parcelable {
    /**
     * The reads must follow the order of writeToParcel exactly, because adding, removing or
     * reordering one read shifts every field read after it.
     */
    constructor(parcel: Parcel) : this(
        applicableDeliveryModes = when (parcel.readInt()) {
            0 -> null
            else -> MutableList(parcel.readInt()) {
                DeliveryModeWS.CREATOR.createFromParcel(parcel)
            }
        },
        deliveryMode = when (parcel.readInt()) {
            0 -> null
            else -> DeliveryModeWS.CREATOR.createFromParcel(parcel)
        },
        deliveryPointOfService = when (parcel.readInt()) {
            0 -> null
            else -> DeliveryPointOfServiceWS.CREATOR.createFromParcel(parcel)
        },
        entryNumber = parcel.readInt(),
        priceNet = when (parcel.readInt()) {
            0 -> null
            else -> ProductPriceWS.CREATOR.createFromParcel(parcel)
        },
        fullfilmentLocation = parcel.readString(),
        product = when (parcel.readInt()) {
            0 -> null
            else -> CartProductWS.CREATOR.createFromParcel(parcel)
        },
        productPriceVariation = parcel.readInt() != 0,
        quantity = parcel.readInt(),
        shippingRestricted = parcel.readInt() != 0,
        totalPrice = when (parcel.readInt()) {
            0 -> null
            else -> PriceWS.CREATOR.createFromParcel(parcel)
        },
        additionalAttributes = when (parcel.readInt()) {
            0 -> null
            else -> CartAddAdditionalAttributesWS.CREATOR.createFromParcel(parcel)
        }
    )

    /**
     * Every branch writes its flag before writing the object, so the reads in the constructor
     * always find a flag where they expect one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(applicableDeliveryModes != null) {
            parcel.writeInt(1)
            parcel.writeInt(applicableDeliveryModes.size)
            for (item in applicableDeliveryModes) {
                item.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        if(deliveryMode != null) {
            parcel.writeInt(1)
            deliveryMode.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if(deliveryPointOfService != null) {
            parcel.writeInt(1)
            deliveryPointOfService.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(entryNumber)
        if(priceNet != null) {
            parcel.writeInt(1)
            priceNet.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // writeString can store a null string by itself, so this field needs no presence flag.
        parcel.writeString(fullfilmentLocation)
        if(product != null) {
            parcel.writeInt(1)
            product.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (productPriceVariation) 1 else 0)
        parcel.writeInt(quantity)
        parcel.writeInt(if (shippingRestricted) 1 else 0)
        if(totalPrice != null) {
            parcel.writeInt(1)
            totalPrice.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if(additionalAttributes != null) {
            parcel.writeInt(1)
            additionalAttributes.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no field here holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR by this name to rebuild entries and arrays of entries from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<EntryWS> {
        override fun createFromParcel(parcel: Parcel): EntryWS {
            return EntryWS(parcel)
        }

        override fun newArray(size: Int): Array<EntryWS?> {
            return arrayOfNulls(size)
        }
    }

}
