package com.raltetia.roktsdk.internal.api.models

/**
 * How a legacy placement is presented.
 */
enum class PlacementLayoutCode {
    LightBoxLayout,
    EmbeddedLayout,
    OverlayLayout,
    BottomSheetLayout
}
