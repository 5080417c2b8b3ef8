/*
 * Serializable link model pairing a url with a title; both strings are required.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkCreativeLink(
    val url: String,
    val title: String,
)
