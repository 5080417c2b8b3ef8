/*
 * Pairs light and dark image strings with alt text and a title.
 */
package com.raltetia.core.model.placement

data class CreativeImage(
    val light: String,
    val dark: String,
    val alt: String,
    val title: String
)
