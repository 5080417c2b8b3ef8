package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * imageKey must be present when decoding; an omitted styles stays null.
 */
@Serializable
data class DataImageModel<Predicates>(
    val styles: LayoutStyle? = null,
    val imageKey: String
)
