/*
 * Converts a parsed layout schema tree into the core layout models used for rendering. The public
 * toModel walks the tree recursively, picking a converter for each node type and passing along the
 * breakpoints, offer layout, data binding and layout type. Text, response and data-image nodes
 * resolve their content through RoktDataBinding against the offer layout. Styles arrive as lists
 * of per-state blocks (default, pressed, hovered, focussed, disabled); each converter splits them
 * into separate lists, one per style aspect, and keeps every list in the same order as the source
 * blocks. A node's order comes from the default flexChild of its first style block.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.network.model.WhenPredicate
import com.raltetia.core.model.layout.ButtonModel
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.ImageModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.layout.LayoutType
import com.raltetia.core.model.layout.OpenLinks
import com.raltetia.core.model.layout.TextModel
import com.raltetia.core.model.layout.ThemeUrlModel
import com.raltetia.core.model.placement.CreativeImage
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.core.model.placement.ResponseOption
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BasicTextModel
import com.raltetia.network.model.CreativeResponseModel
import com.raltetia.network.model.DataImageModel
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.LinkOpenTarget
import com.raltetia.network.model.NetworkGeneralProperties
import com.raltetia.network.model.RichTextModel
import com.raltetia.network.model.StaticImageModel
import com.raltetia.network.model.TextStylingProperties

/**
 * Picks a converter for each node type. Column and Row convert their children first, keeping
 * schema order, and pass the finished list in. The incoming responseKey goes only to text nodes
 * and to the scrollable, ZStack and When branches. CreativeResponse does not receive it, because
 * toResponseButtonModel binds its subtree with the response node's own key. AccessibilityGrouped
 * hands breakpoints, layout, dataBinding and layoutType to its single child's toModel and passes
 * no responseKey.
 */
fun LayoutSchemaModel.toModel(
    breakpoints: Map<String, Int>?,
    layout: OfferLayout?,
    responseKey: String? = null,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): LayoutModel = when (this) {
    is LayoutSchemaModel.AccessibilityGrouped -> node.child.toModel(breakpoints, layout, dataBinding, layoutType)
    is LayoutSchemaModel.BasicText -> node.toBasicTextModel(breakpoints, layout, responseKey, dataBinding)
    is LayoutSchemaModel.Column -> node.toColumnModel(
        breakpoints,
        node.children.map { it.toModel(breakpoints, layout, responseKey, dataBinding, layoutType) },
        layoutType,
    )
    is LayoutSchemaModel.CreativeResponse -> node.toResponseButtonModel(breakpoints, layout, dataBinding, layoutType)
    is LayoutSchemaModel.DataImage -> node.toDataImageModel(breakpoints, layout, dataBinding)
    is LayoutSchemaModel.StaticIcon -> node.toStaticIconModel(breakpoints)
    is LayoutSchemaModel.StaticImage -> node.toStaticImageModel(breakpoints)
    is LayoutSchemaModel.StaticLink -> node.toButtonModel(breakpoints, layout, dataBinding, layoutType)
    is LayoutSchemaModel.RichText -> node.toRichTextModel(breakpoints, layout, responseKey, dataBinding)
    is LayoutSchemaModel.Row -> node.toRowModel(
        breakpoints,
        node.children.map { it.toModel(breakpoints, layout, responseKey, dataBinding, layoutType) },
        layoutType,
    )
    is LayoutSchemaModel.CarouselDistribution -> node.toCarouselModel(breakpoints, layoutType)
    is LayoutSchemaModel.GroupedDistribution -> node.toGroupedModel(breakpoints, layoutType)
    is LayoutSchemaModel.OneByOneDistribution -> node.toOneByOneModel(breakpoints, layoutType)
    is LayoutSchemaModel.Overlay -> node.layoutChildrenToOverlayModel(breakpoints, layout, dataBinding, layoutType)
    is LayoutSchemaModel.ProgressControl -> node.toProgressControlModel(breakpoints, layout, dataBinding, layoutType)
    is LayoutSchemaModel.ProgressIndicator -> node.toProgressIndicatorModel(breakpoints, layout, dataBinding, layoutType)
    is LayoutSchemaModel.ScrollableColumn ->
        node.layoutSchemaChildrenToColumnModel(breakpoints, layout, responseKey, dataBinding, layoutType)
    is LayoutSchemaModel.ScrollableRow ->
        node.layoutSchemaChildrenToRowModel(breakpoints, layout, responseKey, dataBinding, layoutType)
    is LayoutSchemaModel.ZStack ->
        node.layoutSchemaChildrenToZStackModel(breakpoints, layout, responseKey, dataBinding, layoutType)
    is LayoutSchemaModel.When ->
        node.layoutSchemaChildrenToWhenModel(breakpoints, layout, responseKey, dataBinding, layoutType)
    is LayoutSchemaModel.BottomSheet ->
        node.layoutChildrenToBottomSheetModel(breakpoints, layout, dataBinding, layoutType)
    is LayoutSchemaModel.CloseButton -> node.toButtonModel(breakpoints, layout, dataBinding, layoutType)
    is LayoutSchemaModel.DataIcon -> node.toDataIconModel(breakpoints, layout, dataBinding)
    is LayoutSchemaModel.SlideStateTrigger -> throw NotImplementedError()
}

