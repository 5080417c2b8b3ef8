/*
 * Wraps one age-bucket ProductAttributeWS together with copies of its age range, sku and value and
 * a selection flag, and lets it travel in a Parcel. writeToParcel and Creator.createFromParcel
 * must keep the same order: the attribute, then the three strings, then the flag as an int.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.models

import android.os.Parcel
import android.os.Parcelable
import com.pelvarel.mobileapp.webservice.models.ProductAttributeWS

class ProductAgeBucket(
    var productAttribute: ProductAttributeWS,
    var ageRange: String? = productAttribute.ageRange,
    var sku: String? = productAttribute.sku,
    var value: String? = productAttribute.value,
    var isAgeBucketSelected: Boolean = false
) : Parcelable {

    /**
     * Compares attribute ids only, case-sensitively; other fields such as value are ignored.
     */
    fun contains(attribute: ProductAttributeWS): Boolean {
        return productAttribute.id.equals(attribute.id, ignoreCase = false)
    }

    class Creator : Parcelable.Creator<ProductAgeBucket> {
        override fun createFromParcel(parcel: Parcel): ProductAgeBucket {
            return ProductAgeBucket(
                    parcel.readParcelable<ProductAttributeWS>(ProductAgeBucket::class.java.classLoader)!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductAgeBucket?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductAgeBucket> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(productAttribute, flags)
        dest.writeString(ageRange)
        dest.writeString(sku)
        dest.writeString(value)
        dest.writeInt((if (isAgeBucketSelected) 1 else 0))
    }
}
