/*
 * Holds a link's URL and title, stored in CreativeLayout by key.
 */
package com.raltetia.core.model.placement

data class CreativeLink(
    val url: String,
    val title: String
)
