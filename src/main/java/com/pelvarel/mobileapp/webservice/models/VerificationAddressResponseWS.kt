/*
 * Holds a decision, errors, a residential flag and suggested addresses, and flattens them into a
 * Parcel. Nullable parts get a 0/1 marker, and the list also carries its size.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class VerificationAddressResponseWS(
    val decision: String? = null,
    val errors: ErrorListWS? = null,
    val residential: Boolean? = null,
    val recordType: String? = null,
    val suggestedAddresses: List<AddressWS>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(decision)
        if (errors == null) writeInt(0) else {
            writeInt(1); errors.writeToParcel(this, flags)
        }
        if (residential == null) writeInt(0) else {
            writeInt(1); writeInt(if (residential) 1 else 0)
        }
        writeString(recordType)
        // A list of two addresses writes 1, then 2, then each address. An empty list writes 1,
        // then 0, and reads back as empty. A null list writes only 0.
        if (suggestedAddresses == null) writeInt(0) else {
            writeInt(1); writeInt(suggestedAddresses.size); suggestedAddresses.forEach {
            it.writeToParcel(
                this,
                flags
            )
        }
        }
    }

    companion object CREATOR : Parcelable.Creator<VerificationAddressResponseWS> {
        override fun createFromParcel(parcel: Parcel): VerificationAddressResponseWS = with(parcel) {
            VerificationAddressResponseWS(
                readString(),
                if (readInt() == 0) null else ErrorListWS.createFromParcel(this),
                if (readInt() == 0) null else readInt() != 0,
                readString(),
                if (readInt() == 0) null else List(readInt()) {
                    AddressWS.createFromParcel(
                        this
                    )
                }
            )
        }

        override fun newArray(size: Int): Array<VerificationAddressResponseWS?> = arrayOfNulls(size)
    }
}
