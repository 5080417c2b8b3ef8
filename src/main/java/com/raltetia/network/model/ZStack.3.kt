package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the "ZStack" type discriminator as a polymorphic ModalChildren subtype.
 */
@Serializable
@SerialName("ZStack")
data class ZStack(
    val node: ZStackModel<ModalChildren, OuterLayoutWhenPredicate>
) : ModalChildren()