/**
 * Builds plain text in one pass over the own style blocks. Each block is split into its text
 * styling and its general (dimension, spacing, flexChild, background) styling. The two results go
 * into separate lists that keep the same indexes. Unlike the rich-text and static-image
 * converters, each state here uses only its own block, with no carry-over from earlier blocks.
 */
private fun BasicTextModel<WhenPredicate>.toBasicTextModel(
    breakpoints: Map<String, Int>?,
    layout: OfferLayout?,
    responseKey: String?,
    dataBinding: RoktDataBinding,
): TextModel.Basic {
    // Filled as a side effect inside the map below, so entry i always belongs to the same style
    // block as entry i of generalPropertiesStyles. When styles is null, this list stays empty
    // while the general styles become null.
    val textStyles = arrayListOf<BasicStateStylingBlock<TextStylingProperties?>>()
    // A NetworkGeneralProperties is built for every state even when that state is missing. For
    // example, a block with no pressed state still yields a pressed entry whose four fields are
    // all null.
    val generalPropertiesStyles = styles?.elements?.own?.map { basicTextStyle ->
        // Text (inner field) styles
        textStyles.add(
            BasicStateStylingBlock(
                basicTextStyle.default.text,
                basicTextStyle.pressed?.text,
                basicTextStyle.hovered?.text,
                basicTextStyle.focussed?.text,
                basicTextStyle.disabled?.text,
            ),
        )
        // General styles
        BasicStateStylingBlock(
            NetworkGeneralProperties(
                basicTextStyle.default.dimension,
                basicTextStyle.default.spacing,
                basicTextStyle.default.flexChild,
                basicTextStyle.default.background,
            ),
            NetworkGeneralProperties(
                basicTextStyle.pressed?.dimension,
                basicTextStyle.pressed?.spacing,
                basicTextStyle.pressed?.flexChild,
                basicTextStyle.pressed?.background,
            ),
            NetworkGeneralProperties(
                basicTextStyle.hovered?.dimension,
                basicTextStyle.hovered?.spacing,
                basicTextStyle.hovered?.flexChild,
                basicTextStyle.hovered?.background,
            ),
            NetworkGeneralProperties(
                basicTextStyle.focussed?.dimension,
                basicTextStyle.focussed?.spacing,
                basicTextStyle.focussed?.flexChild,
                basicTextStyle.focussed?.background,
            ),
            NetworkGeneralProperties(
                basicTextStyle.disabled?.dimension,
                basicTextStyle.disabled?.spacing,
                basicTextStyle.disabled?.flexChild,
                basicTextStyle.disabled?.background,
            ),
        )
    }
    // Order falls back to 0 when there are no style blocks or the first block's default has no
    // flexChild order. For example, own blocks with orders 2 and 5 give 2. The displayed value is
    // resolved through the data binding with the incoming responseKey and layout.
    return TextModel.Basic(
        generalPropertiesStyles?.toGeneralPropertiesBlockStateModel(),
        getBreakpoint(breakpoints),
        styles?.elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0,
        textStyles.toTextStylingPropertiesStateBlock(),
        dataBinding.bindValue(value, responseKey, layout),
    )
}

