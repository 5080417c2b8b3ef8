package com.raltetia.roktsdk.internal.viewmodel

import com.raltetia.roktsdk.internal.viewdata.OfferViewData

/**
 * One offer page of the widget and what its two buttons do.
 */
class OfferViewModel(
    val offerViewData: OfferViewData,
    val onPositiveResponse: () -> Unit,
    val onNegativeResponse: () -> Unit
)
