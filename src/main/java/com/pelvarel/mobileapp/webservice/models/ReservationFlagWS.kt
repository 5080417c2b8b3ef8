/*
 * Parcelable flags: nullable storeOnly plus a visibility list, with no constructor defaults.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ReservationFlagWS(
    val storeOnly: Boolean?,
    val visibility: List<String>?
): Parcelable
