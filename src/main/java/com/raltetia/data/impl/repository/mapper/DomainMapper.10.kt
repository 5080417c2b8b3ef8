/*
 * Converts network-layer icon styling, text styling, theme colors and conditional predicates into
 * core layout models. The icon mapper splits each of the icon's own style blocks into general,
 * text and border parts for every interaction state, then passes each part to its own converter.
 * The text converter keeps running state across blocks, so later blocks build on earlier ones. The
 * color mapper checks that colors parse before wrapping them. The predicate mapper turns each
 * predicate variant into its model and encodes unary conditions as the integers 1 and 2.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.IconModel
import com.raltetia.core.model.layout.PredicateModel
import com.raltetia.core.model.layout.TextStylingPropertiesModel
import com.raltetia.core.model.layout.ThemeColorModel
import com.raltetia.core.utilities.Utils
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.InlineTextStylingProperties
import com.raltetia.network.model.NetworkGeneralProperties
import com.raltetia.network.model.StaticIconModel
import com.raltetia.network.model.TextStylingProperties
import com.raltetia.network.model.ThemeColor
import com.raltetia.network.model.WhenPredicate

/**
 * Builds IconModel.Data from the icon's own style elements, passing the breakpoint map through
 * getBreakpoint and binding name as a static icon path. When styles or its own elements are null,
 * the general block is null and the text and border lists are empty.
 */
internal fun StaticIconModel.toStaticIconModel(breakpoint: Map<String, Any>?): IconModel.Data {
    // Filled as a side effect of the map below, so its entries line up index for index with
    // generalPropertiesBlocks.
    val basicTextStylingBlocks = arrayListOf<BasicStateStylingBlock<TextStylingProperties?>>()
    // Collects the text styling of every block while mapping the general properties
    val generalPropertiesBlocks = styles?.elements?.own?.map { block ->
        basicTextStylingBlocks.add(
            BasicStateStylingBlock(
                default = block.default.text,
                pressed = block.pressed?.text,
                hovered = block.hovered?.text,
                focussed = block.focussed?.text,
                disabled = block.disabled?.text
            )
        )
        // Every state gets a NetworkGeneralProperties object even when that state's block is null.
        // In that case all four fields are null, but the state itself is not.
        BasicStateStylingBlock(
            default = NetworkGeneralProperties(
                dimension = block.default.dimension,
                spacing = block.default.spacing,
                flexChild = block.default.flexChild,
                background = block.default.background
            ),
            pressed = NetworkGeneralProperties(
                dimension = block.pressed?.dimension,
                spacing = block.pressed?.spacing,
                flexChild = block.pressed?.flexChild,
                background = block.pressed?.background
            ),
            hovered = NetworkGeneralProperties(
                dimension = block.hovered?.dimension,
                spacing = block.hovered?.spacing,
                flexChild = block.hovered?.flexChild,
                background = block.hovered?.background
            ),
            focussed = NetworkGeneralProperties(
                dimension = block.focussed?.dimension,
                spacing = block.focussed?.spacing,
                flexChild = block.focussed?.flexChild,
                background = block.focussed?.background
            ),
            disabled = NetworkGeneralProperties(
                dimension = block.disabled?.dimension,
                spacing = block.disabled?.spacing,
                flexChild = block.disabled?.flexChild,
                background = block.disabled?.background
            )
        )
    }
    // Border styling for each state is taken separately here and repacked below into the list type
    // that toBorderPropertiesStateModel accepts.
    val borderBlocks = styles?.elements?.own?.map { block ->
        BasicStateStylingBlock(
            default = block.default.border,
            pressed = block.pressed?.border,
            hovered = block.hovered?.border,
            focussed = block.focussed?.border,
            disabled = block.disabled?.border
        )
    }
    val borderPropertiesBlocks = arrayListOf<BasicStateStylingBlock<BorderStylingProperties?>>()
    // Loops over the same element count that produced borderBlocks; getOrNull yields null instead
    // of throwing if an index is missing.
    for (index in 0 until (styles?.elements?.own?.size ?: 0)) {
        borderPropertiesBlocks.add(
            BasicStateStylingBlock(
                default = borderBlocks?.getOrNull(index)?.default,
                pressed = borderBlocks?.getOrNull(index)?.pressed,
                hovered = borderBlocks?.getOrNull(index)?.hovered,
                focussed = borderBlocks?.getOrNull(index)?.focussed,
                disabled = borderBlocks?.getOrNull(index)?.disabled
            )
        )
    }

    // The order comes only from the first block's default flexChild and falls back to 0 when there
    // are no blocks or no order is set. Border conversion is always called with error = false.
    return IconModel.Data(
        generalPropertiesStateBlock = generalPropertiesBlocks?.toGeneralPropertiesBlockStateModel(),
        breakpoint = getBreakpoint(breakpoint),
        order = styles?.elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0,
        textPropertiesStateBlocks = basicTextStylingBlocks.toTextStylingPropertiesStateBlock(),
        borderPropertiesStateBlock = borderPropertiesBlocks.toBorderPropertiesStateModel(error = false),
        iconPath = BindData.Value(name)
    )
}

/**
 * A null receiver maps to null. The three unnamed nulls fill TextStylingProperties constructor
 * slots that InlineTextStylingProperties has no field for.
 */
