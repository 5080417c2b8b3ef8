/*
 * Converts between network and core layout models. Event requests and response options go across
 * by one-to-one enum mapping. The styling functions turn per-breakpoint network styling lists into
 * container models. transformContainerModel and transformContainerStatelessStyle share one shape:
 * they split each breakpoint's styling into one list per property, walk each list in breakpoint
 * order carrying earlier values forward, then zip the lists by index into per-breakpoint container
 * properties. Breakpoint keys are resolved by getBreakpoint and children are sorted by their
 * order, while transformTransitionContainerStylingModel maps a single styling set with no
 * carry-over.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.event.EventType
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.BorderPropertiesModel
import com.raltetia.core.model.layout.BottomSheetModel
import com.raltetia.core.model.layout.BreakPointModel
import com.raltetia.core.model.layout.ContainerOverflowModel
import com.raltetia.core.model.layout.ContainerPropertiesBlockState
import com.raltetia.core.model.layout.ContainerPropertiesModel
import com.raltetia.core.model.layout.ContainerPropertiesStateless
import com.raltetia.core.model.layout.ContainerShadowModel
import com.raltetia.core.model.layout.BorderStyleModel
import com.raltetia.core.model.layout.LayoutContainerModel
import com.raltetia.core.model.layout.Offset
import com.raltetia.core.model.layout.StatelessStyleContainerModel
import com.raltetia.core.model.layout.ThemeColorModel
import com.raltetia.core.model.layout.TransitionStylingModel
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.FlexAlignment
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.FlexJustification
import com.raltetia.network.model.NetworkGeneralProperties
import com.raltetia.network.model.Overflow
import com.raltetia.network.model.Shadow
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.StatelessStylingBlock
import com.raltetia.network.model.NetworkGeneralPropertiesKt.additiveDeepCopy
import com.raltetia.core.model.layout.CarouselModel
import com.raltetia.core.model.layout.ColumnModel
import com.raltetia.core.model.layout.GroupedModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.layout.LayoutVariantContainerModel
import com.raltetia.core.model.layout.OneByOneModel
import com.raltetia.core.model.layout.OverlayModel
import com.raltetia.core.model.layout.RowModel
import com.raltetia.core.model.layout.WhenModel
import com.raltetia.core.model.placement.Action
import com.raltetia.core.model.placement.ResponseOption
import com.raltetia.core.model.placement.SignalType
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.NetworkAction
import com.raltetia.network.model.NetworkResponseOption
import com.raltetia.network.model.NetworkSignalType
import com.raltetia.network.model.event.NetworkEventNameValue
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.event.NetworkEventType
import com.raltetia.network.model.event.NetworkObjectData

/**
 * Keeps the data binding it is built with. findLayoutVariantContainerNode searches a layout tree,
 * and the companion functions convert events and response options without touching instance state.
 */
