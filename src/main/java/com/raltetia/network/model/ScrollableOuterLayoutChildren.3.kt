package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed class ScrollableOuterLayoutChildren {
    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(
        val node: StaticImageModel<OuterLayoutWhenPredicate>
    ) : ScrollableOuterLayoutChildren()

    /**
     * Link content is limited to non-interactable children, so a link can't nest another tappable
     * element.
     */
    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(
        val node: StaticLinkModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ) : ScrollableOuterLayoutChildren()

    /**
     * Children recurse as ScrollableOuterLayoutChildren, so nested stacks accept only these four
     * node kinds.
     */
    @Serializable
    @SerialName("ZStack")
    data class ZStack(
        val node: ZStackModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>
    ) : ScrollableOuterLayoutChildren()

    @Serializable
    @SerialName("When")
    data class When(val node: WhenModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>) :
        ScrollableOuterLayoutChildren()
}
