package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed and serializable, so JSON picks the subclass by its type discriminator.
 */
@Serializable
sealed class ModalChildren {
    @Serializable @SerialName("StaticIcon") data class StaticIcon(val node: StaticIconModel<OuterLayoutWhenPredicate>) : ModalChildren()
    @Serializable @SerialName("StaticImage") data class StaticImage(val node: StaticImageModel<OuterLayoutWhenPredicate>) : ModalChildren()
    @Serializable @SerialName("StaticLink") data class StaticLink(val node: StaticLinkModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) : ModalChildren()
    @Serializable @SerialName("When") data class When(val node: WhenModel<ModalChildren, OuterLayoutWhenPredicate>) : ModalChildren()
    @Serializable data class ScrollableRow(val node: ScrollableRowModel): ModalChildren()
}
