package com.pelvarel.mobileapp.core.utils

/**
 * Header values the app sends outside the Retrofit interceptors: the key of the address functions
 * and the browser details of a 3-D Secure payment.
 */
object WebServiceUtils {

    const val xFunctionsKeyHeader = "YOUR_X_FUNCTIONS_KEY"

    fun acceptHeader(): String = "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8"

    fun userAgent(): String = System.getProperty("http.agent") ?: ""
}
