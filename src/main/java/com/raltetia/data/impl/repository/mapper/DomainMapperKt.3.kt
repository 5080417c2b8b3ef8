/*
 * Converts a tree of network layout schema nodes into the domain LayoutModel tree through one
 * recursive extension function that branches on the node's subtype. Container nodes such as
 * Column, Row and ZStack map their children with this same function first, then pass the finished
 * children to a builder. Text, image and creative-response nodes flatten each own style element
 * into BasicStateStylingBlock values holding the default, pressed, hovered, focussed and disabled
 * states, and bind content through RoktDataBindingImpl against the OfferLayout. The breakpoint
 * map, layout, binding and layoutType pass unchanged down the tree, while a creative response
 * replaces responseKey for its own subtree. The when is the function's result and has no else
 * branch, so every LayoutSchemaModel subtype needs a branch here.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.ButtonModel
import com.raltetia.core.model.layout.ImageModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.layout.TextModel
import com.raltetia.core.model.layout.ThemeUrlModel
import com.raltetia.core.model.placement.CreativeImage
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.core.model.placement.ResponseOption
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ColumnElements
import com.raltetia.network.model.ColumnTransitions
import com.raltetia.network.model.ConditionalStyleTransition
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.LayoutStyle
import com.raltetia.network.model.LinkOpenTarget
import com.raltetia.network.model.NetworkGeneralProperties
import com.raltetia.network.model.TextStylingProperties
import com.raltetia.network.model.additiveDeepCopy

// Maps a layout schema node, and its children recursively, to the matching domain layout model.
fun LayoutSchemaModel.toModel(
    map: Map<String, Any>?,
    layout: OfferLayout?,
    responseKey: String?,
    dataBinding: RoktDataBindingImpl,
    layoutType: LayoutType,
): LayoutModel =
    when (val model = this) {
        is LayoutSchemaModel.BasicText -> {
            // Basic text reads its styling from node.styles.elements.own, one entry per style
            // element. If styles, elements or own is null, styles becomes null and the text block
            // is built from an empty list.
            val node = model.node

            // Holds the text styling of every own element. It is filled as a side effect of the
            // map below, so index i here matches index i of basicTextElement.
            val elements = ArrayList<BasicStateStylingBlock<TextStylingProperties>>()
            // Splits each own element in two. Its text styling goes into elements, and its
            // dimension, spacing, flexChild and background go into the returned block. The result
            // is null when there are no own styles.
            val basicTextElement =
                node.styles?.elements
                    ?.own
                    ?.map {
                        // The default state's text is read directly. Each other state's text is
                        // null when the element lacks that state.
                        val basicStylingElements =
                            BasicStateStylingBlock(
                                default = it.default.text,
                                pressed =
                                    it.pressed
                                        ?.text,
                                hovered =
                                    it.hovered
                                        ?.text,
                                focussed =
                                    it.focussed
                                        ?.text,
                                disabled =
                                    it.disabled
                                        ?.text,
                            )
                        // Unlike StaticImage and RichText below, basic text does not merge an
                        // element with earlier ones. Each element's default properties are used
                        // exactly as read.
                        val generalPropertiesDefault =
                            with(it.default) {
                                NetworkGeneralProperties(
                                    dimension = dimension,
                                    spacing = spacing,
                                    flexChild = flexChild,
                                    background = background,
                                )
                            }
                        // When the pressed state is absent, with receives null and every field is
                        // set to null. A NetworkGeneralProperties object is still created rather
                        // than a null state. Hovered, focussed and disabled below follow the same
                        // rule.
                        val generalPropertiesPressed =
                            with(it.pressed) {
                                NetworkGeneralProperties(
                                    dimension = this?.dimension,
                                    spacing = this?.spacing,
                                    flexChild = this?.flexChild,
                                    background = this?.background,
                                )
                            }
                        val generalPropertiesHovered =
                            with(it.hovered) {
                                NetworkGeneralProperties(
                                    dimension = this?.dimension,
                                    spacing = this?.spacing,
                                    flexChild = this?.flexChild,
                                    background = this?.background,
                                )
                            }
                        val generalPropertiesFocused =
                            with(it.focussed) {
                                NetworkGeneralProperties(
                                    dimension = this?.dimension,
                                    spacing = this?.spacing,
                                    flexChild = this?.flexChild,
                                    background = this?.background,
                                )
                            }
                        val generalPropertiesDisabled =
                            with(it.disabled) {
                                NetworkGeneralProperties(
                                    dimension = this?.dimension,
                                    spacing = this?.spacing,
                                    flexChild = this?.flexChild,
                                    background = this?.background,
                                )
                            }
                        // Groups the five state objects of one element. The whole list is
                        // converted at once by toGeneralPropertiesBlockStateModel further down.
                        val generalPropertiesBlock =
                            BasicStateStylingBlock(
                                default = generalPropertiesDefault,
                                pressed = generalPropertiesPressed,
                                hovered = generalPropertiesHovered,
                                focussed = generalPropertiesFocused,
                                disabled = generalPropertiesDisabled,
                            )
                        // map visits the own list in order, so adding here keeps elements the same
                        // length and order as the mapped result.
                        elements.add(basicStylingElements)
                        // The general-properties block, not the text, becomes the list entry, so
                        // basicTextElement holds only layout properties.
                        generalPropertiesBlock
                    }

            // order comes from the first own element's default flexChild order. It falls back to 0
            // when any link in that chain is null, for example when the own list is empty. data is
            // bound from node.value using the responseKey passed into this call; inside a creative
            // response, that is the response's own key.
            TextModel.Basic(
                styles =
                basicTextElement?.toGeneralPropertiesBlockStateModel(),
                breakpoints = map.getBreakpoint(),
                order =
                node.styles
                    ?.elements
                    ?.own
                    ?.getOrNull(0)
                    ?.default
                    ?.flexChild
                    ?.order ?: 0,
                text = elements.toTextStylingPropertiesStateBlock(),
                data = dataBinding.bindValue(node.value, responseKey, layout),
            )
        }

        is LayoutSchemaModel.Column -> {
            // Column children are converted first with the same arguments. The subtree is
            // therefore mapped depth first before toColumnModel builds the column.
            val node = model.node
            node
                .toColumnModel(
                    map = map,
                    children =
                    node.children.map {
                        it.toModel(
                            map = map,
                            layout = layout,
                            responseKey = responseKey,
                            dataBinding = dataBinding,
                            layoutType = layoutType,
                        )
                    },
                    layoutType = layoutType,
                )
        }

        is LayoutSchemaModel.CreativeResponse -> {
            // A creative response builds its container styling, binds its ResponseOption and maps
            // its children under its own response key.
            val node = model.node

            // Null when the node has no conditional transitions; otherwise the predicates,
            // duration and column styling are mapped and passed to ConditionalStyleTransitionModel.
            val conditionalTransition =
                node.styles
                    ?.conditionalTransitions
                    ?.let {
                        // Predicates are converted with the same layoutType. Only the own styling
                        // inside the transition value is used.
                        ConditionalStyleTransitionModel(
                            it.predicates.map { predicate -> predicate.toWhenPredicateModel(layoutType) },
                            it.duration,
                            it.value
                                .own
                                .let { col ->
                                    transformTransitionContainerStylingModel(
                                        container = col?.container,
                                        background = col?.background,
                                        border = col?.border,
                                        dimension = col?.dimension,
                                        flexChild = col?.flexChild,
                                        spacing = col?.spacing,
                                    )
                                },
                        )
                    }

            // All six property lists come from the same own list, with one BasicStateStylingBlock
            // per element, so index i in each list refers to the same style element. The size of
            // own is passed as the third argument and is null when there are no own styles.
            val containerModel =
                transformContainerModel(
                    map,
                    emptyList(),
                    node.styles
                        ?.elements
                        ?.own
                        ?.size,
                    containerProperties =
                    node.styles
                        ?.elements
                        ?.own
                        ?.map {
                            // Each state other than default is null when the element lacks it.
                            // This differs from BasicText, where an absent state becomes an object
                            // whose fields are all null.
                            BasicStateStylingBlock(
                                default = it.default.container,
                                pressed = it.pressed?.container,
                                hovered = it.hovered?.container,
                                focussed = it.focussed?.container,
                                disabled = it.disabled?.container,
                            )
                        },
                    backgroundProperties =
                    node.styles
                        ?.elements
                        ?.own
                        ?.map {
                            BasicStateStylingBlock(
                                default = it.default.background,
                                pressed = it.pressed?.background,
                                hovered = it.hovered?.background,
                                focussed = it.focussed?.background,
                                disabled = it.disabled?.background,
                            )
                        },
                    borderProperties =
                    node.styles
                        ?.elements
                        ?.own
                        ?.map {
                            BasicStateStylingBlock(
                                default = it.default.border,
                                pressed = it.pressed?.border,
                                hovered = it.hovered?.border,
                                focussed = it.focussed?.border,
                                disabled = it.disabled?.border,
                            )
                        },
                    dimensionProperties =
                    node.styles
                        ?.elements
                        ?.own
                        ?.map {
                            BasicStateStylingBlock(
                                default = it.default.dimension,
                                pressed = it.pressed?.dimension,
                                hovered = it.hovered?.dimension,
                                focussed = it.focussed?.dimension,
                                disabled = it.disabled?.dimension,
                            )
                        },
                    flexChildProperties =
                    node.styles
                        ?.elements
                        ?.own
                        ?.map {
                            BasicStateStylingBlock(
                                default = it.default.flexChild,
                                pressed = it.pressed?.flexChild,
                                hovered = it.hovered?.flexChild,
                                focussed = it.focussed?.flexChild,
                                disabled = it.disabled?.flexChild,
                            )
                        },
                    spacingProperties =
                    node.styles
                        ?.elements
                        ?.own
                        ?.map {
                            BasicStateStylingBlock(
                                default = it.default.spacing,
                                pressed = it.pressed?.spacing,
                                hovered = it.hovered?.spacing,
                                focussed = it.focussed?.spacing,
                                disabled = it.disabled?.spacing,
                            )
                        },
                )

            // option is whatever dataBinding binds for this node's responseKey against layout,
            // requested as ResponseOption.
            val option = dataBinding.bindModel(node.responseKey, ResponseOption::class.java, layout)
            // Every openLinks value other than NewTab, including Inherit, maps to
            // OpenLinkTarget.Inherit.
            val openLinkTarget =
                when (node.openLinks) {
                    LinkOpenTarget.NewTab -> OpenLinkTarget.NewTab
                    LinkOpenTarget.Inherit -> OpenLinkTarget.Inherit
                    else -> OpenLinkTarget.Inherit
                }
            // Children are mapped with node.responseKey instead of the inherited key, so bound
            // values below resolve against this response. The results are sorted by order,
            // ascending. sortedBy is stable, so children with equal order keep their schema order.
            // Example: children with orders 2, 0, 0 end up as the second child, the third child,
            // then the first.
            val children =
                node.children
                    .map {
                        it.toModel(
                            map = map,
                            layout = layout,
                            responseKey = node.responseKey,
                            dataBinding = dataBinding,
                            layoutType = layoutType,
                        )
                    }.sortedBy { model -> model.order }
            // Same rule as the other branches: 0 when there is no first own element or it has no
            // default flexChild order.
            val order =
                node.styles
                    ?.elements
                    ?.own
                    ?.getOrNull(0)
                    ?.default
                    ?.flexChild
                    ?.order ?: 0

            // The container fields are passed by position. Keep their order in step with the
            // ButtonModel.Response constructor's parameter list.
            ButtonModel.Response(
                containerModel.mMetadataList,
                containerModel.mEmojiCharArray,
                order,
                containerModel.mRootNode,
                conditionalTransition,
                children,
                option,
                openLinkTarget,
            )
        }

        is LayoutSchemaModel.DataImage -> {
            // A data image binds a CreativeImage by imageKey. Its styles follow the BasicText
            // pattern, with no merging across elements.
            val node = model.node
            // The image is requested as CreativeImage, and both url and alt below are read from
            // this one result.
            val image = dataBinding.bindModel(node.imageKey, CreativeImage::class.java, layout)
            ImageModel(
                styles =
                node.styles
                    ?.elements
                    ?.own
                    ?.map {
                        // For each own element, all five states become NetworkGeneralProperties.
                        // An absent non-default state yields an object whose fields are all null.
                        // The resulting list is then converted as a whole.
                        BasicStateStylingBlock(
                            default =
                            with(it.default) {
                                NetworkGeneralProperties(
                                    dimension = dimension,
                                    spacing = spacing,
                                    flexChild = flexChild,
                                    background = background,
                                )
                            },
                            pressed =
                            with(it.pressed) {
                                NetworkGeneralProperties(
                                    dimension = this?.dimension,
                                    spacing = this?.spacing,
                                    flexChild = this?.flexChild,
                                    background = this?.background,
                                )
                            },
                            hovered =
                            with(it.hovered) {
                                NetworkGeneralProperties(
                                    dimension = this?.dimension,
                                    spacing = this?.spacing,
                                    flexChild = this?.flexChild,
                                    background = this?.background,
                                )
                            },
                            focussed =
                            with(it.focussed) {
                                NetworkGeneralProperties(
                                    dimension = this?.dimension,
                                    spacing = this?.spacing,
                                    flexChild = this?.flexChild,
                                    background = this?.background,
                                )
                            },
                            disabled =
                            with(it.disabled) {
                                NetworkGeneralProperties(
                                    dimension = this?.dimension,
                                    spacing = this?.spacing,
                                    flexChild = this?.flexChild,
                                    background = this?.background,
                                )
                            },
                        )
                    }?.toGeneralPropertiesBlockStateModel(),
                breakpoints = map.getBreakpoint(),
                order =
                node.styles
                    ?.elements
                    ?.own
                    ?.getOrNull(0)
                    ?.default
                    ?.flexChild
                    ?.order ?: 0,
                url =
                with(image) {
                    // When the binding yields no image, light falls back to an empty string, while
                    // dark and alt stay null.
                    ThemeUrlModel(
                        light = this?.light ?: "",
                        dark = this?.dark,
                    )
                },
                alt =
                with(image) {
                    this?.alt
                },
            )
        }

        is LayoutSchemaModel.StaticImage -> {
            // A static image takes its URL and alt straight from the node. It merges each own
            // element's properties with the result built for the element before it.
            val node = model.node
            // These five accumulators, one per state, hold the merged result of the previous own
            // element. They start null, so the first element is combined with null.
            var generalPropertiesAccumulatedDefault: NetworkGeneralProperties? = null
            var generalPropertiesAccumulatedPressed: NetworkGeneralProperties? = null
            var generalPropertiesAccumulatedHovered: NetworkGeneralProperties? = null
            var generalPropertiesAccumulatedFocused: NetworkGeneralProperties? = null
            var generalPropertiesAccumulatedDisabled: NetworkGeneralProperties? = null
            ImageModel(
                styles =
                node.styles
                    ?.elements
                    ?.own
                    ?.map {
                        // The current element's values are the receiver of additiveDeepCopy, and
                        // the previous element's accumulated values are the argument. Example with
                        // two own elements: element 0 is combined with null and stored; element
                        // 1's dimension is then combined with element 0's stored dimension.
                        val generalPropertiesDefault =
                            with(it.default) {
                                // Dimension, spacing, flexChild and background are each merged
                                // separately against the matching field of the accumulated
                                // default.
                                NetworkGeneralProperties(
                                    dimension = dimension.additiveDeepCopy(generalPropertiesAccumulatedDefault?.dimension),
                                    spacing = spacing.additiveDeepCopy(generalPropertiesAccumulatedDefault?.spacing),
                                    flexChild = flexChild.additiveDeepCopy(generalPropertiesAccumulatedDefault?.flexChild),
                                    background = background.additiveDeepCopy(generalPropertiesAccumulatedDefault?.background),
                                )
                            }
                        // Updating the accumulator after the value is built is what carries
                        // element i's result into element i+1. map runs through the list in order,
                        // so the chain follows list order.
                        generalPropertiesAccumulatedDefault = generalPropertiesDefault
                        // For non-default states, the whole NetworkGeneralProperties object is
                        // merged at once. If this element has no pressed state, the receiver is
                        // null and additiveDeepCopy is still called on it with the accumulated
                        // pressed value.
                        val generalPropertiesPressed =
                            it.pressed?.let { o ->
                                NetworkGeneralProperties(
                                    dimension = o.dimension,
                                    spacing = o.spacing,
                                    flexChild = o.flexChild,
                                    background = o.background,
                                )
                            }.additiveDeepCopy(generalPropertiesAccumulatedPressed)
                        // Whatever that call returns, including null, becomes the pressed
                        // accumulator for the next element.
                        generalPropertiesAccumulatedPressed = generalPropertiesPressed
                        // Hovered, focussed and disabled repeat the pressed pattern, each with its
                        // own accumulator.
                        val generalPropertiesHovered =
                            it.hovered?.let { o ->
                                NetworkGeneralProperties(
                                    dimension = o.dimension,
                                    spacing = o.spacing,
                                    flexChild = o.flexChild,
                                    background = o.background,
                                )
                            }.additiveDeepCopy(generalPropertiesAccumulatedHovered)
                        generalPropertiesAccumulatedHovered = generalPropertiesHovered
                        val generalPropertiesFocused =
                            it.focussed?.let { o ->
                                NetworkGeneralProperties(
                                    dimension = o.dimension,
                                    spacing = o.spacing,
                                    flexChild = o.flexChild,
                                    background = o.background,
                                )
                            }.additiveDeepCopy(generalPropertiesAccumulatedFocused)
                        generalPropertiesAccumulatedFocused = generalPropertiesFocused
                        val generalPropertiesDisabled =
                            it.disabled?.let { o ->
                                NetworkGeneralProperties(
                                    dimension = o.dimension,
                                    spacing = o.spacing,
                                    flexChild = o.flexChild,
                                    background = o.background,
                                )
                            }.additiveDeepCopy(generalPropertiesAccumulatedDisabled)
                        generalPropertiesAccumulatedDisabled = generalPropertiesDisabled
                        // Each element's block is converted on its own. styles is therefore a list
                        // of converted blocks, not a single conversion of the whole list as in
                        // BasicText and DataImage.
                        BasicStateStylingBlock(
                            default = generalPropertiesDefault,
                            pressed = generalPropertiesPressed,
                            hovered = generalPropertiesHovered,
                            focussed = generalPropertiesFocused,
                            disabled = generalPropertiesDisabled,
                        ).toGeneralPropertiesBlockStateModel()
                    },
                breakpoints = map.getBreakpoint(),
                order =
                node.styles
                    ?.elements
                    ?.own
                    ?.getOrNull(0)
                    ?.default
                    ?.flexChild
                    ?.order ?: 0,
                url = ThemeUrlModel(light = node.url.light, dark = node.url.dark),
                alt = node.alt,
            )
        }

        is LayoutSchemaModel.StaticLink -> {
            // Static links delegate to toButtonModel with map, layout, binding and layoutType. No
            // responseKey is forwarded.
            model.node.toButtonModel(
                map = map,
                layout = layout,
                dataBinding = dataBinding,
                layoutType = layoutType,
            )
        }

        is LayoutSchemaModel.RichText -> {
            // Rich text combines the text handling of BasicText with the cross-element merging of
            // StaticImage, and adds separate link styling and a link-opening target.
            val node = model.node

            // Text styling of each own element, filled in map order alongside containerElements.
            val parentElements = ArrayList<BasicStateStylingBlock<TextStylingProperties>>()
            // Per-state accumulators, as in the StaticImage branch. They are local to this branch,
            // so merging here starts fresh for each rich text node.
            var generalPropertiesAccumulatedDefault: NetworkGeneralProperties? = null
            var generalPropertiesAccumulatedPressed: NetworkGeneralProperties? = null
            var generalPropertiesAccumulatedHovered: NetworkGeneralProperties? = null
            var generalPropertiesAccumulatedFocused: NetworkGeneralProperties? = null
            var generalPropertiesAccumulatedDisabled: NetworkGeneralProperties? = null

            val containerElements =
                node
                    .styles
                    ?.elements
                    ?.own
                    ?.map {
                        val basicStylingElements =
                            BasicStateStylingBlock(
                                default = it.default.text,
                                pressed = it.pressed?.text,
                                hovered = it.hovered?.text,
                                focussed = it.focussed?.text,
                                disabled = it.disabled?.text,
                            )
                        // Default properties are merged field by field with the previous element's
                        // default result. Each element's result therefore also depends on all
                        // earlier elements through additiveDeepCopy.
                        val generalPropertiesDefault =
                            with(it.default) {
                                NetworkGeneralProperties(
                                    dimension = dimension.additiveDeepCopy(generalPropertiesAccumulatedDefault?.dimension),
                                    spacing = spacing.additiveDeepCopy(generalPropertiesAccumulatedDefault?.spacing),
                                    flexChild = flexChild.additiveDeepCopy(generalPropertiesAccumulatedDefault?.flexChild),
                                    background = background.additiveDeepCopy(generalPropertiesAccumulatedDefault?.background),
                                )
                            }
                        // This must follow the construction of generalPropertiesDefault so that
                        // the next element sees this element's merged value.
                        generalPropertiesAccumulatedDefault = generalPropertiesDefault

                        // Same null-receiver merging as in the image branch: an absent pressed
                        // state still calls additiveDeepCopy with the accumulator, and the result
                        // is stored for the next element.
                        val generalPropertiesPressed =
                            it.pressed?.let { o ->
                                NetworkGeneralProperties(
                                    dimension = o.dimension,
                                    spacing = o.spacing,
                                    flexChild = o.flexChild,
                                    background = o.background,
                                )
                            }.additiveDeepCopy(generalPropertiesAccumulatedPressed)
                        generalPropertiesAccumulatedPressed = generalPropertiesPressed
                        val generalPropertiesHovered =
                            it.hovered?.let { o ->
                                NetworkGeneralProperties(
                                    dimension = o.dimension,
                                    spacing = o.spacing,
                                    flexChild = o.flexChild,
                                    background = o.background,
                                )
                            }.additiveDeepCopy(generalPropertiesAccumulatedHovered)
                        generalPropertiesAccumulatedHovered = generalPropertiesHovered
                        val generalPropertiesFocused =
                            it.focussed?.let { o ->
                                NetworkGeneralProperties(
                                    dimension = o.dimension,
                                    spacing = o.spacing,
                                    flexChild = o.flexChild,
                                    background = o.background,
                                )
                            }.additiveDeepCopy(generalPropertiesAccumulatedFocused)
                        generalPropertiesAccumulatedFocused = generalPropertiesFocused
                        val generalPropertiesDisabled =
                            it.disabled?.let { o ->
                                NetworkGeneralProperties(
                                    dimension = o.dimension,
                                    spacing = o.spacing,
                                    flexChild = o.flexChild,
                                    background = o.background,
                                )
                            }.additiveDeepCopy(generalPropertiesAccumulatedDisabled)
                        generalPropertiesAccumulatedDisabled = generalPropertiesDisabled
                        val generalPropertiesBlock =
                            BasicStateStylingBlock(
                                default = generalPropertiesDefault,
                                pressed = generalPropertiesPressed,
                                hovered = generalPropertiesHovered,
                                focussed = generalPropertiesFocused,
                                disabled = generalPropertiesDisabled,
                            )
                        // Text styling is recorded unmerged; only the general properties chain
                        // across elements.
                        parentElements.add(basicStylingElements)
                        // Converted per element, so containerElements is a list of converted
                        // blocks, or null when own is absent.
                        generalPropertiesBlock.toGeneralPropertiesBlockStateModel()
                    }
            // Link styling is read from elements.link, a list separate from own. Link text goes
            // through toTextStylingProperties before being stored, while own text above is stored
            // as read.
            val linkElements = ArrayList<BasicStateStylingBlock<TextStylingProperties>>()
            // map is used only for its side effect of filling linkElements, and its returned list
            // is discarded. With no link styles, linkElements stays empty.
            node
                .styles
                ?.elements
                ?.link
                ?.map {
                    // Default link text is always converted. Another state is converted only when
                    // both that state and its text are non-null; otherwise it stays null.
                    linkElements.add(
                        BasicStateStylingBlock(
                            default =
                            with(it.default) {
                                text.toTextStylingProperties()
                            },
                            pressed =
                            with(it.pressed) {
                                this?.text?.toTextStylingProperties()
                            },
                            hovered =
                            with(it.hovered) {
                                this?.text?.toTextStylingProperties()
                            },
                            focussed =
                            with(it.focussed) {
                                this?.text?.toTextStylingProperties()
                            },
                            disabled =
                            with(it.disabled) {
                                this?.text?.toTextStylingProperties()
                            },
                        ),
                    )
                }
            // text and link are built from their separate lists. openLinkTarget uses the same
            // NewTab-or-Inherit rule as creative responses. data is bound with the responseKey
            // passed into this call.
            TextModel.Rich(
                styles = containerElements,
                breakpoints = map.getBreakpoint(),
                order =
                node.styles
                    ?.elements
                    ?.own
                    ?.getOrNull(0)
                    ?.default
                    ?.flexChild
                    ?.order ?: 0,
                text = parentElements.toTextStylingPropertiesStateBlock(),
                link = linkElements.toTextStylingPropertiesStateBlock(),
                openLinkTarget =
                when (node.openLinks) {
                    LinkOpenTarget.NewTab -> OpenLinkTarget.NewTab
                    LinkOpenTarget.Inherit -> OpenLinkTarget.Inherit
                    else -> OpenLinkTarget.Inherit
                },
                data = dataBinding.bindValue(node.value, responseKey, layout),
            )
        }

        is LayoutSchemaModel.Row -> {
            // Same as Column: children are mapped first with unchanged arguments, then toRowModel
            // builds the row.
            val node = model.node
            node
                .toRowModel(
                    map = map,
                    children =
                    node.children.map {
                        it.toModel(
                            map = map,
                            layout = layout,
                            responseKey = responseKey,
                            dataBinding = dataBinding,
                            layoutType = layoutType,
                        )
                    },
                    layoutType = layoutType,
                )
        }

        is LayoutSchemaModel.When -> {
            // A When node passes its children and every argument, including responseKey, to
            // layoutSchemaChildrenToWhenModel, which maps the children itself.
            model.node.layoutSchemaChildrenToWhenModel(map, layout, responseKey, dataBinding, layoutType)
        }

        is LayoutSchemaModel.AccessibilityGrouped -> {
            // The grouped node's single child is converted through a toModel overload that takes
            // the child first. layout and responseKey are not among the arguments passed to it.
            val node = model.node
            toModel(node.child, map, dataBinding, layoutType)
        }

        is LayoutSchemaModel.ZStack -> {
            // ZStack maps its children like Column and Row, and is always built with isScrollable
            // set to false.
            val node = model.node
            node.toZStackModel(
                map = map,
                children =
                node.children.map {
                    it.toModel(
                        map = map,
                        layout = layout,
                        responseKey = responseKey,
                        dataBinding = dataBinding,
                        layoutType = layoutType,
                    )
                },
                layoutType = layoutType,
                isScrollable = false,
            )
        }

        is LayoutSchemaModel.DataIcon -> {
            // Data icons receive map, layout and dataBinding for binding, but not responseKey or
            // layoutType.
            model.node.toDataIconModel(
                map = map,
                layout = layout,
                dataBinding = dataBinding,
            )
        }

        is LayoutSchemaModel.SlideStateTrigger -> {
            throw NotImplementedError()
        }

        is LayoutSchemaModel.CloseButton -> {
            // Close buttons share toButtonModel with static links and receive the same arguments.
            model.node.toButtonModel(
                map = map,
                layout = layout,
                dataBinding = dataBinding,
                layoutType = layoutType,
            )
        }

        is LayoutSchemaModel.ScrollableColumn -> {
            // A scrollable column is rebuilt as a network ColumnModel so that the regular column
            // builder can be reused.
            val node = model.node

            // Children are mapped once here. The same list goes both into the rebuilt ColumnModel
            // and into the children argument.
            val children =
                node.children.map {
                    it.toModel(
                        map = map,
                        layout = layout,
                        responseKey = responseKey,
                        dataBinding = dataBinding,
                        layoutType = layoutType,
                    )
                }
            // Each state of each own element is converted with toColumnStyle. Absent non-default
            // states stay null.
            val columnElements =
                node.styles
                    ?.elements
                    ?.own
                    ?.map {
                        BasicStateStylingBlock(
                            default = it.default.toColumnStyle(),
                            pressed = it.pressed?.toColumnStyle(),
                            hovered = it.hovered?.toColumnStyle(),
                            focussed = it.focussed?.toColumnStyle(),
                            disabled = it.disabled?.toColumnStyle(),
                        )
                    }
            // The transition stays in network form: predicates pass through unconverted, unlike
            // the creative response branch, and only the own value is converted with
            // toColumnStyle. It is used only when columnElements is non-null, because LayoutStyle
            // is built inside columnElements?.let. With no own styles, the transition is dropped.
            val conditionalTransition =
                node.styles
                    ?.conditionalTransitions
                    ?.let {
                        ConditionalStyleTransition(
                            it.predicates,
                            it.duration,
                            ColumnTransitions(it.value.own?.toColumnStyle()),
                        )
                    }
            // The scrollable column is mapped as a regular column flagged as scrollable.
            com.raltetia.network.model.ColumnModel(
                columnElements?.let { LayoutStyle(ColumnElements(it), conditionalTransition) },
                children,
            ).toColumnModel(
                map = map,
                children = children,
                layoutType = layoutType,
                isScrollable = true,
            )
        }

        is LayoutSchemaModel.ScrollableRow -> {
            // Scrollable rows pass all five arguments to layoutSchemaChildrenToRowModel, which
            // maps the children itself.
            model.node.layoutSchemaChildrenToRowModel(
                map = map,
                layout = layout,
                responseKey = responseKey,
                dataBinding = dataBinding,
                layoutType = layoutType,
            )
        }

        is LayoutSchemaModel.BottomSheet -> {
            // Bottom sheets, like overlays below, receive map, layout, binding and layoutType, but
            // not responseKey.
            model.node.layoutChildrenToBottomSheetModel(
                map = map,
                layout = layout,
                dataBinding = dataBinding,
                layoutType = layoutType,
            )
        }

        is LayoutSchemaModel.CarouselDistribution -> {
            // Carousel, grouped and one-by-one distributions receive only map and layoutType.
            // layout, binding and responseKey are not passed.
            model.node.toCarouselModel(
                map = map,
                layoutType = layoutType,
            )
        }

        is LayoutSchemaModel.GroupedDistribution -> {
            model.node.toGroupedModel(
                map = map,
                layoutType = layoutType,
            )
        }

        is LayoutSchemaModel.OneByOneDistribution -> {
            model.node.toOneByOneModel(
                map = map,
                layoutType = layoutType,
            )
        }

        is LayoutSchemaModel.Overlay -> {
            model.node.layoutChildrenToOverlayModel(
                map = map,
                layout = layout,
                dataBinding = dataBinding,
                layoutType = layoutType,
            )
        }

        is LayoutSchemaModel.ProgressControl -> {
            // Progress control and progress indicator receive layout and binding in addition to
            // map and layoutType.
            model.node.toProgressControlModel(
                map = map,
                layout = layout,
                dataBinding = dataBinding,
                layoutType = layoutType,
            )
        }

        is LayoutSchemaModel.ProgressIndicator -> {
            model.node.toProgressIndicatorModel(
                map = map,
                layout = layout,
                dataBinding = dataBinding,
                layoutType = layoutType,
            )
        }

        is LayoutSchemaModel.StaticIcon -> {
            // Static icons take only the breakpoint map.
            model.node.toStaticIconModel(
                map = map,
            )
        }
    }
