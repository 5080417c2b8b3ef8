/*
 * Parcelable region record; every field defaults to an empty string.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RegionWS(
    var countryIso: String = "",
    var isocode: String = "",
    var isocodeShort: String = "",
    var name: String = ""
): Parcelable {

    /**
     * Printing the object gives only its name.
     */
    override fun toString(): String {
        return name
    }
}
