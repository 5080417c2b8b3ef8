package com.pelvarel.mobileapp.core.utils

object WebViewUtil {

    /** Wraps an HTML fragment in a page that scales to the device and carries the given style sheet. */
    fun addHtmlHeaderAndStyle(message: String?, css: String): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>$css</style></head><body>${message.ifNull()}</body></html>"
}
