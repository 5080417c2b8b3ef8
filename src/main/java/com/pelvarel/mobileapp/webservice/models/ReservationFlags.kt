/*
 * The ReservationFlagWS fields plus webOnly; all three must be passed, though each may be null.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ReservationFlags(
    val storeOnly: Boolean?,
    val visibility: List<String>?,
    val webOnly: Boolean?
) : Parcelable
