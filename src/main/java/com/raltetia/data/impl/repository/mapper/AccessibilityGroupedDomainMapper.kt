/*
 * Maps each accessibility-grouped layout variant (column, row or z-stack) to a LayoutModel by
 * first mapping the node's children and then building the container model from those results.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.AccessibilityGroupedLayoutChildren

/**
 * Top-level mapper for accessibility grouped layout children
 */
internal fun AccessibilityGroupedLayoutChildren.toModel(
    state: Map<String, Int>?,
    peek: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: Int,
): LayoutModel =
    when (this) {
        is AccessibilityGroupedLayoutChildren.Column -> {
            // Children are mapped before their container, each with the same state, peek, binding
            // and layout type, so the container is handed finished child models.
            val childModels = node.children.map { it.toModel(state, peek, dataBinding, layoutType) }
            // Only the column branch passes isHidden as true; the row and z-stack branches instead
            // pass hasDarkMode and isPartOfFlex as true.
            node.toColumnModel(state, childModels, layoutType, isHidden = true)
        }
        is AccessibilityGroupedLayoutChildren.Row -> {
            val childModels = node.children.map { it.toModel(state, peek, dataBinding, layoutType) }
            node.toRowModel(state, childModels, layoutType, hasDarkMode = true)
        }
        is AccessibilityGroupedLayoutChildren.ZStack -> {
            val childModels = node.children.map { it.toModel(state, peek, dataBinding, layoutType) }
            node.toZStackModel(state, childModels, layoutType, isPartOfFlex = true)
        }
    }
