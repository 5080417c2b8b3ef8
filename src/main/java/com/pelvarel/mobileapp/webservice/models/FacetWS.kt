/*
 * Describes one filter facet from the web service, with its values and nested nodes, and makes it
 * parcelable. The writer and CREATOR walk the fields in the same fixed order: strings go directly,
 * while each nullable Boolean, Int and list is preceded by an int flag of 0 for null or 1 for
 * present. Lists are written as their size followed by each element's own writeToParcel output,
 * and read back through ValueWS.CREATOR and HeaderFilterCatergory.CREATOR.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class FacetWS(
        val category: Boolean?,
        val code: String?,
        val multiSelect: Boolean?,
        val name: String?,
        val priority: Int?,
        val values: List<ValueWS>?,
        val nodes: List<HeaderFilterCatergory>?,
        val visible: Boolean?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        // A nullable Boolean takes two ints: null writes 0, true writes 1 then 1, and false writes
        // 1 then 0.
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (category) 1 else 0)
        }

        out.writeString(code)

        if (multiSelect == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (multiSelect) 1 else 0)
        }

        out.writeString(name)

        if (priority == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(priority)
        }

        if (values == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(values.size)
            for (i in values) {
                i.writeToParcel(out, flags)
            }
        }

        if (nodes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(nodes.size)
            for (i in nodes) {
                i.writeToParcel(out, flags)
            }
        }

        if (visible == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (visible) 1 else 0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FacetWS> = object : Parcelable.Creator<FacetWS> {
            override fun createFromParcel(parcel: Parcel): FacetWS? {
                // The second int becomes a Boolean again by testing for non-zero, mirroring the 1
                // or 0 written for true or false.
                val category = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val code = parcel.readString()
                val multiSelect = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val name = parcel.readString()
                val priority = if (parcel.readInt() == 0) null else parcel.readInt()
                val values: ArrayList<ValueWS>?
                if (parcel.readInt() == 0) {
                    values = null
                } else {
                    val size = parcel.readInt()
                    values = ArrayList(size)
                    for (i in 0 until size) {
                        values.add(ValueWS.CREATOR.createFromParcel(parcel))
                    }
                }
                // Nodes follow values directly in the parcel, so each ValueWS must read exactly
                // what it wrote, or the nodes flag and count come from the wrong position.
                val nodes: ArrayList<HeaderFilterCatergory>?
                if (parcel.readInt() == 0) {
                    nodes = null
                } else {
                    val size = parcel.readInt()
                    nodes = ArrayList(size)
                    for (i in 0 until size) {
                        nodes.add(HeaderFilterCatergory.CREATOR.createFromParcel(parcel))
                    }
                }
                // The flag test here is the reverse of the others but gives the same result,
                // because the writer only emits 0 or 1.
                val visible = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                return FacetWS(category, code, multiSelect, name, priority, values, nodes, visible)
            }

            override fun newArray(size: Int): Array<FacetWS?>? {
                return arrayOfNulls(size)
            }
        }
    }

}
