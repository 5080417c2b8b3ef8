/*
 * Holds a variant type together with its list of option entries and the selected entry, parcelled
 * for Android. The options list and the selected entry each start with a 1/0 presence flag, and
 * the list also carries its size. Each EntryOptionWS writes itself inline, so reading must follow
 * the exact write order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class EntryBaseOptionWS(
    val options: List<EntryOptionWS>?,
    val selected: EntryOptionWS?,
    val variantType: String?
): Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<EntryBaseOptionWS> {
            override fun createFromParcel(parcel: Parcel) = EntryBaseOptionWS(
                if (parcel.readInt() == 0) null else {
                    ArrayList<EntryOptionWS>().also {
                        // Each element is rebuilt by EntryOptionWS.CREATOR, which has to consume
                        // exactly the values that element's writeToParcel produced.
                        for (i in 0 until parcel.readInt()) {
                            it.add(EntryOptionWS.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else EntryOptionWS.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<EntryBaseOptionWS>(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Example: two options write 1, 2, then both options' data. The selected entry then
            // writes its own flag and data even if it also appears in options, so it is stored,
            // and rebuilt, as a separate copy.
            options?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { it.writeToParcel(this, flags) }
            } ?: kotlin.run { writeInt(0) }
            selected?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: kotlin.run { writeInt(0) }
            writeString(variantType)
        }
    }

}
