/*
 * Groups three optional strings with a non-null list of Image items.
 */
package com.pelvarel.mobileapp.webservice.models.images

class Set(
    val pv: String?,
    val type: String?,
    val n: String?,
    val item: List<Image>
)
