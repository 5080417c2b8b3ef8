package com.pelvarel.mobileapp.universalapplication.utils.extensions

/**
 * Fills the "#{key}" placeholder of a title, e.g. "Allow #{appName}" with key "appName".
 */
fun String.formatTitle(key: String, value: String): String = replace("#{$key}", value)