internal class DomainMapper(
    val dataBinding: RoktDataBinding
) {

    /**
     * Searches depth first in child order and returns the first OneByOne, Carousel or Grouped node
     * it meets, which may be the argument itself. Nested searches go through this method again, so
     * a variant inside a Column inside a Row is found. Any node type not listed in the when ends
     * the search on that branch with null, and so does a tree with no variant node.
     */
    fun findLayoutVariantContainerNode(model: LayoutModel): LayoutVariantContainerModel? {
        // Returns the first variant container found among the children, depth first
        fun iterateChildren(
            list: List<*>
        ): LayoutVariantContainerModel? {
            // Each child must be a LayoutModel or the cast throws. The local return leaves as soon
            // as one child subtree yields a match, so later siblings are not searched.
            list.forEach { item ->
                val layoutVariantContainerNode = findLayoutVariantContainerNode(item as LayoutModel)
                if (layoutVariantContainerNode != null) {
                    return layoutVariantContainerNode
                }
            }
            // Reached for an empty list, or when no child subtree holds a variant node.
            return null
        }

        // The three variant types are matched before the container types, so a variant node is
        // returned as is and its own children are never searched.
        return when (model) {
            is OneByOneModel,
            is CarouselModel,
            is GroupedModel -> model
            is ColumnModel -> iterateChildren(model.children)
            is BottomSheetModel -> iterateChildren(model.children)
            is OverlayModel -> iterateChildren(model.children)
            is RowModel -> iterateChildren(model.children)
            is WhenModel -> iterateChildren(model.children)
            else -> null
        }
    }

    companion object {

        /**
         * Builds the network event request field by field. The event-type when is an expression
         * covering every EventType constant, so a new constant will not compile until it is mapped
         * here. A null objectDataModel gives null objectData, and attributes and metadata keep
         * their order, with one network name-value pair per entry.
         */
        fun getNetworkEventRequest(eventRequestModel: EventRequestModel) =
            NetworkEventRequest(
                sessionId = eventRequestModel.sessionId,
                eventType = when (eventRequestModel.eventType) {
                    EventType.SignalImpression -> NetworkEventType.SignalImpression
                    EventType.SignalViewed -> NetworkEventType.SignalViewed
                    EventType.SignalInitialize -> NetworkEventType.SignalInitialize
                    EventType.SignalLoadStart -> NetworkEventType.SignalLoadStart
                    EventType.SignalLoadComplete -> NetworkEventType.SignalLoadComplete
                    EventType.SignalGatedResponse -> NetworkEventType.SignalGatedResponse
                    EventType.SignalResponse -> NetworkEventType.SignalResponse
                    EventType.SignalDismissal -> NetworkEventType.SignalDismissal
                    EventType.SignalActivation -> NetworkEventType.SignalActivation
                    EventType.CaptureAttributes -> NetworkEventType.CaptureAttributes
                    EventType.SignalTimeOnSite -> NetworkEventType.SignalTimeOnSite
                },
                parentGuid = eventRequestModel.parentGuid,
                token = eventRequestModel.token,
                pageInstanceGuid = eventRequestModel.pageInstanceGuid,
                instanceGuid = eventRequestModel.instanceGuid,
                objectData = eventRequestModel.objectDataModel?.let {
                    NetworkObjectData(
                        browserType = it.browserType,
                        durationMs = it.durationMs,
                        trigger = it.trigger
                    )
                },
                attributes = eventRequestModel.attributes.map { NetworkEventNameValue(name = it.name, value = it.value) },
                metadata = eventRequestModel.metadata.map { NetworkEventNameValue(name = it.name, value = it.value) }
            )

        /**
         * A null action stays null, and both enum whens cover every network constant. A null
         * shortSuccessLabel becomes an empty string, so the core model never receives null there.
         * All other fields are copied as they are.
         */
        fun NetworkResponseOption.toModel(): ResponseOption = ResponseOption(
            id = id,
            action = action?.let {
                when (it) {
                    NetworkAction.Url -> Action.Url
                    NetworkAction.CaptureOnly -> Action.CaptureOnly
                }
            },
            instanceGuid = instanceGuid,
            token = token,
            signalType = when (signalType) {
                NetworkSignalType.SignalResponse -> SignalType.SignalResponse
                NetworkSignalType.SignalGatedResponse -> SignalType.SignalGatedResponse
            },
            shortLabel = shortLabel,
            longLabel = longLabel,
            shortSuccessLabel = shortSuccessLabel ?: "",
            isPositive = isPositive,
            url = url,
            ignoreBranch = ignoreBranch
        )
    }
}

/**
 * Extension form of the network model's additiveDeepCopy: this wins field by field, other fills
 * the gaps.
 */
internal fun NetworkGeneralProperties?.additiveDeepCopy(other: NetworkGeneralProperties?): NetworkGeneralProperties? =
    additiveDeepCopy(this, other)

/**
 * Matches each key against every BreakPointModel value, ignoring case; keys with no match are
 * dropped and null input gives an empty map. The !! cannot throw because filterKeys kept only
 * matched keys. Two keys that differ only in case map to the same constant, and mapKeys then keeps
 * the value of the later entry: keys "a" then "A" matching one constant keep the second value.
 */
fun getBreakpoint(breakpointModels: Map<String, Int>?): Map<BreakPointModel, Int> {
    breakpointModels ?: return emptyMap()
    val filtered =
        breakpointModels.filterKeys { key ->
            BreakPointModel.values().firstOrNull { it.value.equals(key, ignoreCase = true) } != null
        }
    return filtered.mapKeys { (key, _) ->
        BreakPointModel.values().firstOrNull { it.value.equals(key, ignoreCase = true) }!!
    }.toMap()
}

/**
 * Maps float state blocks to core state models. A state value missing in a block
 * keeps the last value seen in an earlier block; states without any value fall back to the default.
 */
fun ArrayList<BasicStateStylingBlock<Float?>>.toContainerFloatStateModel(): ArrayList<BasicStateBlockModel<Float>?> {
    var defaultValue: Float? = null
    var pressedValue: Float? = null
    var hoveredValue: Float? = null
    var focussedValue: Float? = null
    var disabledValue: Float? = null
    // Blocks are walked in order, so carried values depend on list order, and the result has one
    // entry per input block. Example: (default 4, pressed null) then (default null, pressed 6)
    // give (4,4,4,4,4) then (4,6,4,4,4).
    return mapTo(ArrayList(size)) { block ->
        block.default?.let { defaultValue = it }
        block.pressed?.let { pressedValue = it }
        block.hovered?.let { hoveredValue = it }
        block.focussed?.let { focussedValue = it }
        block.disabled?.let { disabledValue = it }
        val current = defaultValue
        if (current != null) {
            BasicStateBlockModel(
                current,
                pressedValue ?: current,
                hoveredValue ?: current,
                focussedValue ?: current,
                disabledValue ?: current,
            )
        } else {
            // No default has been seen yet, so this slot is null even if a state value was set.
            // That state value is still remembered for later blocks.
            null
        }
    }
}

