/*
 * Wraps one Set as the only property of this response.
 */
package com.pelvarel.mobileapp.webservice.models.images

class SetResponse(
    val set: Set
)
