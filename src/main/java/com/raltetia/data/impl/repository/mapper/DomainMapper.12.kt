package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.LayoutContainerModel
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.ContainerOverflowModel
import com.raltetia.core.model.layout.ContainerPropertiesBlockState
import com.raltetia.core.model.layout.ContainerShadowModel
import com.raltetia.core.model.layout.Offset
import com.raltetia.core.model.layout.ThemeColorModel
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

/**
 * Turns the per-state container, border, overflow, shadow, gap, blur and general styling
 * lists into the state block models of a container.
 */
internal fun transformContainerModel(
    breakpoints: Map<String, Any>? = null,
    children: List<UiElement> = emptyList(),
    count: Int?,
    containerStyling: ArrayList<BasicStateStylingBlock<ContainerStylingProperties?>>?,
    backgroundStyling: ArrayList<BasicStateStylingBlock<BackgroundStylingProperties?>>?,
    borderStyling: ArrayList<BasicStateStylingBlock<BorderStylingProperties?>>? = null,
    dimensionStyling: ArrayList<BasicStateStylingBlock<DimensionStylingProperties?>>? = null,
    flexChildStyling: ArrayList<BasicStateStylingBlock<FlexChildStylingProperties?>>? = null,
    spacingStyling: ArrayList<BasicStateStylingBlock<SpacingStylingProperties?>>? = null,
    dimensionStylingContainerProperties: DimensionStylingProperties? = null,
    isBorderPropertiesDefault: Boolean = false,
    isScrollable: Boolean = false,
): LayoutContainerModel {
    val flexJustificationStateStylingBlock = arrayListOf<BasicStateStylingBlock<FlexJustification?>>()
    val flexAlignmentStateStylingBlock = arrayListOf<BasicStateStylingBlock<FlexAlignment?>>()
    val borderPropertiesStateStylingBlock = arrayListOf<BasicStateStylingBlock<BorderStylingProperties?>>()
    val containerOverflowStateStylingBlock = arrayListOf<BasicStateStylingBlock<Overflow?>>()
    val containerShadowStateStylingBlock = arrayListOf<BasicStateStylingBlock<Shadow?>>()
    val containerGapStateStylingBlock = arrayListOf<BasicStateStylingBlock<Float?>>()
    val containerBlurStateStylingBlock = arrayListOf<BasicStateStylingBlock<Float?>>()
    val containerGeneralPropertiesStateStylingBlock = arrayListOf<BasicStateStylingBlock<NetworkGeneralProperties?>>()

    // A null, zero or negative count still yields one pass, so every per-breakpoint list built
    // below has at least one entry and all of them have exactly containerStylingCount entries.
    val containerStylingCount = if (count != null && count > 0) count else 1
    repeat(containerStylingCount) { index: Int ->
        val current = containerStyling?.getOrNull(index)
        val currentDefault: ContainerStylingProperties? = current?.default
        val currentPressed: ContainerStylingProperties? = current?.pressed
        val currentHovered: ContainerStylingProperties? = current?.hovered
        val currentFocussed: ContainerStylingProperties? = current?.focussed
        val currentDisabled: ContainerStylingProperties? = current?.disabled

        flexJustificationStateStylingBlock.add(
            BasicStateStylingBlock(
                default = currentDefault?.justifyContent ?: FlexJustification.FlexStart,
                pressed = currentPressed?.justifyContent,
                hovered = currentHovered?.justifyContent,
                focussed = currentFocussed?.justifyContent,
                disabled = currentDisabled?.justifyContent,
            ),
        )
        flexAlignmentStateStylingBlock.add(
            BasicStateStylingBlock(
                default = currentDefault?.alignItems ?: FlexAlignment.FlexStart,
                pressed = currentPressed?.alignItems,
                hovered = currentHovered?.alignItems,
                focussed = currentFocussed?.alignItems,
                disabled = currentDisabled?.alignItems,
            ),
        )

        // Border blocks are copied per breakpoint without carrying values forward here. A missing
        // index gives a block with every state null, and toBorderPropertiesStateModel receives all
        // of them.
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
        // Overflow is collected even for scrollable containers, but it is only read when
        // isScrollable is false.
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

        // The four general-property sources are looked up independently. A list shorter than count
        // leaves only that property null for the later breakpoints.
        val dimensionStylingIndexGot = dimensionStyling?.getOrNull(index)
        val spacingStylingIndexGot = spacingStyling?.getOrNull(index)
        val flexChildStylingIndexGot = flexChildStyling?.getOrNull(index)
        val backgroundPropertiesIndexGot = backgroundStyling?.getOrNull(index)

        // The container's own dimension properties take precedence for the first breakpoint.
        var dimensionStateStylingDefault = dimensionStylingIndexGot?.default
        // Only the default state of the first breakpoint takes
        // dimensionStylingContainerProperties, and it wins over that breakpoint's dimensionStyling
        // default when non-null. The pressed, hovered, focussed and disabled dimensions and all
        // later breakpoints keep their own styling.
        if (index == 0) dimensionStateStylingDefault = dimensionStylingContainerProperties ?: dimensionStateStylingDefault

        // The general properties of every state are always non-null objects, even when all four of
        // their fields are null.
        val containerGeneralPropertiesDefault = NetworkGeneralProperties(
            dimensionProperties = dimensionStateStylingDefault,
            spacingProperties = spacingStylingIndexGot?.default,
            flexProperties = flexChildStylingIndexGot?.default,
            backgroundProperties = backgroundPropertiesIndexGot?.default,
        )
        val containerGeneralPropertiesPressed = NetworkGeneralProperties(
            dimensionProperties = dimensionStylingIndexGot?.pressed,
            spacingProperties = spacingStylingIndexGot?.pressed,
            flexProperties = flexChildStylingIndexGot?.pressed,
            backgroundProperties = backgroundPropertiesIndexGot?.pressed,
        )
        val containerGeneralPropertiesHovered = NetworkGeneralProperties(
            dimensionProperties = dimensionStylingIndexGot?.hovered,
            spacingProperties = spacingStylingIndexGot?.hovered,
            flexProperties = flexChildStylingIndexGot?.hovered,
            backgroundProperties = backgroundPropertiesIndexGot?.hovered,
        )
        val containerGeneralPropertiesFocussed = NetworkGeneralProperties(
            dimensionProperties = dimensionStylingIndexGot?.focussed,
            spacingProperties = spacingStylingIndexGot?.focussed,
            flexProperties = flexChildStylingIndexGot?.focussed,
            backgroundProperties = backgroundPropertiesIndexGot?.focussed,
        )
        val containerGeneralPropertiesDisabled = NetworkGeneralProperties(
            dimensionProperties = dimensionStylingIndexGot?.disabled,
            spacingProperties = spacingStylingIndexGot?.disabled,
            flexProperties = flexChildStylingIndexGot?.disabled,
            backgroundProperties = backgroundPropertiesIndexGot?.disabled,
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
        var lastDefault: FlexJustification? = null
        var lastPressed: FlexJustification? = null
        var lastHovered: FlexJustification? = null
        var lastFocussed: FlexJustification? = null
        var lastDisabled: FlexJustification? = null
        // This carries values forward across breakpoints. A state missing at a breakpoint takes
        // its last seen value, or the carried default if it was never set. For example, breakpoint
        // 0 may set default Center with no pressed value, and breakpoint 1 may set pressed End
        // with no default. Breakpoint 0 then gets Center for every state, and breakpoint 1 gets
        // default Center and pressed End.
        flexJustificationStateStylingBlock.map {
            it.default?.let { value -> lastDefault = value }
            it.pressed?.let { value -> lastPressed = value }
            it.hovered?.let { value -> lastHovered = value }
            it.focussed?.let { value -> lastFocussed = value }
            it.disabled?.let { value -> lastDisabled = value }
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

    // isBorderPropertiesDefault is passed through unchanged to the border model conversion.
    val borderPropertiesStateModel = borderPropertiesStateStylingBlock.toBorderPropertiesStateModel(isBorderPropertiesDefault)

    val containerShadowStateModel = run {
        var lastDefault: Shadow? = null
        var lastPressed: Shadow? = null
        var lastHovered: Shadow? = null
        var lastFocussed: Shadow? = null
        var lastDisabled: Shadow? = null
        containerShadowStateStylingBlock.map {
            // The default shadow is combined with the one carried from earlier breakpoints even
            // when this breakpoint has none. A state shadow is replaced only when the breakpoint
            // provides one; otherwise the previous one is kept.
            lastDefault = it.default.additiveDeepCopy(lastDefault)
            lastPressed = it.pressed?.additiveDeepCopy(lastPressed)
            lastHovered = it.hovered?.additiveDeepCopy(lastHovered)
            lastFocussed = it.focussed?.additiveDeepCopy(lastFocussed)
            lastDisabled = it.disabled?.additiveDeepCopy(lastDisabled)
            // State shadows are layered on top of the default shadow.
            val pressedShadow = lastPressed.additiveDeepCopy(lastDefault)
            val hoveredShadow = lastHovered.additiveDeepCopy(lastDefault)
            val focussedShadow = lastFocussed.additiveDeepCopy(lastDefault)
            val disabledShadow = lastDisabled.additiveDeepCopy(lastDefault)
            BasicStateBlockModel(
                default = lastDefault?.toContainerShadow() ?: ContainerShadowModel(offset = Offset(0, 0), color = ThemeColorModel(null, null), blur = 0f, spread = 0f),
                pressed = pressedShadow?.toContainerShadow(),
                hovered = hoveredShadow?.toContainerShadow(),
                focussed = focussedShadow?.toContainerShadow(),
                disabled = disabledShadow?.toContainerShadow(),
            )
        }
    }

    // A scrollable container ignores the overflow styling entirely and uses Scroll as the default
    // at every breakpoint. All interaction states are left null.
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
                default = lastDefault?.getOverflowProperty() ?: ContainerOverflowModel.Visible,
                pressed = (lastPressed ?: lastDefault)?.getOverflowProperty(),
                hovered = (lastHovered ?: lastDefault)?.getOverflowProperty(),
                focussed = (lastFocussed ?: lastDefault)?.getOverflowProperty(),
                disabled = (lastDisabled ?: lastDefault)?.getOverflowProperty(),
            )
        }
    }

    // Gap and blur share one conversion for per-breakpoint float blocks.
    val containerGapStateModel = containerGapStateStylingBlock.toContainerFloatStateModel()

    val containerBlurStateModel = containerBlurStateStylingBlock.toContainerFloatStateModel()

    val containerPropertiesBlockState = arrayListOf<ContainerPropertiesBlockState>()
    // There is one ContainerPropertiesBlockState per breakpoint, in the same order as the general
    // properties.
    repeat(containerGeneralPropertiesStateStylingBlock.size) {
        // Direct indexing holds because both flex lists were mapped one-to-one from lists of
        // containerStylingCount entries, the same size as the general-properties list driving this
        // loop. The other models are read with getOrNull, so a shorter list leaves that property
        // null for the later breakpoints.
        val flexAlignmentState = flexAlignmentStateModel[it]
        val flexJustificationState = flexJustificationStateModel[it]
        val borderProperties = borderPropertiesStateModel.getOrNull(it)
        val containerShadow = containerShadowStateModel.getOrNull(it)
        val containerOverflow = containerOverflowStateModel.getOrNull(it)
        val containerGap = containerGapStateModel.getOrNull(it)
        val containerBlur = containerBlurStateModel.getOrNull(it)

        containerPropertiesBlockState.add(
            ContainerPropertiesBlockState(
                flexAlignment = flexAlignmentState,
                flexJustification = flexJustificationState,
                borderProperties = borderProperties,
                shadow = containerShadow,
                overflow = containerOverflow,
                gap = containerGap,
                blur = containerBlur,
            ),
        )
    }

    val containerGeneralPropertiesStateModel =
        containerGeneralPropertiesStateStylingBlock.toGeneralPropertiesBlockStateModel()

    return LayoutContainerModel(
        containerGeneralPropertiesStateModel,
        breakpoints.getBreakpoint(),
        containerPropertiesBlockState,
        children.sortedBy(UiElement::layoutSchemaOrder),
    )
}
