package com.raltetia.core.model.layout

/**
 * Which schema a layout node is mapped from, in the Int form the mappers pass and compare (the
 * enum unboxed to ordinal + 1): a slot's layout variant or the plugin's outer layout.
 */
typealias LayoutType = Int

const val LAYOUT_VARIANT: LayoutType = 1
const val OUTER_LAYOUT: LayoutType = 2
