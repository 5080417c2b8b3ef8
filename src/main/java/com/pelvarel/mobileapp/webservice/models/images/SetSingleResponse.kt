/*
 * Wraps one SetSingle as the only property of this response.
 */
package com.pelvarel.mobileapp.webservice.models.images

class SetSingleResponse(
    val set: SetSingle
)
