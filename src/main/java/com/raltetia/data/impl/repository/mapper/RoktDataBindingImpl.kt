/*
 * Resolves template strings and named models against an offer layout. bindValue returns the state
 * data for a state template. Otherwise it replaces every template match through a
 * PlaceholderReplacer built from the same value, parameters and layout. bindModel looks up a
 * creative response option, image or icon by key.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.placement.CreativeIcon
import com.raltetia.core.model.placement.CreativeImage
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.core.model.placement.ResponseOption
import com.raltetia.data.api.RoktDataBinding

internal class RoktDataBindingImpl : RoktDataBinding {
    override fun bindValue(
        value: String,
        parameters: String?,
        offerLayout: OfferLayout?
    ): BindData {
        val placeholderReplacer = PlaceholderReplacer(value, parameters, offerLayout)

        // Any exception raised while binding is printed and turned into BindData.Undefined instead
        // of propagating.
        return try {
            // Is the state template, e.g. '{{#state}}'
            if (isStateTemplate.matches(value)) {
                placeholderReplacer.stateData
            } else {
                // Looks for `{{keys}}` and replaces with the value
                val replacedValue = templatePattern.replace(value, placeholderReplacer::replacer)
                BindData.Value(replacedValue)
            }
        } catch (ex: Exception) {
            println(ex)
            BindData.Undefined
        }
    }

    /**
     * The requested class picks the creative map. Other types or a missing layout give null, and
     * the unchecked cast does not check the value's type at this point.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> bindModel(modelKey: String, type: Class<T>, offerLayout: OfferLayout?): T? =
        when (type) {
            ResponseOption::class.java -> offerLayout?.creative?.responseOptions?.get(modelKey)

            CreativeImage::class.java -> offerLayout?.creative?.images?.get(modelKey)

            CreativeIcon::class.java -> offerLayout?.creative?.icons?.get(modelKey)

            else -> null
        } as T?
}
