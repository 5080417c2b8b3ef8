/*
 * Declares how a binding key, with an optional type hint and offer layout, is resolved to a
 * BindData value or a typed model.
 */
package com.raltetia.data.api

import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.placement.OfferLayout

interface RoktDataBinding {
    fun bindValue(
        bind: String,
        bindType: String?,
        offerLayout: OfferLayout?,
    ): BindData

    fun <T> bindModel(
        modelKey: String,
        type: Class<T>,
        offerLayout: OfferLayout?,
    ): T?
}