/**
 * Builds a response button from its conditional transition, its container styling, its bound
 * ResponseOption, its link-opening target and its converted children. The node's own responseKey
 * is used both to bind the option and to convert its children.
 */
private fun CreativeResponseModel<LayoutSchemaModel, WhenPredicate>.toResponseButtonModel(
    breakpoints: Map<String, Int>?,
    layout: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): ButtonModel.Response {
    // Built only when the styles define conditionalTransitions; otherwise the button gets null.
    // Predicates are converted with the layout type. When transition.value or its own styles are
    // absent, all six styling arguments are passed as null.
    val conditionalStyleTransitionModel = styles?.conditionalTransitions?.let { transition ->
        val own = transition.value?.own
        ConditionalStyleTransitionModel(
            transition.predicates.map { it.toWhenPredicateModel(layoutType) },
            transition.duration,
            transformTransitionContainerStylingModel(
                own?.container,
                own?.background,
                own?.border,
                own?.dimension,
                own?.flexChild,
                own?.spacing,
            ),
        )
    }
    // Receives an empty children list plus the block count, then six lists, one per style aspect
    // (container, background, border, dimension, flexChild, spacing). Each list has exactly one
    // entry per own block, in the same order. When styles or own is null, the count and all six
    // lists are null.
    val containerModel = transformContainerModel(
        breakpoints,
        emptyList(),
        styles?.elements?.own?.size,
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.default.container,
                it.pressed?.container,
                it.hovered?.container,
                it.focussed?.container,
                it.disabled?.container,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.default.background,
                it.pressed?.background,
                it.hovered?.background,
                it.focussed?.background,
                it.disabled?.background,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.default.border,
                it.pressed?.border,
                it.hovered?.border,
                it.focussed?.border,
                it.disabled?.border,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.default.dimension,
                it.pressed?.dimension,
                it.hovered?.dimension,
                it.focussed?.dimension,
                it.disabled?.dimension,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.default.flexChild,
                it.pressed?.flexChild,
                it.hovered?.flexChild,
                it.focussed?.flexChild,
                it.disabled?.flexChild,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.default.spacing,
                it.pressed?.spacing,
                it.hovered?.spacing,
                it.focussed?.spacing,
                it.disabled?.spacing,
            )
        },
    )
    // Bound with the node's own responseKey, the same key its children receive, so the option and
    // the child content come from the same response.
    val responseOption = dataBinding.bindModel(responseKey, ResponseOption::class.java, layout)
    // Only an explicit Internally target opens links internally; every other value, including
    // null, falls through to Externally.
    val openLinkTarget = when (openLinks) {
        LinkOpenTarget.Internally -> OpenLinks.Internally
        else -> OpenLinks.Externally
    }
    // Children are bound against this response's own key
    val linkModels = children.map { child ->
        child.toModel(breakpoints, layout, responseKey, dataBinding, layoutType)
    }.sortedBy { it.order }
    // The child models were sorted ascending by order just above. Kotlin's sortedBy is stable, so
    // children with equal order keep their schema order; for example, orders 3, 1, 3 become 1, 3,
    // 3 with the two 3s unchanged. Order, breakpoints and properties come from the container model
    // built above.
    return ButtonModel.Response(
        containerModel.properties,
        containerModel.breakpoints,
        styles?.elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0,
        containerModel.containerProperties,
        conditionalStyleTransitionModel,
        linkModels,
        responseOption,
        openLinkTarget,
    )
}

/**
 * Builds an image whose URLs and alt text come from the data binding instead of the schema. Style
 * blocks are mapped one to one, with no carry-over between blocks.
 */
