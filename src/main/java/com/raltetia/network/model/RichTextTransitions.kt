/*
 * Serializable holder of two optional styles, a RichTextStyle and an InLineTextStyle, both null by
 * default.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RichTextTransitions(
    val own: RichTextStyle? = null,
    val link: InLineTextStyle? = null
)
