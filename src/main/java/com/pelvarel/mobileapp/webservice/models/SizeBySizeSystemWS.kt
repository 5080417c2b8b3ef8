/*
 * Holds one size in US, UK and EU notation, plus a selected region and a participating list, and
 * carries them across an Android Parcel in a fixed order. Equality and hashing leave out the
 * participating list.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class SizeBySizeSystemWS(
        val us: String?,
        val uk: String?,
        val eu: String?,
        var selectedRegion: String?,
        var participating: MutableList<String>?): Parcelable {

    companion object CREATOR : Parcelable.Creator<SizeBySizeSystemWS> {
        override fun createFromParcel(parcel: Parcel): SizeBySizeSystemWS {
            return SizeBySizeSystemWS(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<SizeBySizeSystemWS?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Compares only the three size strings, ignoring case. selectedRegion is not checked, so two
     * objects that differ only there match here but not in equals. Two null strings count as
     * equal.
     */
    fun areSizesEqual(o: Any?): Boolean {
        return if (o is SizeBySizeSystemWS) {
            this.us.equals(o.us, true)
                    && this.uk.equals(o.uk, true)
                    && this.eu.equals(o.eu, true)
        } else {
            false
        }
    }

    /**
     * Adds selectedRegion to the case-insensitive comparison. The participating list is never
     * compared.
     */
    override fun equals(o: Any?): Boolean {
        return if (o is SizeBySizeSystemWS) {
            this.us.equals(o.us, true)
                    && this.uk.equals(o.uk, true)
                    && this.eu.equals(o.eu, true)
                    && this.selectedRegion.equals(o.selectedRegion, true)
        } else {
            false
        }
    }

    /**
     * Combines the same four fields that equals uses, with the usual 31 multiplier, and uses 0 for
     * any null field.
     */
    override fun hashCode(): Int {
        var result = us?.hashCode() ?: 0
        result = 31 * result + (uk?.hashCode() ?: 0)
        result = 31 * result + (eu?.hashCode() ?: 0)
        result = 31 * result + (selectedRegion?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(us)
        out.writeString(uk)
        out.writeString(eu)
        out.writeString(selectedRegion)
        out.writeStringList(participating)
    }
}
