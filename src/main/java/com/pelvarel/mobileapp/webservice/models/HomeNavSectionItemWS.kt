/*
 * Describes one navigation section item as a Parcelable that can nest child items of its own type
 * and hold an optional HomeNavImageWS. writeToParcel and the private constructor walk the fields
 * in declaration order. Strings go straight through, the image and listType use a 1 or 0 presence
 * flag, and items use a flag, a size and then each child record. Children are read back through
 * the same CREATOR, so a tree of items is flattened depth first.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

data class HomeNavSectionItemWS(
    val name: String,
    val path: String?,
    val query: String?,
    val sort: String?,
    val image: HomeNavImageWS?,
    val url: String?,
    val category: String?,
    val listType: Int?,
    val items: List<HomeNavSectionItemWS>?,
    val subtitle: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeString(query)
        parcel.writeString(sort)
        // The image writes its fields inline after the flag, so HomeNavImageWS must read back
        // exactly what it writes for the later fields to line up.
        if(this.image != null) {
            parcel.writeInt(1)
            this.image.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(url)
        parcel.writeString(category)
        parcel.writeInt(if (listType != null) 1 else 0)
        if(this.listType != null) {
            parcel.writeInt(this.listType)
        }
        if(this.items != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.items.size)
            this.items.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        // subtitle comes last, after all nested items, so it is read only once the whole child
        // tree has been consumed.
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeNavSectionItemWS> {
        override fun createFromParcel(parcel: Parcel): HomeNavSectionItemWS {
            return HomeNavSectionItemWS(parcel)
        }

        override fun newArray(size: Int): Array<HomeNavSectionItemWS?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * name is non-null, so its read uses !! while every other string may come back null.
     */
    private constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        path = parcel.readString(),
        query = parcel.readString(),
        sort = parcel.readString(),
        image = parcel.readInt().let { if (it != 0) HomeNavImageWS.CREATOR.createFromParcel(parcel) else null },
        url = parcel.readString(),
        category = parcel.readString(),
        listType = parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        items = parcel.readInt().let { if (it != 0) { parcel.readInt().let { size -> ArrayList<HomeNavSectionItemWS>(size).apply { repeat(size) { var valueHomeNavSectionItemWS = HomeNavSectionItemWS.CREATOR.createFromParcel(parcel); this.add(valueHomeNavSectionItemWS)} } } } else null },
        subtitle = parcel.readString()
    )
}
