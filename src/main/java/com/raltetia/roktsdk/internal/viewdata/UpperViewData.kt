package com.raltetia.roktsdk.internal.viewdata

/**
 * The look of the offers area above the footer.
 */
data class UpperViewData(
    val backgroundColor: Map<Int, String>?,
    val cornerRadius: Float?,
    val borderThickness: Float?,
    val borderColor: Map<Int, String>?,
    val padding: BoundingBox
)