private fun DataImageModel<WhenPredicate>.toDataImageModel(
    breakpoints: Map<String, Int>?,
    layout: OfferLayout?,
    dataBinding: RoktDataBinding,
): ImageModel {
    // Each own block becomes one block of five NetworkGeneralProperties. As in basic text, missing
    // states produce all-null property objects. The whole list is converted after the loop, at the
    // return.
    val dataImageStyles = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            NetworkGeneralProperties(
                it.default.dimension,
                it.default.spacing,
                it.default.flexChild,
                it.default.background,
            ),
            NetworkGeneralProperties(
                it.pressed?.dimension,
                it.pressed?.spacing,
                it.pressed?.flexChild,
                it.pressed?.background,
            ),
            NetworkGeneralProperties(
                it.hovered?.dimension,
                it.hovered?.spacing,
                it.hovered?.flexChild,
                it.hovered?.background,
            ),
            NetworkGeneralProperties(
                it.focussed?.dimension,
                it.focussed?.spacing,
                it.focussed?.flexChild,
                it.focussed?.background,
            ),
            NetworkGeneralProperties(
                it.disabled?.dimension,
                it.disabled?.spacing,
                it.disabled?.flexChild,
                it.disabled?.background,
            ),
        )
    }
    // Looked up by the node's imageKey against the offer layout. When nothing is bound, the dark
    // URL and the alt text passed below are null.
    val image = dataBinding.bindModel(imageKey, CreativeImage::class.java, layout)
    return ImageModel(
        dataImageStyles?.toGeneralPropertiesBlockStateModel(),
        getBreakpoint(breakpoints),
        styles?.elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0,
        ThemeUrlModel(
            image?.light ?: "",
            image?.dark,
        ),
        image?.alt,
    )
}

/**
 * Builds an image from a static URL and alt text taken directly from the node, with no data
 * binding. Its style states are layered across blocks, so each block's states include what earlier
 * blocks set.
 */
private fun StaticImageModel<WhenPredicate>.toStaticImageModel(
    breakpoints: Map<String, Int>?,
): ImageModel {
    // Each state's properties build on the ones of the previous style blocks
    var defaultProperties: NetworkGeneralProperties? = null
    // Each state keeps its own running value across the loop. Pressed layers only on earlier
    // pressed values and never on the default.
    var pressedProperties: NetworkGeneralProperties? = null
    var hoveredProperties: NetworkGeneralProperties? = null
    var focussedProperties: NetworkGeneralProperties? = null
    var disabledProperties: NetworkGeneralProperties? = null
    // The map visits blocks in list order, which the layering depends on. Each entry is converted
    // inside the loop, so every element already reflects all blocks up to and including itself.
    val imageStyles = styles?.elements?.own?.map { block ->
        val currentDefault = NetworkGeneralProperties(
            block.default.dimension,
            block.default.spacing,
            block.default.flexChild,
            block.default.background,
        ).additiveDeepCopy(defaultProperties) as NetworkGeneralProperties
        // Stored so the next block's default is layered on this merged result rather than on the
        // raw block.
        defaultProperties = currentDefault
        // The receiver is null when the block has no pressed state. additiveDeepCopy is still
        // called with the previous pressed value as its base, so the result depends on that call's
        // handling of a null receiver.
        pressedProperties = block.pressed?.let {
            NetworkGeneralProperties(it.dimension, it.spacing, it.flexChild, it.background)
        }.additiveDeepCopy(pressedProperties)
        hoveredProperties = block.hovered?.let {
            NetworkGeneralProperties(it.dimension, it.spacing, it.flexChild, it.background)
        }.additiveDeepCopy(hoveredProperties)
        focussedProperties = block.focussed?.let {
            NetworkGeneralProperties(it.dimension, it.spacing, it.flexChild, it.background)
        }.additiveDeepCopy(focussedProperties)
        disabledProperties = block.disabled?.let {
            NetworkGeneralProperties(it.dimension, it.spacing, it.flexChild, it.background)
        }.additiveDeepCopy(disabledProperties)
        // Takes a snapshot of the five running values after this block has been applied.
        BasicStateStylingBlock<NetworkGeneralProperties>(
            currentDefault,
            pressedProperties,
            hoveredProperties,
            focussedProperties,
            disabledProperties,
        ).toGeneralPropertiesBlockStateModel()
    }
    // URLs and alt text come straight from the schema node. Order falls back to 0 in the same way
    // as the other converters.
    return ImageModel(
        imageStyles,
        getBreakpoint(breakpoints),
        styles?.elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0,
        ThemeUrlModel(
            url.light,
            url.dark,
        ),
        alt,
    )
}

/**
 * Combines the two earlier approaches. Text styling is kept per block, without layering, as in
 * basic text. General properties are layered across blocks, as in the static image. Link styles
 * come from a separate list of link style blocks, and the displayed value is bound through the
 * data binding.
 */
