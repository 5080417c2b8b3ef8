/*
 * Holds two ImagePath values and three strings as plain properties.
 */
package com.pelvarel.mobileapp.webservice.models.images

class Image(
    val i: ImagePath,
    val s: ImagePath,
    val dx: String,
    val dy: String,
    val iv: String

)
