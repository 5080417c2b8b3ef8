/*
 * The four placement layout codes; their declaration order fixes the ordinals.
 */
package com.raltetia.core.model.placement

enum class PlacementLayoutCode {
    LightBoxLayout,
    EmbeddedLayout,
    OverlayLayout,
    BottomSheetLayout,
}
