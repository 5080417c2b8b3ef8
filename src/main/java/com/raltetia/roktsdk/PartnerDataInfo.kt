/*
 * Holds an execute id, a view name and optional extras as one Parcelable value.
 */
package com.raltetia.roktsdk

import android.os.Parcelable
import com.raltetia.core.models.PartnerAppConfigMode
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, and omitted optional fields default to null.
 */
@Parcelize
internal data class PartnerDataInfo(
    val executeId: String,
    val viewName: String,
    val attributes: Map<String, String>? = null,
    val timeStampedViewName: String? = null,
    val partnerAppConfigMode: PartnerAppConfigMode? = null,
) : Parcelable