/**
 * Maps float stateless blocks to core stateless blocks. A missing value keeps the last value
 * seen in an earlier block.
 */
fun ArrayList<StatelessStylingBlock<Float?>>.toContainerFloatStatelessStyle():
    ArrayList<com.raltetia.core.model.layout.StatelessStylingBlock<Float>?> {
    var defaultValue: Float? = null
    // Example: defaults null, 3, null map to null, 3, 3. Entries stay null until the first
    // non-null default.
    return mapTo(ArrayList(size)) { block ->
        block.default?.let { defaultValue = it }
        defaultValue?.let { com.raltetia.core.model.layout.StatelessStylingBlock(it) }
    }
}

/**
 * Turns the per-state container, border, overflow, shadow, gap, blur and general styling
 * lists into the state block models of a container.
 */
internal fun transformContainerModel(
    breakpoints: Map<String, Int>? = null,
    children: List<LayoutModel> = emptyList(),
    count: Int?,
    containerStyling: List<BasicStateStylingBlock<ContainerStylingProperties?>>?,
    backgroundStyling: List<BasicStateStylingBlock<BackgroundStylingProperties?>>?,
    borderStyling: List<BasicStateStylingBlock<BorderStylingProperties?>>? = null,
    dimensionStyling: List<BasicStateStylingBlock<DimensionStylingProperties?>>? = null,
    flexChildStyling: List<BasicStateStylingBlock<FlexChildStylingProperties?>>? = null,
    spacingStyling: List<BasicStateStylingBlock<SpacingStylingProperties?>>? = null,
    dimensionStylingContainerProperties: DimensionStylingProperties? = null,
    isBorderPropertiesDefault: Boolean = false,
    isScrollable: Boolean = false,
): LayoutContainerModel {
    // One list per property. The loop below adds exactly one block per breakpoint to each, so all
    // eight lists have the same length and can be indexed together later.
    val flexJustificationStateStylingBlock = arrayListOf<BasicStateStylingBlock<FlexJustification?>>()
    val flexAlignmentStateStylingBlock = arrayListOf<BasicStateStylingBlock<FlexAlignment?>>()
    val borderPropertiesStateStylingBlock = arrayListOf<BasicStateStylingBlock<BorderStylingProperties?>>()
    val containerOverflowStateStylingBlock = arrayListOf<BasicStateStylingBlock<Overflow?>>()
    val containerShadowStateStylingBlock = arrayListOf<BasicStateStylingBlock<Shadow?>>()
    val containerGapStateStylingBlock = arrayListOf<BasicStateStylingBlock<Float?>>()
    val containerBlurStateStylingBlock = arrayListOf<BasicStateStylingBlock<Float?>>()
    val containerGeneralPropertiesStateStylingBlock = arrayListOf<BasicStateStylingBlock<NetworkGeneralProperties>>()

    // A null, zero or negative count gives one breakpoint, so every list below has at least one
    // entry. Styling lists shorter than this give null blocks through getOrNull, and entries
    // beyond it are ignored.
    val containerStylingCount = if (count != null && count > 0) count else 1
    repeat(containerStylingCount) { index: Int ->
        val current = containerStyling?.getOrNull(index)
        val currentDefault: ContainerStylingProperties? = current?.default
        val currentPressed: ContainerStylingProperties? = current?.pressed
        val currentHovered: ContainerStylingProperties? = current?.hovered
        val currentFocussed: ContainerStylingProperties? = current?.focussed
        val currentDisabled: ContainerStylingProperties? = current?.disabled

        // FlexStart fills a missing default, so the default here is never null. As a result the
        // carry-over below never reuses an earlier breakpoint's default: Center at breakpoint 0
        // and nothing at breakpoint 1 gives FlexStart at breakpoint 1. State values stay null when
        // absent.
        flexJustificationStateStylingBlock.add(
            BasicStateStylingBlock(
                default = currentDefault?.justifyContent ?: FlexJustification.FlexStart,
                pressed = currentPressed?.justifyContent,
                hovered = currentHovered?.justifyContent,
                focussed = currentFocussed?.justifyContent,
                disabled = currentDisabled?.justifyContent,
            ),
        )
        // Same rule as justification: a missing default alignment becomes FlexStart at this
        // breakpoint.
        flexAlignmentStateStylingBlock.add(
            BasicStateStylingBlock(
                default = currentDefault?.alignItems ?: FlexAlignment.FlexStart,
                pressed = currentPressed?.alignItems,
                hovered = currentHovered?.alignItems,
                focussed = currentFocussed?.alignItems,
                disabled = currentDisabled?.alignItems,
            ),
        )

        // Border styling is read from its own list at the same breakpoint index, not from the
        // container styling.
        val borderStylingIndexGot = borderStyling?.getOrNull(index)
        borderPropertiesStateStylingBlock.add(
            BasicStateStylingBlock(
                default = borderStylingIndexGot?.default,
                pressed = borderStylingIndexGot?.pressed,
                hovered = borderStylingIndexGot?.hovered,
                focussed = borderStylingIndexGot?.focussed,
                disabled = borderStylingIndexGot?.disabled,
            ),
        )
        // Overflow, shadow, gap and blur get no fallback here; their nulls are resolved by the
        // carry-over passes after the loop.
        containerOverflowStateStylingBlock.add(
            BasicStateStylingBlock(
                default = currentDefault?.overflow,
                pressed = currentPressed?.overflow,
                hovered = currentHovered?.overflow,
                focussed = currentFocussed?.overflow,
                disabled = currentDisabled?.overflow,
            ),
        )
        containerShadowStateStylingBlock.add(
            BasicStateStylingBlock(
                default = currentDefault?.shadow,
                pressed = currentPressed?.shadow,
                hovered = currentHovered?.shadow,
                focussed = currentFocussed?.shadow,
                disabled = currentDisabled?.shadow,
            ),
        )
        containerGapStateStylingBlock.add(
            BasicStateStylingBlock(
                default = currentDefault?.gap,
                pressed = currentPressed?.gap,
                hovered = currentHovered?.gap,
                focussed = currentFocussed?.gap,
                disabled = currentDisabled?.gap,
            ),
        )
        containerBlurStateStylingBlock.add(
            BasicStateStylingBlock(
                default = currentDefault?.blur,
                pressed = currentPressed?.blur,
                hovered = currentHovered?.blur,
                focussed = currentFocussed?.blur,
                disabled = currentDisabled?.blur,
            ),
        )

        val dimensionStylingIndexGot = dimensionStyling?.getOrNull(index)
        val spacingStylingIndexGot = spacingStyling?.getOrNull(index)
        val flexChildStylingIndexGot = flexChildStyling?.getOrNull(index)
        val backgroundPropertiesIndexGot = backgroundStyling?.getOrNull(index)

        // The container's own dimension properties take precedence for the first breakpoint.
        var dimensionStateStylingDefault = dimensionStylingIndexGot?.default
        // A null container dimension keeps the list value, and later breakpoints only ever read
        // the list.
        if (index == 0) dimensionStateStylingDefault = dimensionStylingContainerProperties ?: dimensionStateStylingDefault

        // Per state, the four general property groups of this breakpoint are gathered into one
        // NetworkGeneralProperties, and any group missing from its list is null. Only the default
        // state takes the container dimension override.
        val containerGeneralPropertiesDefault = NetworkGeneralProperties(
            dimension = dimensionStateStylingDefault,
            spacing = spacingStylingIndexGot?.default,
            flexChild = flexChildStylingIndexGot?.default,
            background = backgroundPropertiesIndexGot?.default,
        )
        val containerGeneralPropertiesPressed = NetworkGeneralProperties(
            dimension = dimensionStylingIndexGot?.pressed,
            spacing = spacingStylingIndexGot?.pressed,
            flexChild = flexChildStylingIndexGot?.pressed,
            background = backgroundPropertiesIndexGot?.pressed,
        )
        val containerGeneralPropertiesHovered = NetworkGeneralProperties(
            dimension = dimensionStylingIndexGot?.hovered,
            spacing = spacingStylingIndexGot?.hovered,
            flexChild = flexChildStylingIndexGot?.hovered,
            background = backgroundPropertiesIndexGot?.hovered,
        )
        val containerGeneralPropertiesFocussed = NetworkGeneralProperties(
            dimension = dimensionStylingIndexGot?.focussed,
            spacing = spacingStylingIndexGot?.focussed,
            flexChild = flexChildStylingIndexGot?.focussed,
            background = backgroundPropertiesIndexGot?.focussed,
        )
        val containerGeneralPropertiesDisabled = NetworkGeneralProperties(
            dimension = dimensionStylingIndexGot?.disabled,
            spacing = spacingStylingIndexGot?.disabled,
            flexChild = flexChildStylingIndexGot?.disabled,
            background = backgroundPropertiesIndexGot?.disabled,
        )
        containerGeneralPropertiesStateStylingBlock.add(
            BasicStateStylingBlock(
                default = containerGeneralPropertiesDefault,
                pressed = containerGeneralPropertiesPressed,
                hovered = containerGeneralPropertiesHovered,
                focussed = containerGeneralPropertiesFocussed,
                disabled = containerGeneralPropertiesDisabled,
            ),
        )
    }

    // Each breakpoint inherits the last non-null value of the previous ones.
    val flexJustificationStateModel = run {
        // A state with no value so far falls back to the carried default. Example: pressed Center
        // at breakpoint 0 and default End at breakpoint 1 give pressed Center at breakpoint 1,
        // while hovered there is End.
        var lastDefault: FlexJustification? = null
        var lastPressed: FlexJustification? = null
        var lastHovered: FlexJustification? = null
        var lastFocussed: FlexJustification? = null
        var lastDisabled: FlexJustification? = null
        flexJustificationStateStylingBlock.map {
            it.default?.let { value -> lastDefault = value }
            it.pressed?.let { value -> lastPressed = value }
            it.hovered?.let { value -> lastHovered = value }
            it.focussed?.let { value -> lastFocussed = value }
            it.disabled?.let { value -> lastDisabled = value }
            // lastDefault is non-null here because every collected justification block has a
            // default.
            getFlexJustificationStateBlock(
                BasicStateStylingBlock(
                    default = lastDefault,
                    pressed = lastPressed ?: lastDefault,
                    hovered = lastHovered ?: lastDefault,
                    focussed = lastFocussed ?: lastDefault,
                    disabled = lastDisabled ?: lastDefault,
                ),
            )
        }
    }.ifEmpty { null } ?: listOf(
        getFlexJustificationStateBlock(BasicStateStylingBlock(default = FlexJustification.FlexStart)),
    )

    // Same carry-over as justification, applied to alignment, with unset states falling back to
    // the carried default.
    val flexAlignmentStateModel = run {
        var lastDefault: FlexAlignment? = null
        var lastPressed: FlexAlignment? = null
        var lastHovered: FlexAlignment? = null
        var lastFocussed: FlexAlignment? = null
        var lastDisabled: FlexAlignment? = null
        flexAlignmentStateStylingBlock.map {
            it.default?.let { value -> lastDefault = value }
            it.pressed?.let { value -> lastPressed = value }
            it.hovered?.let { value -> lastHovered = value }
            it.focussed?.let { value -> lastFocussed = value }
            it.disabled?.let { value -> lastDisabled = value }
            getFlexAlignmentStateBlock(
                BasicStateStylingBlock(
                    default = lastDefault,
                    pressed = lastPressed ?: lastDefault,
                    hovered = lastHovered ?: lastDefault,
                    focussed = lastFocussed ?: lastDefault,
                    disabled = lastDisabled ?: lastDefault,
                ),
            )
        }
    }.ifEmpty { null } ?: listOf(
        getFlexAlignmentStateBlock(BasicStateStylingBlock(default = FlexAlignment.FlexStart)),
    )

    // Border carry-over is handed to a helper, and the flag is passed through unchanged.
    val borderPropertiesStateModel = borderPropertiesStateStylingBlock.toBorderPropertiesStateModel(isBorderPropertiesDefault)

    // Shadows are merged rather than replaced: each breakpoint's value is combined with the
    // accumulated one through additiveDeepCopy, with the new value as the first argument. A state
    // is merged only when this breakpoint sets it; otherwise the earlier accumulated state is
    // kept.
    val containerShadowStateModel = run {
        var lastDefault: Shadow? = null
        var lastPressed: Shadow? = null
        var lastHovered: Shadow? = null
        var lastFocussed: Shadow? = null
        var lastDisabled: Shadow? = null
        containerShadowStateStylingBlock.map {
            // The default is merged even when this breakpoint has none, so the accumulated default
            // carries through.
            lastDefault = additiveDeepCopy(it.default, lastDefault)
            lastPressed = it.pressed?.let { additiveDeepCopy(it, lastPressed) } ?: lastPressed
            lastHovered = it.hovered?.let { additiveDeepCopy(it, lastHovered) } ?: lastHovered
            lastFocussed = it.focussed?.let { additiveDeepCopy(it, lastFocussed) } ?: lastFocussed
            lastDisabled = it.disabled?.let { additiveDeepCopy(it, lastDisabled) } ?: lastDisabled
            // State shadows are layered on top of the default shadow.
            val pressedShadow = additiveDeepCopy(lastPressed, lastDefault)
            val hoveredShadow = additiveDeepCopy(lastHovered, lastDefault)
            val focussedShadow = additiveDeepCopy(lastFocussed, lastDefault)
            val disabledShadow = additiveDeepCopy(lastDisabled, lastDefault)
            // With no default at any breakpoint so far, the default is an all-zero shadow with an
            // empty theme color. A state stays null only when neither that state nor the default
            // has been set.
            BasicStateBlockModel(
                default = lastDefault?.let { toContainerShadow(it) } ?: ContainerShadowModel(offset = Offset(0, 0), color = ThemeColorModel(null, null), blurRadius = 0f, spreadRadius = 0f),
                pressed = pressedShadow?.let { toContainerShadow(it) },
                hovered = hoveredShadow?.let { toContainerShadow(it) },
                focussed = focussedShadow?.let { toContainerShadow(it) },
                disabled = disabledShadow?.let { toContainerShadow(it) },
            )
        }
    }

    // A scrollable container gets Scroll at every breakpoint with no state overrides, whatever the
    // overflow styling says. The list length matches the breakpoint count.
    val containerOverflowStateModel = if (isScrollable) {
        List(containerStylingCount) {
            BasicStateBlockModel(
                default = ContainerOverflowModel.Scroll,
                pressed = null,
                hovered = null,
                focussed = null,
                disabled = null,
            )
        }
    } else {
        // Otherwise overflow is carried forward per state like the flex passes, with Visible as
        // the default until a breakpoint sets one. States fall back to the carried default and
        // stay null when neither exists.
        var lastDefault: Overflow? = null
        var lastPressed: Overflow? = null
        var lastHovered: Overflow? = null
        var lastFocussed: Overflow? = null
        var lastDisabled: Overflow? = null
        containerOverflowStateStylingBlock.map {
            it.default?.let { value -> lastDefault = value }
            it.pressed?.let { value -> lastPressed = value }
            it.hovered?.let { value -> lastHovered = value }
            it.focussed?.let { value -> lastFocussed = value }
            it.disabled?.let { value -> lastDisabled = value }
            BasicStateBlockModel(
                default = lastDefault?.let { getOverflowProperty(it) } ?: ContainerOverflowModel.Visible,
                pressed = (lastPressed ?: lastDefault)?.let { getOverflowProperty(it) },
                hovered = (lastHovered ?: lastDefault)?.let { getOverflowProperty(it) },
                focussed = (lastFocussed ?: lastDefault)?.let { getOverflowProperty(it) },
                disabled = (lastDisabled ?: lastDefault)?.let { getOverflowProperty(it) },
            )
        }
    }

    // Gap and blur entries are null at breakpoints before the first one with a default.
    val containerGapStateModel = containerGapStateStylingBlock.toContainerFloatStateModel()

    val containerBlurStateModel = containerBlurStateStylingBlock.toContainerFloatStateModel()

    // Zips the per-property results by breakpoint index. Alignment and justification are indexed
    // directly because they hold one entry per breakpoint. The other lists are read with
    // getOrNull, so a null or missing entry leaves that property null.
    val containerPropertiesBlockState = arrayListOf<ContainerPropertiesBlockState>()
    repeat(containerGeneralPropertiesStateStylingBlock.size) {
        val flexAlignmentState = flexAlignmentStateModel[it]
        val flexJustificationState = flexJustificationStateModel[it]
        val borderProperties = borderPropertiesStateModel.getOrNull(it)
        val containerShadow = containerShadowStateModel.getOrNull(it)
        val containerOverflow = containerOverflowStateModel.getOrNull(it)
        val containerGap = containerGapStateModel.getOrNull(it)
        val containerBlur = containerBlurStateModel.getOrNull(it)

        containerPropertiesBlockState.add(
            ContainerPropertiesBlockState(
                alignments = flexAlignmentState,
                arrangements = flexJustificationState,
                borderPropertiesModels = borderProperties,
                shadows = containerShadow,
                overflow = containerOverflow,
                gaps = containerGap,
                blurs = containerBlur,
            ),
        )
    }

    // General properties are converted by a helper that takes the whole per-breakpoint list.
    val containerGeneralPropertiesStateModel =
        containerGeneralPropertiesStateStylingBlock.toGeneralPropertiesBlockStateModel()

    // sortedBy is stable, so children with equal order keep their input order.
    return LayoutContainerModel(
        containerGeneralPropertiesStateModel,
        getBreakpoint(breakpoints),
        containerPropertiesBlockState,
        children.sortedBy(LayoutModel::order),
    )
}

