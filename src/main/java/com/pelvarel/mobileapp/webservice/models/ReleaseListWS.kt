/*
 * Wraps a non-null list of release calendar products; not Parcelable.
 */
package com.pelvarel.mobileapp.webservice.models

class ReleaseListWS(
        val releaseCalendarProducts: List<ReleaseCalendarProductWS>
)
