/*
 * Parcelable release-calendar product; all fields are nullable except the two status flags and the
 * timestamp, which default to false and 0.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only brandImage is val, so it cannot be reassigned after construction; rank and reservation stay
 * null unless given.
 */
@Parcelize
class ReleaseCalendarProductWS(
    var gender: String? = null,
    var skuPDPLaunchDate: String? = null,
    var brandName: String? = null,
    var pdpLink: String? = null,
    var skuLaunchDate: String? = null,
    var id: String? = null,
    var name: String? = null,
    val brandImage: String? = null,
    var image: String? = null,
    var price: String? = null,
    var sizes: String? = null,
    var style: String? = null,
    var categoryName: String? = null,
    var skuLaunchDateCST: String? = null,
    var reservation: EventReservationInfoWS? = null,
    var isProductLaunched: Boolean = false,
    var isProductReserved: Boolean = false,
    var skuLaunchDateTimestamp: Long = 0,
    var rank: Int? = null
) : Parcelable