/**
 * Only the default of each block is read; nothing is kept for pressed, hovered, focussed or
 * disabled. Each property list is walked in breakpoint order carrying earlier values forward, and
 * the lists are then zipped by index.
 */
internal fun transformContainerStatelessStyle(
    pathToValueMap: Map<String, Int>? = null,
    children: List<LayoutModel> = emptyList(),
    numberOfStates: Int,
    container: List<StatelessStylingBlock<ContainerStylingProperties?>>?,
    background: List<StatelessStylingBlock<BackgroundStylingProperties?>>?,
    border: List<StatelessStylingBlock<BorderStylingProperties?>>? = null,
    dimension: List<StatelessStylingBlock<DimensionStylingProperties?>>? = null,
    flexChild: List<StatelessStylingBlock<FlexChildStylingProperties?>>? = null,
    spacing: List<StatelessStylingBlock<SpacingStylingProperties?>>? = null,
): StatelessStyleContainerModel {
    val alignItemsList = ArrayList<StatelessStylingBlock<FlexAlignment?>>()
    val justifyContentList = ArrayList<StatelessStylingBlock<FlexJustification?>>()
    val borderPropertiesList = ArrayList<StatelessStylingBlock<BorderStylingProperties?>>()
    val overflowPropertyList = ArrayList<StatelessStylingBlock<Overflow?>>()
    val shadowPropertyList = ArrayList<StatelessStylingBlock<Shadow?>>()
    val gapProperty = ArrayList<StatelessStylingBlock<Float?>>()
    val blurProperty = ArrayList<StatelessStylingBlock<Float?>>()
    val networkPropertiesList = ArrayList<StatelessStylingBlock<NetworkGeneralProperties>>()

    // A non-positive numberOfStates still yields one breakpoint slot, so every per-breakpoint list
    // below holds at least one entry and index 0 always exists.
    val effectiveSize = if (numberOfStates <= 0) 1 else numberOfStates

    // Reads index i from every styling list. Lists shorter than effectiveSize yield null through
    // getOrNull, and those breakpoints fall back to carried or fixed values below.
    for (i in 0 until effectiveSize) {
        val containerProps = container?.getOrNull(i)?.default
        justifyContentList.add(StatelessStylingBlock(containerProps?.justifyContent))
        alignItemsList.add(StatelessStylingBlock(containerProps?.alignItems))
        val borderProps = border?.getOrNull(i)?.default
        borderPropertiesList.add(StatelessStylingBlock(borderProps))
        overflowPropertyList.add(StatelessStylingBlock(containerProps?.overflow))
        shadowPropertyList.add(StatelessStylingBlock(containerProps?.shadow))
        gapProperty.add(StatelessStylingBlock(containerProps?.gap))
        blurProperty.add(StatelessStylingBlock(containerProps?.blur))
        val networkProperties = NetworkGeneralProperties(
            dimension?.getOrNull(i)?.default,
            spacing?.getOrNull(i)?.default,
            flexChild?.getOrNull(i)?.default,
            background?.getOrNull(i)?.default,
        )
        networkPropertiesList.add(StatelessStylingBlock(networkProperties))
    }

    // A null justification reuses the previous breakpoint's value. No FlexStart is substituted
    // here, so breakpoints before the first set value pass null to getFlexJustificationPosition.
    val justifyContentStatelessBlock = run {
        var previous: FlexJustification? = null
        justifyContentList
            .map { it.default }
            .map {
                val item = it
                    ?: previous
                previous = item
                com.raltetia.core.model.layout.StatelessStylingBlock(item.getFlexJustificationPosition())
            }.takeIf { it.isNotEmpty() }
    } ?: listOf(com.raltetia.core.model.layout.StatelessStylingBlock(FlexJustification.FlexStart.getFlexJustificationPosition()))

    // Same carry-forward as justification, applied to alignment.
    val alignItemsStatelessBlock = run {
        var previous: FlexAlignment? = null
        alignItemsList
            .map { it.default }
            .map {
                val item = it
                    ?: previous
                previous = item
                com.raltetia.core.model.layout.StatelessStylingBlock(item.getFlexAlignmentPosition())
            }.takeIf { it.isNotEmpty() }
    } ?: listOf(com.raltetia.core.model.layout.StatelessStylingBlock(FlexAlignment.FlexStart.getFlexAlignmentPosition()))

    // Each border is merged through additiveDeepCopy with the merged result of all earlier
    // breakpoints, and that result becomes the new previous. A breakpoint with nothing merged yet
    // gets an all-zero solid border model with an empty theme color.
    val borderPropertiesStatelessBlock = run {
        var previous: BorderStylingProperties? = null
        borderPropertiesList
            .map { it.default }
            .map {
                it.additiveDeepCopy(previous)
                    .also { merged -> previous = merged }
            }.map {
                // Passes false to toBorderPropertiesModel, where the transition mapper passes
                // true.
                com.raltetia.core.model.layout.StatelessStylingBlock(
                    it?.let { item -> item.toBorderPropertiesModel(false) }
                        ?: BorderPropertiesModel(
                            0.0f,
                            ThemeColorModel(null, null),
                            listOf(0.0f, 0.0f, 0.0f, 0.0f),
                            BorderStyleModel.Solid,
                            false,
                        ),
                )
            }
    }

    // Shadows merge the same way as borders, with an all-zero shadow and empty theme color when
    // nothing has been set yet.
    val shadowPropertyBlock = run {
        var previous: Shadow? = null
        shadowPropertyList
            .map { it.default }
            .map {
                additiveDeepCopy(it, previous)
                    .also { merged -> previous = merged }
            }.map {
                com.raltetia.core.model.layout.StatelessStylingBlock(
                    it?.let { item -> toContainerShadow(item) }
                        ?: ContainerShadowModel(Offset(0, 0), ThemeColorModel(null, null), 0f, 0f),
                )
            }
    }

    // A non-null overflow is stored and used, and a null one reuses the last stored value. Visible
    // applies before any breakpoint sets one, so null, X, null gives Visible, X, X.
    val overflowPropertyBlock = run {
        var previous: Overflow? = null
        overflowPropertyList
            .map { it.default }
            .map {
                (
                    it
                        ?.also { previous = it }
                        ?: previous
                    )
            }.map {
                com.raltetia.core.model.layout.StatelessStylingBlock(getOverflowProperty(it ?: Overflow.Visible))
            }
    }

    val gapPropertyBlock = gapProperty.toContainerFloatStatelessStyle()

    val blurPropertyBlock = blurProperty.toContainerFloatStatelessStyle()

    // Builds one entry per breakpoint. The alignment and justification lists have exactly as many
    // entries as networkPropertiesList, so direct indexing lines up; the rest use getOrNull.
    val containerProperties = buildList {
        val remainingSize = networkPropertiesList.size
        (0 until remainingSize).forEach { index ->
            val alignItems = alignItemsStatelessBlock[index]
            val justifyContent = justifyContentStatelessBlock[index]
            val borderProperty = borderPropertiesStatelessBlock.getOrNull(index)
            val shadowProperty = shadowPropertyBlock.getOrNull(index)
            val overflowProperty = overflowPropertyBlock.getOrNull(index)
            val gapPropertyItem = gapPropertyBlock.getOrNull(index)
            val blurPropertyItem = blurPropertyBlock.getOrNull(index)

            add(
                ContainerPropertiesStateless(
                    alignItems, justifyContent, borderProperty,
                    shadowProperty, overflowProperty, gapPropertyItem,
                    blurPropertyItem,
                ),
            )
        }
    }

    // Each of the four groups is merged over the accumulated value from earlier breakpoints, and
    // the merged set becomes the new accumulated value. A group missing at a later breakpoint is
    // therefore filled from earlier ones.
    val generalPropertiesStateless = run {
        var previousItem: NetworkGeneralProperties? = null
        networkPropertiesList.map { statelessStyle ->
            val properties = statelessStyle.default
            val dimension = additiveDeepCopy(properties.dimension, previousItem?.dimension)
            val spacing = additiveDeepCopy(properties.spacing, previousItem?.spacing)
            val flexChild = additiveDeepCopy(properties.flexChild, previousItem?.flexChild)
            val background = additiveDeepCopy(properties.background, previousItem?.background)
            previousItem = NetworkGeneralProperties(
                dimension, spacing, flexChild, background,
            )

            com.raltetia.core.model.layout.StatelessStylingBlock(
                toGeneralPropertiesModel(
                    dimension,
                    spacing,
                    flexChild,
                    background,
                ),
            )
        }
    }
    val breakpoint = getBreakpoint(pathToValueMap)
    // Stable sort by order, as in the stateful path.
    val childrenSorted = children.sortedBy(LayoutModel::order)

    return StatelessStyleContainerModel(
        generalPropertiesStateless,
        breakpoint,
        containerProperties,
        childrenSorted,
    )
}

