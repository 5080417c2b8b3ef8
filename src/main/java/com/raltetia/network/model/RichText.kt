/*
 * Makes a rich text node a serializable outer layout child.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("RichText")
public data class RichText(
    public val node: RichTextModel<OuterLayoutWhenPredicate>
) : OuterLayoutChildren()
