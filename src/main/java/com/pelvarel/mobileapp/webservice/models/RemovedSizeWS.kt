/*
 * Parcelable pairing of a size with its removed participating entries; both are optional.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RemovedSizeWS(
        val size: String? = null,
        val removedParticipating: List<String>? = null
    ) : Parcelable