/**
 * Maps a single styling set with no breakpoints, states or carry-over. Each container property is
 * null when its source is absent, and no FlexStart, Visible or zero-shadow default is applied. The
 * general properties model is null only when all four groups are null.
 */
internal fun transformTransitionContainerStylingModel(
    container: ContainerStylingProperties?,
    background: BackgroundStylingProperties?,
    border: BorderStylingProperties?,
    dimension: DimensionStylingProperties?,
    flexChild: FlexChildStylingProperties?,
    spacing: SpacingStylingProperties?,
): TransitionStylingModel = run {
    val generalPropertiesModel = if (
        dimension == null &&
        spacing == null &&
        flexChild == null &&
        background == null
    ) {
        null
    } else {
        toGeneralPropertiesModel(
            dimension,
            spacing,
            flexChild,
            background,
        )
    }
    val alignItemsProperty = container?.alignItems?.getFlexAlignmentPosition()
    val justifyContentProperty = container?.justifyContent?.getFlexJustificationPosition()
    val shadowProperty = container?.shadow?.let { toContainerShadow(it) }
    val borderProperty = border?.let { it.toBorderPropertiesModel(true) }
    val gapProperty = container?.gap
    val blurProperty = container?.blur
    val overflowProperty = container?.let {
        it.overflow?.let { overflow -> getOverflowProperty(overflow) }
    }

    TransitionStylingModel(
        generalPropertiesModel,
        ContainerPropertiesModel(
            alignItemsProperty, justifyContentProperty, borderProperty,
            shadowProperty, overflowProperty, gapProperty, blurProperty,
        ),
    )
}
