/*
 * Carries a product model's fields between Android components by writing them into a Parcel and
 * rebuilding them in CREATOR. A Parcel holds no field names, so writeToParcel and createFromParcel
 * must visit the fields in the same order. Adding, removing or reordering a field needs the same
 * change in both. The nullable Boolean and Int are each written after a presence flag, so a null
 * value comes back as null.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class PCorePDPModelWS(
    val id: String? = null,
    val modelWebKey: String? = null,
    val companyNumber: String? = null,
    val banner: String? = null,
    val languageIsoCode: String? = null,
    val active: Boolean? = null,
    val number: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val keywords: List<String>? = null,
    val brand: String? = null,
    val genders: List<String>? = null,
    val sports: List<String>? = null
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(modelWebKey)
        out.writeString(companyNumber)
        out.writeString(banner)
        out.writeString(languageIsoCode)
        // A null value writes a single 0; otherwise the code writes 1 and then the value. So
        // active = false writes 1, 0, and a null active writes only 0.
        if (active == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (active) 1 else 0)
        }
        if (number == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(number)
        }
        out.writeString(name)
        out.writeString(description)
        out.writeStringList(keywords)
        out.writeString(brand)
        out.writeStringList(genders)
        out.writeStringList(sports)
    }

    companion object CREATOR : Parcelable.Creator<PCorePDPModelWS> {
        override fun createFromParcel(parcel: Parcel): PCorePDPModelWS {
            // Values are read in writeToParcel's order. For the Boolean and the Int, the first
            // readInt is the flag. The second readInt, which holds the value, runs only when the
            // flag is non-zero.
            return PCorePDPModelWS(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<PCorePDPModelWS?> {
            return arrayOfNulls(size)
        }
    }

}
