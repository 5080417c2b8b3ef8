/*
 * Wraps a single string property n in its own type.
 */
package com.pelvarel.mobileapp.webservice.models.images

class ImagePath(
    val n: String
)
