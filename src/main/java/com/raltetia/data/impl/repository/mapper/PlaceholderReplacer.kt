package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.placement.OfferLayout

/** A binding template in a layout value, e.g. `%^DATA.creativeCopy.title^%`. */
internal val templatePattern = Regex("""%\^(.+?)\^%""")

/** A value that is one state template, e.g. `%^STATE.IndicatorPosition^%`. */
internal val isStateTemplate = Regex("""%\^STATE\.[^^]+\^%""")

/**
 * Resolves the templates of one layout value against an offer: `DATA.creativeCopy.<key>` takes the
 * creative's copy, `DATA.creativeResponse.<label>` the label of the response option named by
 * [parameters].
 */
internal class PlaceholderReplacer(
    private val value: String,
    private val parameters: String?,
    private val offerLayout: OfferLayout?,
) {
    val stateData: BindData
        get() = BindData.State()

    // A key with no value throws, so the whole value binds as Undefined.
    fun replacer(match: MatchResult): CharSequence {
        val key = match.groupValues[1]
        val path = key.removePrefix(TemplateDataPrefixValues.getValue(1) + ".")
        val creative = requireNotNull(offerLayout) { "No offer for $value" }.creative
        val resolved = when {
            path.startsWith("creativeCopy.") -> creative.copy[path.removePrefix("creativeCopy.")]
            path.startsWith("creativeResponse.") ->
                parameters?.let { creative.responseOptions[it] }?.let { option ->
                    when (path.removePrefix("creativeResponse.")) {
                        "shortLabel" -> option.shortLabel
                        "longLabel" -> option.longLabel
                        else -> null
                    }
                }
            else -> null
        }
        return requireNotNull(resolved) { "No value for $key" }
    }
}