private fun RichTextModel<WhenPredicate>.toRichTextModel(
    breakpoints: Map<String, Int>?,
    layout: OfferLayout?,
    responseKey: String?,
    dataBinding: RoktDataBinding,
): TextModel.Rich {
    // Filled as the map below runs, so its indexes line up with generalPropertiesStyles.
    val textStyles = arrayListOf<BasicStateStylingBlock<TextStylingProperties?>>()
    // Each state's properties build on the ones of the previous style blocks
    var defaultProperties: NetworkGeneralProperties? = null
    // Each state's running value is updated only from the same state in later blocks; none of them
    // falls back to the default.
    var pressedProperties: NetworkGeneralProperties? = null
    var hoveredProperties: NetworkGeneralProperties? = null
    var focussedProperties: NetworkGeneralProperties? = null
    var disabledProperties: NetworkGeneralProperties? = null
    // Unlike basic text, each element is converted inside the loop, so the result is already a
    // list of state models.
    val generalPropertiesStyles = styles?.elements?.own?.map { block ->
        // Text (inner field) styles
        textStyles.add(
            BasicStateStylingBlock(
                block.default.text,
                block.pressed?.text,
                block.hovered?.text,
                block.focussed?.text,
                block.disabled?.text,
            ),
        )
        // General styles
        val currentDefault = NetworkGeneralProperties(
            block.default.dimension,
            block.default.spacing,
            block.default.flexChild,
            block.default.background,
        ).additiveDeepCopy(defaultProperties) as NetworkGeneralProperties
        // Without this, each block's default would be layered only on the first block's raw values
        // instead of on everything before it.
        defaultProperties = currentDefault
        // As in the static image, a missing pressed state makes the receiver null, and the
        // previous pressed value is passed as the base.
        pressedProperties = block.pressed?.let {
            NetworkGeneralProperties(it.dimension, it.spacing, it.flexChild, it.background)
        }.additiveDeepCopy(pressedProperties)
        hoveredProperties = block.hovered?.let {
            NetworkGeneralProperties(it.dimension, it.spacing, it.flexChild, it.background)
        }.additiveDeepCopy(hoveredProperties)
        focussedProperties = block.focussed?.let {
            NetworkGeneralProperties(it.dimension, it.spacing, it.flexChild, it.background)
        }.additiveDeepCopy(focussedProperties)
        disabledProperties = block.disabled?.let {
            NetworkGeneralProperties(it.dimension, it.spacing, it.flexChild, it.background)
        }.additiveDeepCopy(disabledProperties)
        // A snapshot of all five running states after this block is applied. Its default is never
        // null because currentDefault was cast to a non-null type.
        BasicStateStylingBlock<NetworkGeneralProperties>(
            currentDefault,
            pressedProperties,
            hoveredProperties,
            focussedProperties,
            disabledProperties,
        ).toGeneralPropertiesBlockStateModel()
    }
    // Entries are added in the same order as the link style blocks. When there are no link styles,
    // the list stays empty.
    val linkStyles = arrayListOf<BasicStateStylingBlock<TextStylingProperties?>>()
    // Link text is converted with toTextStylingProperties, while the own text styles above are
    // stored as they arrive.
    styles?.elements?.link?.map { block ->
        // Shared InlineTextStyles
        linkStyles.add(
            BasicStateStylingBlock(
                block.default.text.toTextStylingProperties(),
                block.pressed?.text?.toTextStylingProperties(),
                block.hovered?.text?.toTextStylingProperties(),
                block.focussed?.text?.toTextStylingProperties(),
                block.disabled?.text?.toTextStylingProperties(),
            ),
        )
    }

    // The arguments are, in order: the layered general styles, the breakpoint, the order, the text
    // styles, the link target, the link styles and the bound value.
    return TextModel.Rich(
        generalPropertiesStyles,
        getBreakpoint(breakpoints),
        styles?.elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0,
        textStyles.toTextStylingPropertiesStateBlock(),
        when (openLinks) {
            // Only an explicit Internally target keeps links internal; any other value, null
            // included, becomes Externally.
            LinkOpenTarget.Internally -> OpenLinks.Internally
            else -> OpenLinks.Externally
        },
        linkStyles.toTextStylingPropertiesStateBlock(),
        dataBinding.bindValue(value, responseKey, layout),
    )
}
