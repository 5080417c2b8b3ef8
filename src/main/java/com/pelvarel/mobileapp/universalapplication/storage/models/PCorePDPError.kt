/*
 * Bundles a WebServiceError with an optional sku and the initialPDP and showErrorView flags, which
 * default to false.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models

import com.pelvarel.mobileapp.webservice.services.WebServiceError

class PCorePDPError(
    val error: WebServiceError?,
    val sku: String? = null,
    val initialPDP: Boolean? = false,
    val showErrorView: Boolean? = false
)