internal fun InlineTextStylingProperties?.toTextStylingProperties(): TextStylingProperties? {
    if (this == null) return null
    return TextStylingProperties(
        textColor = textColor,
        fontSize = fontSize,
        fontFamily = fontFamily,
        fontWeight = fontWeight,
        null,
        null,
        baselineTextAlign = baselineTextAlign,
        fontStyle = fontStyle,
        textTransform = textTransform,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        null
    )
}

// Each block inherits the accumulated styling of the blocks before it
internal fun ArrayList<BasicStateStylingBlock<TextStylingProperties?>>.toTextStylingPropertiesStateBlock():
    List<BasicStateBlockModel<TextStylingPropertiesModel>> {
    // These hold the running styling for each state and are carried from one block to the next by
    // the map below.
    var default: TextStylingProperties? = null
    var pressed: TextStylingProperties? = null
    var hovered: TextStylingProperties? = null
    var focussed: TextStylingProperties? = null
    var disabled: TextStylingProperties? = null
    return map { block ->
        default = additiveDeepCopy(block.default, default)
        // A state present in the block is combined first with the freshly updated default and then
        // with that state's earlier running value. A state missing from the block resets its
        // running value to null. For example, if block 1 sets pressed and block 2 does not, block
        // 2's pressed falls back to its default and loses block 1's pressed styling.
        pressed = block.pressed?.let { additiveDeepCopy(it, default) }?.let { additiveDeepCopy(it, pressed) }
        hovered = block.hovered?.let { additiveDeepCopy(it, default) }?.let { additiveDeepCopy(it, hovered) }
        focussed = block.focussed?.let { additiveDeepCopy(it, default) }?.let { additiveDeepCopy(it, focussed) }
        disabled = block.disabled?.let { additiveDeepCopy(it, default) }?.let { additiveDeepCopy(it, disabled) }
        // Any state without its own value falls back to the accumulated default, so no state in
        // the model is built from a bare null unless the default is also null.
        BasicStateBlockModel(
            default = getStateTextStylingPropertiesModel(default),
            pressed = getStateTextStylingPropertiesModel(pressed ?: default),
            hovered = getStateTextStylingPropertiesModel(hovered ?: default),
            focussed = getStateTextStylingPropertiesModel(focussed ?: default),
            disabled = getStateTextStylingPropertiesModel(disabled ?: default)
        )
    }
}

/**
 * A null receiver gives a ThemeColorModel with both colors null. The parse results are discarded;
 * the calls only check that the strings are valid colors.
 */
internal fun ThemeColor?.toThemeColorModel() =
    this?.let {
        // Dark is optional and is parsed only when present. Any exception from either parse is
        // rethrown as IllegalArgumentException with the receiver in the message.
        try {
            Utils.parseColor(it.light)
            it.dark?.let { dark -> Utils.parseColor(dark) }
            ThemeColorModel(light = it.light, dark = it.dark)
        } catch (e: Exception) {
            throw IllegalArgumentException("Error parsing color $this")
        }

    } ?: ThemeColorModel(light = null, dark = null)

/**
 * Breakpoint, Position, Progression and CustomState conditions go through toModel(). The DarkMode,
 * CreativeCopy, StaticBoolean and StaticString conditions are encoded directly as integers.
 */
internal fun WhenPredicate.toWhenPredicateModel(layoutType: LayoutType): PredicateModel {
    return when (this) {
        is WhenPredicate.Breakpoint -> {
            PredicateModel.Breakpoint(
                condition = predicate.condition.toModel(),
                value = predicate.value
            )
        }
        is WhenPredicate.Position -> {
            PredicateModel.Position(
                condition = predicate.condition.toModel(),
                value = if (layoutType.ordinal == 0) predicate.value else null
            )
        }
        is WhenPredicate.Progression -> {
            PredicateModel.Progression(
                condition = predicate.condition.toModel(),
                value = predicate.value
            )
        }
        is WhenPredicate.DarkMode -> {
            PredicateModel.DarkModel(
                condition = when (predicate.condition) {
                    // IS is encoded as 1 and IS_NOT as 2. The same encoding is used for the
                    // CreativeCopy and StaticBoolean branches below.
                    UnaryEqualityCondition.IS -> 1
                    UnaryEqualityCondition.IS_NOT -> 2
                },
                value = predicate.value
            )
        }
        is WhenPredicate.CreativeCopy -> {
            PredicateModel.CreativeCopy(
                condition = when (predicate.condition) {
                    UnaryEqualityCondition.IS -> 1
                    UnaryEqualityCondition.IS_NOT -> 2
                },
                value = predicate.value
            )
        }
        is WhenPredicate.StaticBoolean -> {
            PredicateModel.StaticBoolean(
                condition = when (predicate.condition) {
                    UnaryEqualityCondition.IS -> 1
                    UnaryEqualityCondition.IS_NOT -> 2
                },
                value = predicate.value
            )
        }
        is WhenPredicate.CustomState -> {
            PredicateModel.CustomState(
                condition = predicate.condition.toModel(),
                key = predicate.key,
                value = predicate.value
            )
        }
        is WhenPredicate.StaticString -> {
            PredicateModel.StaticString(
                condition = when (predicate.condition) {
                    // StaticStringCondition uses the same encoding as the unary conditions: IS
                    // becomes 1 and IS_NOT becomes 2.
                    StaticStringCondition.IS -> 1
                    StaticStringCondition.IS_NOT -> 2
                },
                input = predicate.input,
                value = predicate.value
            )
        }
        else -> {
            // Any WhenPredicate subtype not matched above fails with an IllegalArgumentException
            // that has no message.
            throw IllegalArgumentException()
        }
    }
}
