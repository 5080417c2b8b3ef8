/*
 * One selectable filter choice, such as a size or a line, that can be passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order: name, count, the two flags as 0 or 1 ints, query, filter type, content
 * description and code. filterType is written as a presence int and then, if present, its enum
 * name. The reader turns that name back into a FilterType with valueOf.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels

import android.os.Parcel
import android.os.Parcelable

import com.pelvarel.mobileapp.webservice.models.FilterType

class ProductFilterChildrenAM(val name: String, val numProductAvailable: Int, val isSizeFilter: Boolean, val isSelected: Boolean, val associatedQuery: String, val filterType: FilterType? = FilterType.UNDEFINED, val contentDesc: String?, val code: String): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(numProductAvailable)
        parcel.writeInt(if (isSizeFilter) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(associatedQuery)
        // A 0 marker means no type. The reader then skips the name and restores null, not
        // UNDEFINED.
        if (filterType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Reading back uses FilterType.valueOf, which throws if the name is not an enum
            // constant.
            parcel.writeString(filterType.name)
        }
        parcel.writeString(contentDesc)
        parcel.writeString(code)
    }

    /** The form the filter presenter builds it in. */
    constructor(title: String, childCount: Int, queryString: String, isChecked: Boolean, isSize: Boolean, filterType: FilterType?, contentDesc: String?, searchTerm: String) :
            this(title, childCount, isSize, isChecked, queryString, filterType, contentDesc, searchTerm)

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductFilterChildrenAM> {
        override fun createFromParcel(parcel: Parcel): ProductFilterChildrenAM {
            // Reads must match the write order exactly. Only contentDesc is allowed to come back
            // null, and a null in any other string field throws.
            return ProductFilterChildrenAM(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else FilterType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProductFilterChildrenAM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductFilterChildrenAM> = Creator()
    }
}
