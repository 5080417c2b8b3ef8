package com.pelvarel.mobileapp.webservice.models

/**
 * Icon of a navigation item.
 */
class NavigationIconWS(
    val name: String? = null,
    val url: String? = null
)
