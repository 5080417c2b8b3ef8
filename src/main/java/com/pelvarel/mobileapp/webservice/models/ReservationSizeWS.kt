/*
 * Parcelable holder of us, uk and eu values, each nullable but required.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ReservationSizeWS(
    val us: Double?,
    val uk: Double?,
    val eu: Double?
): Parcelable
