package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The node nests further LayoutSchemaModel children, so decoding recurses through the polymorphic
 * hierarchy.
 */
@Serializable
@SerialName("Overlay")
data class Overlay(
    val node: OverlayModel<LayoutSchemaModel, WhenPredicate>,
) : LayoutSchemaModel()
