/*
 * Serializable layout schema entry that wraps one node, typed by
 * OuterLayoutNonInteractableChildren and OuterLayoutWhenPredicate.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic encoding as OuterLayoutSchemaModel, this serial name is the discriminator that
 * identifies this subclass.
 */
@Serializable
@SerialName("ProgressControl")
internal data class ProgressControl(
    val node: ProgressControlModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
) : OuterLayoutSchemaModel()
