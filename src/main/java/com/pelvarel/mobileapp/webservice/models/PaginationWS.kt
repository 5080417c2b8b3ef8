/*
 * Carries nullable paging data from a response as a Parcelable.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PaginationWS(
    val currentPage: Int?,
    val pageSize: Int?,
    val totalPages: Int?,
    val totalResults: Int?,
    val sort: String?
): Parcelable {
    /**
     * Zero when currentPage is null, so currentPage 2 gives 3.
     */
    val nextPageIndex: Int
        get() = if (currentPage != null) currentPage + 1 else 0
}
