package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * The outer layout of a plugin: its layout tree, the breakpoint widths by name and its settings.
 */
@Serializable
data class RootSchemaModel<Layout, DisplayPreset, Settings>(
    val layout: Layout,
    val breakpoints: Map<String, Double>,
    val settings: Settings? = null,
)
