/*
 * Holds text styling, link styling and a link target for rich text, with value equality over all
 * four fields. equals and hashCode read the same fields in the same order.
 */
package com.raltetia.core.uimodel

import com.raltetia.core.ui.LinkTarget

class RichTextUiModel(
    override val properties: ArrayList<PropertyUiModel>?,
    override val styling: List<TextStyleUiModel>,
    val linkStyling: List<TextStyleUiModel>,
    val linkTarget: LinkTarget
) : BlockStateUiModel, TextUiModelContract {
    @Suppress("DuplicatedCode")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this matches only RichTextUiModel, and it rejects null.
        if (other !is RichTextUiModel) return false

        if (properties != other.properties) return false
        // The style lists are compared in order, so the same styles reordered make the models
        // unequal.
        if (!styling.equals(other.styling)) return false
        if (!linkStyling.equals(other.linkStyling)) return false
        if (linkTarget != other.linkTarget) return false

        return true
    }

    @Suppress("DuplicatedCode")
    override fun hashCode(): Int {
        // Worked example: with null properties the result starts at 0. Empty styling lists each
        // hash to 1, so after the two lists the result is 31*(31*0+1)+1 = 32. Adding the target
        // then gives 992 plus the target's hash.
        var result = properties?.hashCode() ?: 0
        result = 31 * result + styling.hashCode()
        result = 31 * result + linkStyling.hashCode()
        result = 31 * result + linkTarget.hashCode()
        return result
    }

    override fun toString(): String {
        return "RichTextUiModel(properties=$properties, styling=$styling, linkStyling=$linkStyling, linkTarget=$linkTarget)"
    }
}
