/*
 * Layout counterpart of a slot, pairing its identifiers with an optional offer layout and an
 * optional layout variant.
 */
package com.raltetia.core.model.placement

data class SlotLayout(
    val instanceGuid: String,
    val token: String,
    val offer: OfferLayout?,
    val layoutVariant: LayoutVariantModel?,
)
