/*
 * Describes a filter category, which may be nested, as a Parcelable that carries child categories
 * and ValueWS values. writeToParcel writes the fields in declaration order and the private
 * constructor reads them in the same order, recursing into child nodes through CREATOR. Booleans
 * and Ints are written as a presence flag and then the value. Lists are written as a flag, a size
 * and then each element.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

data class HeaderFilterCatergory(
    val category: Boolean?,
    val code: String?,
    val multiSelect: Boolean?,
    val name: String?,
    val priority: Int?,
    val nodes: List<HeaderFilterCatergory>?,
    val values: List<ValueWS>?,
    val visible: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (category != null) 1 else 0)
        if (this.category != null) {
            // A Boolean is stored as 1 or 0, and the constructor turns any nonzero value back into
            // true.
            parcel.writeInt(if (this.category) { 1 } else { 0 })
        }

        parcel.writeString(code)

        parcel.writeInt(if (multiSelect != null) 1 else 0)
        if (this.multiSelect != null) {
            parcel.writeInt(if (this.multiSelect) { 1 } else { 0 })
        }

        parcel.writeString(name)

        parcel.writeInt(if (priority != null) 1 else 0)
        if (this.priority != null) {
            parcel.writeInt(this.priority)
        }

        // A null list writes only 0, while an empty list writes 1 and then size 0, so the two stay
        // distinct after a round trip.
        if(this.nodes != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.nodes.size)
            this.nodes.forEach {
                // Each child writes its whole record inline, so the tree is flattened depth first
                // and rebuilt in the same order.
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }

        if(this.values != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.values.size)
            this.values.forEach {
                // ValueWS must write exactly what ValueWS.CREATOR reads, or every field after it
                // shifts.
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (visible != null) 1 else 0)
        if (this.visible != null) {
            parcel.writeInt(if (this.visible) { 1 } else { 0 })
        }

    }

    companion object CREATOR : Parcelable.Creator<HeaderFilterCatergory> {
        override fun createFromParcel(parcel: Parcel): HeaderFilterCatergory {
            return HeaderFilterCatergory(parcel)
        }

        override fun newArray(size: Int): Array<HeaderFilterCatergory?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Example: nodes holding two children is read as flag 1, size 2, and then two full records,
     * each with its own flags for its nodes and values.
     */
    private constructor(parcel: Parcel) : this(
        category = parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        code = parcel.readString(),
        multiSelect = parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        name = parcel.readString(),
        priority = parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        nodes = parcel.readInt().let { if (it != 0) { parcel.readInt().let { size -> ArrayList<HeaderFilterCatergory>(size).apply { repeat(size) { var valueHeaderFilterCatergory = HeaderFilterCatergory.CREATOR.createFromParcel(parcel); this.add(valueHeaderFilterCatergory)} } } } else null },
        values = parcel.readInt().let { if (it != 0) { parcel.readInt().let { size -> ArrayList<ValueWS>(size).apply { repeat(size) { var valueValueWS = ValueWS.CREATOR.createFromParcel(parcel); this.add(valueValueWS)} } } } else null },
        visible = parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null }
    )

}
