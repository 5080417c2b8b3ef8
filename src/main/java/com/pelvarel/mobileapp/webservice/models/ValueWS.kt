/*
 * Describes one filter value and flattens it into a Parcel and back. Each nullable field is
 * written after a 0/1 presence marker and read in the same order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ValueWS(
    val count: Int?,
    val hide: Boolean?,
    val name: String?,
    val query: QueryValueWS?,
    val selected: Boolean?,
    val filterType: FilterType? = FilterType.UNDEFINED,
    val contentDesc: String?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A count of 5 writes 1 then 5. A null count writes only 0, so no value int follows.
        if(count == null) out.writeInt(0) else{ out.writeInt(1); out.writeInt(count)}
        if(hide == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(if(hide == true) 1 else 0)}
        out.writeString(name)
        if(query == null) out.writeInt(0) else {out.writeInt(1); query.writeToParcel(out, flags)}
        if(selected == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(if(selected == true) 1 else 0)}
        // The enum is written as its name string and rebuilt with FilterType.valueOf, which throws
        // if the name matches no constant.
        if(filterType == null) out.writeInt(0) else { out.writeInt(1); out.writeString(filterType.name)}
        out.writeString(contentDesc)
    }

    companion object CREATOR:Parcelable.Creator<ValueWS>{
        override fun createFromParcel(parcel: Parcel): ValueWS {
            // A 0 marker for filterType yields null here, not the UNDEFINED constructor default.
            return ValueWS(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if(parcel.readInt() == 0) null else QueryValueWS.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else FilterType.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ValueWS?> {
            return arrayOfNulls(size)
        }
    }
}
