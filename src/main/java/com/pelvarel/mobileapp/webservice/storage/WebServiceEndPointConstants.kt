/*
 * Replaces each "{guid}" placeholder in an endpoint url with "current".
 */
package com.pelvarel.mobileapp.webservice.storage

fun String.getOriginalUrl(): String = this.replace("{guid}", "current")

@JvmName("getOriginalUrlOf")
fun getOriginalUrl(url: String): String = url.getOriginalUrl()
