/*
 * Outer-layout schema model holding one overlay node with modal children and when-predicates.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name "Overlay" identifies this subtype in polymorphic encoding.
 */
@Serializable
@SerialName("Overlay")
internal data class Overlay(
    val node: OverlayModel<ModalChildren, OuterLayoutWhenPredicate>
) : OuterLayoutSchemaModel()
