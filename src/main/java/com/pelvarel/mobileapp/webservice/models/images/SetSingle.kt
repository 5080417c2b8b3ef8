/*
 * Same shape as Set, but non-null strings and one Image.
 */
package com.pelvarel.mobileapp.webservice.models.images

class SetSingle(
    val pv: String,
    val type: String,
    val n: String,
    val item: Image
)
