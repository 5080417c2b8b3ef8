package com.raltetia.core.model.layout

/**
 * Marker for style transitions applied to a layout node.
 */
interface LayoutStyleTransitionModel
