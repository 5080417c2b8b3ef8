/*
 * Turns layout-schema UI models into Compose content and builds the modifiers that style it.
 * Component sends each model type to its own composable and passes the shared componentState,
 * pseudoState and event callback down the tree. findWrappedChild unwraps WhenUiModel wrappers
 * without checking their conditions, while findWrappedChildren evaluates them first.
 * updateTransitionData picks the base or override container style for a StyleState and animates
 * each numeric property into a ModifierData. getModifier then folds that ModifierData into one
 * chained Modifier, and paddingToVector lets the transition animate padding and margin.
 */
package com.raltetia.core.uicomponent

import android.os.Build
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.raltetia.core.uimodel.BasicTextUiModel
import com.raltetia.core.uimodel.BoxUiModel
import com.raltetia.core.uimodel.CarouselUiModel
import com.raltetia.core.uimodel.CloseButtonUiModel
import com.raltetia.core.uimodel.ColumnUiModel
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.ContainerPropertiesUiModel
import com.raltetia.core.uimodel.GroupedUiModel
import com.raltetia.core.uimodel.IconUiModel
import com.raltetia.core.uimodel.ImageUiModel
import com.raltetia.core.uimodel.OneByOneUiModel
import com.raltetia.core.uimodel.ProgressControlUiModel
import com.raltetia.core.uimodel.ProgressIndicatorUiModel
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.ResponseButtonUiModel
import com.raltetia.core.uimodel.RichTextUiModel
import com.raltetia.core.uimodel.RowUiModel
import com.raltetia.core.uimodel.StaticLinkUiModel
import com.raltetia.core.uimodel.UiModel
import com.raltetia.core.uimodel.WhenUiModel
import com.raltetia.core.uimodel.coloredShadow
import com.raltetia.core.uimodel.evaluate
import com.raltetia.core.uimodel.getColor
import com.raltetia.core.uimodel.getUiThemeColor
import com.raltetia.core.uimodel.getViewableItems
import com.raltetia.core.uimodel.multiDimensionalBorder
import kotlin.math.pow

/**
 * Maps nullable padding to a four-float vector ordered left, top, right, bottom, with left and
 * right read as in left-to-right layout. A null padding becomes all zeros, so animating to or from
 * a missing padding slides to or from 0.dp. On the way back v1 becomes the start value and v3 the
 * end value, and the result is never null; for example left 4, top 8, right 12, bottom 16 returns
 * PaddingValues(start = 4.dp, top = 8.dp, end = 12.dp, bottom = 16.dp).
 */
val paddingToVector: TwoWayConverter<PaddingValues?, AnimationVector4D> = TwoWayConverter(
    convertToVector = { padding: PaddingValues? ->
        AnimationVector4D(
            padding?.calculateLeftPadding(LayoutDirection.Ltr)?.value ?: 0f,
            padding?.calculateTopPadding()?.value ?: 0f,
            padding?.calculateRightPadding(LayoutDirection.Ltr)?.value ?: 0f,
            padding?.calculateBottomPadding()?.value ?: 0f
        )
    },
    convertFromVector = { vector: AnimationVector4D ->
        PaddingValues(vector.v1.dp, vector.v2.dp, vector.v3.dp, vector.v4.dp)
    }
)

/**
 * Renders one UI model by its runtime type and forwards the caller's modifier unchanged, except
 * for response buttons. Containers (column, row, box, when) receive multiSelectItemData so nested
 * multi-select models can still reach the caller's slot. size is only passed to the types that
 * take it. Image and icon components get no componentState, and image components also get no event
 * callback.
 */
@Composable
fun Component(
    uiModel: UiModel,
    index: Int,
    componentState: ComponentState,
    modifier: Modifier,
    size: DpSize = DpSize.Zero,
    pseudoState: PseudoState = PseudoState(),
    multiSelectItemData: (@Composable (UiModel, Modifier) -> Unit)? = null,
    onEventSent: (LayoutSchemaActionEvent) -> Unit
) {
    // Branch order only matters if one model type extends another, because the first matching
    // branch wins. OneByOne, Carousel and Grouped models are drawn only through the
    // multiSelectItemData slot, so when that slot is null they draw nothing, and any type not
    // listed also draws nothing.
    when (uiModel) {
        is ColumnUiModel -> ColumnComponent(
            viewModel = uiModel,
            size = size,
            index = index,
            componentState = componentState,
            pseudoState = pseudoState,
            onEventSent = onEventSent,
            multiSelectItemData = multiSelectItemData,
            modifier = modifier
        )
        is RowUiModel -> RowComponent(
            viewModel = uiModel,
            size = size,
            index = index,
            componentState = componentState,
            pseudoState = pseudoState,
            onEventSent = onEventSent,
            multiSelectItemData = multiSelectItemData,
            modifier = modifier
        )
        is RichTextUiModel -> TextComponent(
            uiModel = uiModel,
            index = index,
            componentState = componentState,
            pseudoState = pseudoState,
            onEventSent = onEventSent,
            modifier = modifier
        )
        is BasicTextUiModel -> TextComponent(
            uiModel = uiModel,
            index = index,
            componentState = componentState,
            pseudoState = pseudoState,
            onEventSent = onEventSent,
            modifier = modifier
        )
        is ResponseButtonUiModel -> ResponseButtonComponent(
            uiModel = uiModel,
            size = size,
            index = index,
            componentState = componentState,
            onEventSent = onEventSent,
            modifier = when {
                // A response option that is null or not positive falls into the negative branch,
                // so every response button carries one of the two test tags.
                uiModel.responseOption?.isPositive == true ->
                    modifier.testTag("positive_button")
                else ->
                    modifier.testTag("negative_button")
            }
        )
        is CloseButtonUiModel -> CloseButtonComponent(
            uiModel = uiModel,
            size = size,
            index = index,
            componentState = componentState,
            onEventSent = onEventSent,
            modifier = modifier,
        )
        is ProgressControlUiModel -> ProgressControlButtonComponent(
            viewModel = uiModel,
            size = size,
            index = index,
            componentState = componentState,
            modifier = modifier,
            onEventSent = onEventSent
        )
        is StaticLinkUiModel -> StaticLinkComponent(
            uiModel = uiModel,
            size = size,
            index = index,
            componentState = componentState,
            onEventSent = onEventSent,
            modifier = modifier,
        )
        is ProgressIndicatorUiModel -> ProgressIndicatorComponent(
            uiModel = uiModel,
            componentState = componentState,
            onEventSent = onEventSent,
            index = index,
            modifier = modifier,
        )
        is ImageUiModel -> ImageComponent(
            uiModel = uiModel,
            index = index,
            pseudoState = pseudoState,
            modifier = modifier,
        )
        is BoxUiModel -> BoxComponent(
            viewModel = uiModel,
            index = index,
            componentState = componentState,
            pseudoState = pseudoState,
            onEventSent = onEventSent,
            modifier = modifier,
            multiSelectItemData = multiSelectItemData,
        )
        is WhenUiModel -> WhenComponent(
            uiModel = uiModel,
            index = index,
            size = size,
            componentState = componentState,
            pseudoState = pseudoState,
            onEventSent = onEventSent,
            multiSelectItemData = multiSelectItemData,
            modifier = modifier
        )
        is IconUiModel -> IconComponent(
            uiModel = uiModel,
            index = index,
            pseudoState = pseudoState,
            onEventSent = onEventSent,
            modifier = modifier
        )
        is OneByOneUiModel -> multiSelectItemData?.let { it(uiModel, modifier) }
        is CarouselUiModel -> multiSelectItemData?.let { it(uiModel, modifier) }
        is GroupedUiModel -> multiSelectItemData?.let { it(uiModel, modifier) }
        else -> {
        }
    }
}

/**
 * Find first non WhenUiModel wrapped child
 */
fun findWrappedChild(
    child: UiModel
): UiModel {
    // Follows only the first child at each level and never evaluates the When condition, so it
    // finds the wrapped model even when that branch would be hidden.
    var uiModel = child
    // A WhenUiModel with no children is returned as it is, which stops the recursion.
    if (uiModel is WhenUiModel && uiModel.children.isNotEmpty()) {
        // Recursion handles any depth of nesting: When(When(Text, Image)) resolves to Text.
        uiModel = findWrappedChild(uiModel.children[0])
    }
    // A model that is not a WhenUiModel is returned unchanged.
    return uiModel
}

/**
 * Flattens the WhenUiModel wrappers whose conditions currently hold into a list of their visible
 * children, and returns the input model alone in a one-element list otherwise.
 */
fun findWrappedChildren(
    uiModel: UiModel,
    index: Int,
    size: DpSize,
    componentState: ComponentState
): ArrayList<UiModel> {
    // A fresh list is built on every call, so callers may change it freely.
    val newUiModels = arrayListOf<UiModel>()
    if (uiModel is WhenUiModel) {
        // Narrows the shared viewable-item data to this component's index before the condition is
        // evaluated.
        val viewableItems = getViewableItems(index, componentState.viewableItems)
        // The condition is checked against the current viewport size, offer position, item
        // visibility, dark mode, custom states and creative copy, so a change in any of these can
        // change the result.
        if (
            evaluate(
                whenUiModel = uiModel,
                currentViewport = size,
                currentOfferIndex = componentState.currentOffer,
                totalOfferCount = componentState.totalOffer,
                viewableItems = viewableItems,
                isDarkMode = uiModel.isDarkModeEnabled,
                customStateMap = componentState.customStateMap,
                creativeCopy = componentState.creativeCopy
            )
        ) {
            // Children keep their order. For When(Text, When(Image)) with both conditions true the
            // result is [Text, Image].
            uiModel.children.forEach { model ->
                if (model is WhenUiModel) {
                    // A nested When is evaluated in the same way. If its condition fails, the
                    // recursion falls through and adds that nested WhenUiModel itself rather than
                    // dropping it.
                    newUiModels.addAll(
                        findWrappedChildren(
                            uiModel = model,
                            index = index,
                            size = size,
                            componentState = componentState
                        )
                    )
                } else {
                    // Plain children are added as they are, without being unwrapped further.
                    newUiModels.add(model)
                }
            }
            // Returns early so the wrapper itself is not appended after its children.
            return newUiModels
        }
    }
    // Reached when the model is not a WhenUiModel or its condition fails, so a failed When is
    // returned as a one-element list holding the wrapper.
    newUiModels.add(uiModel)
    // The returned list always holds at least one model.
    return newUiModels
}

/**
 * Builds one Modifier from the resolved style values. Compose applies modifiers in chain order, so
 * margin comes first and sits outside the background, and padding comes last and sits inside the
 * background and border. For min, max, fixed and offset values, 0.dp means the value is not set.
 */
@Composable
fun getModifier(
    modifierData: ModifierData,
    isDarkMode: Boolean
): Modifier {
    // Read once so start and end margin and padding follow right-to-left layouts.
    val layoutDirection = LocalLayoutDirection.current
    // Starts from the empty Modifier, and each property that is set adds one link to the chain.
    var modifier: Modifier = Modifier
    // Margin is done as outer padding before any background, so the background does not cover the
    // margin area.
    modifierData.margin?.let {
        modifier = modifier.then(
            Modifier.padding(
                start = it.calculateStartPadding(layoutDirection),
                top = it.calculateTopPadding(),
                end = it.calculateEndPadding(layoutDirection),
                bottom = it.calculateBottomPadding()
            )
        )
    }
    // Skipped when both axes are zero, which avoids an offset link that would do nothing.
    if (modifierData.offset.x != 0.dp || modifierData.offset.y != 0.dp) {
        modifier = modifier.then(
            Modifier.offset(x = modifierData.offset.x, y = modifierData.offset.y)
        )
    }

    // Each size constraint is its own link. Later links only narrow what earlier ones allow, so a
    // fixed width still stays inside the min and max set above.
    if (modifierData.minWidth != 0.dp) {
        modifier = modifier.then(
            Modifier.widthIn(min = modifierData.minWidth)
        )
    }
    // Minimum height follows the same rule as minimum width: 0.dp means no minimum.
    if (modifierData.minHeight != 0.dp) {
        modifier = modifier.then(
            Modifier.heightIn(min = modifierData.minHeight)
        )
    }
    // Maximum width is added only when it is non-zero.
    if (modifierData.maxWidth != 0.dp) {
        modifier = modifier.then(
            Modifier.widthIn(max = modifierData.maxWidth)
        )
    }
    // Maximum height is added only when it is non-zero.
    if (modifierData.maxHeight != 0.dp) {
        modifier = modifier.then(
            Modifier.heightIn(max = modifierData.maxHeight)
        )
    }

    // Fixed width comes after the min and max links and is clamped by them.
    if (modifierData.fixWidth != 0.dp) {
        modifier = modifier.then(
            Modifier.width(modifierData.fixWidth)
        )
    }
    // Fixed height comes after the min and max links and is clamped by them.
    if (modifierData.fixHeight != 0.dp) {
        modifier = modifier.then(
            Modifier.height(modifierData.fixHeight)
        )
    }

    // width : 0 is wrap, 1 is fill
    when (modifierData.width.toFloat()) {
        // Float.MIN_VALUE means the width is not set. Any value other than 0 or 1, for example an
        // animated 0.5 halfway through a transition, also matches no branch and adds nothing.
        Float.MIN_VALUE -> Unit
        // Since this branch only matches 1f, it fills the full available width.
        1f -> modifier = modifier.then(Modifier.fillMaxWidth(modifierData.width.toFloat()))
        // Wrapped content is aligned to the start edge of the available width.
        0f -> modifier = modifier.then(
            Modifier
                .wrapContentWidth(
                    Alignment.Start
                )
        )
    }
    // height : 0 is wrap, 1 is fill
    when (modifierData.height.toFloat()) {
        // Unset height, or any value other than 0 or 1, adds nothing.
        Float.MIN_VALUE -> Unit
        // Matches only 1f, so it fills the full available height.
        1f -> modifier = modifier.then(
            Modifier
                .fillMaxHeight(modifierData.height.toFloat())
        )
        // Wrapped content is aligned to the top of the available height.
        0f -> modifier = modifier.then(
            Modifier
                .wrapContentHeight(
                    Alignment.Top
                )
        )
    }
    // A percentage width is applied after the width mode, for example 0.5 fills half the available
    // width.
    if (modifierData.percentageWidth != Float.MIN_VALUE) {
        modifier = modifier.then(
            Modifier
                .fillMaxWidth(modifierData.percentageWidth.toFloat())
        )
    }
    // Percentage height uses the same unset sentinel, Float.MIN_VALUE, as percentage width.
    if (modifierData.percentageHeight != Float.MIN_VALUE) {
        modifier =
            modifier.then(
                Modifier
                    .fillMaxHeight(modifierData.percentageHeight.toFloat())
            )
    }
    // The shadow is added before the background so it is drawn beneath it. A color that cannot be
    // resolved for the current theme falls back to Color.Unspecified.
    modifierData.shadow?.let { shadowModel ->
        val shadowStyleColor = shadowModel.color.getUiThemeColor(isDarkMode)?.getColor()
            ?: Color.Unspecified
            // The shadow's offset is its own value and is separate from the layout offset applied
            // above.
            modifier = modifier.then(
                Modifier.coloredShadow(
                    spreadRadius = shadowModel.spreadRadius,
                    blurRadius = shadowModel.blurRadius,
                    offsetX = shadowModel.offset.x,
                    offsetY = shadowModel.offset.y,
                    spanColor = shadowStyleColor
                )
            )
    }
    // Background and border share one shape so their corners match. A missing border or a radius
    // of zero or less gives square corners.
    val shape = modifierData.border?.let {
        // Only a positive radius produces rounded corners.
        if (it.borderRadius > 0.dp) {
            // Without the top-corner flag, all four corners use the same radius.
            if (!it.useTopCornerRadius) {
                RoundedCornerShape(size = it.borderRadius)
            } else {
                // With the flag set, only the top corners are rounded and the bottom corners stay
                // square.
                RoundedCornerShape(
                    topStart = it.borderRadius,
                    topEnd = it.borderRadius
                )
            }
        } else {
            // A border whose radius is not positive still draws as a plain rectangle.
            RectangleShape
        }
    } ?: RectangleShape
    // An Unspecified color adds no background link at all.
    modifierData.backgroundColor.takeUnless { color -> color == Color.Unspecified }?.let {
            color ->
        modifier = modifier.then(Modifier.background(color, shape))
    }
    // The border is drawn after the background so it sits on top of the fill.
    modifierData.border?.let {
        // As with the shadow, a border color that cannot be resolved for the theme becomes
        // Color.Unspecified.
        val borderColor = it.borderColor.getUiThemeColor(isDarkMode)?.getColor()
            ?: Color.Unspecified
        modifier = modifier.then(
            Modifier.multiDimensionalBorder(
                strokeWidth = it.borderWidth,
                color = borderColor,
                cornerRadius = it.borderRadius,
                borderStyle = it.borderStyle,
                shape = shape
            )
        )
    }
    // Float.MIN_VALUE marks no blur. Any other value, zero included, adds a link.
    if (modifierData.blurRadius.toFloat() != Float.MIN_VALUE) {
        // Below API 31 the blur is approximated by lowering the alpha
        modifier = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // The alpha is 0.75 raised to the blur radius, so a radius of 2 gives 0.5625 and a
            // radius of 0 keeps full opacity.
            modifier.then(
                Modifier.alpha(
                    1.0f * 0.75f.pow(modifierData.blurRadius.toFloat()).toFloat()
                )
            )
        } else {
            // On API 31 and above, the radius value is used as dp for a real blur.
            modifier.then(Modifier.blur(radius = modifierData.blurRadius.dp))
        }
    }
    // Padding is added last so it insets the content inside the background and border.
    modifierData.padding?.let {
        modifier = modifier.then(
            Modifier.padding(
                start = it.calculateStartPadding(layoutDirection),
                top = it.calculateTopPadding(),
                end = it.calculateEndPadding(layoutDirection),
                bottom = it.calculateBottomPadding()
            )
        )
    }

    // When nothing is set, this is the bare Modifier.
    return modifier
}

/**
 * Animates between the base style and the override style and returns a ModifierData whose fields
 * are State values that update each frame. StyleState has exactly BASE and OVERRIDE. Each
 * animation is a tween whose duration in milliseconds equals index. Shadow, border, gap and
 * arrangement are not animated and switch at once.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun updateTransitionData(
    styleState: StyleState,
    baseStyle: ContainerPropertiesUiModel?,
    overrideStyle: ContainerPropertiesUiModel?,
    isDarkMode: Boolean,
    index: Int
): ModifierData {
    // One transition drives every animated property, so all of them start together when styleState
    // changes.
    val transition = updateTransition(targetState = styleState, label = "style state")

    // Resolves one property for a state. OVERRIDE uses the override value for each property when
    // present and otherwise the base value, so an override only needs the fields it changes.
    fun <T> transitionTargetValue(
        styleState: StyleState,
        specificStyle: (ContainerPropertiesUiModel) -> T?
    ): T? = when (styleState) {
        // In BASE the override style is ignored, and a missing base style gives null.
        StyleState.BASE -> baseStyle?.let(specificStyle)
        // The fallback is per property: an override with only padding still takes its margin from
        // the base style.
        StyleState.OVERRIDE -> overrideStyle?.let(specificStyle) ?: baseStyle?.let(specificStyle)
    }

    // Colors resolve with the same override-then-base rule, but through the theme for dark mode.
    // The result is never null; Color.Unspecified means no color.
    fun transitionTargetColor(styleState: StyleState): Color = when (styleState) {
        StyleState.BASE -> baseStyle?.backgroundColor?.getUiThemeColor(isDarkMode)
            ?.getColor()
            ?: Color.Unspecified
        StyleState.OVERRIDE ->
            overrideStyle?.backgroundColor?.getUiThemeColor(isDarkMode)?.getColor()
                ?: baseStyle?.backgroundColor?.getUiThemeColor(isDarkMode)?.getColor()
                ?: Color.Unspecified
    }

    // Animating to Unspecified is how the background is removed, and getModifier then skips it.
    val backgroundColor = transition.animateColor(
        transitionSpec = { tween(index) },
        label = "color"
    ) { state -> transitionTargetColor(state) }
    // Uses paddingToVector, so a style without padding animates to zero rather than jumping.
    val padding = transition.animateValue(
        typeConverter = paddingToVector,
        transitionSpec = { tween(index) },
        label = "padding"
    ) { state -> transitionTargetValue(state) { it.padding } }
    // Margin shares the padding converter, so a missing margin also animates to and from zero.
    val margin = transition.animateValue(
        typeConverter = paddingToVector,
        transitionSpec = { tween(index) },
        label = "margin"
    ) { state -> transitionTargetValue(state) { it.margin } }
    // A missing offset animates toward (0, 0), and getModifier treats that as no offset.
    val offset = transition.animateValue(
        typeConverter = DpOffset.VectorConverter,
        transitionSpec = { tween(index) },
        label = "offset"
    ) { state -> transitionTargetValue(state) { it.offset } ?: DpOffset(0.dp, 0.dp) }
    // 0.dp is the unset marker that getModifier checks, so losing a minimum width shrinks it
    // smoothly to none.
    val minW = transition.animateDp(
        transitionSpec = { tween(index) },
        label = "minWidth"
    ) { state -> transitionTargetValue(state) { it.minWidth } ?: 0.dp }
    // Minimum height uses the same 0.dp unset marker.
    val minH = transition.animateDp(
        transitionSpec = { tween(index) },
        label = "minHeight"
    ) { state -> transitionTargetValue(state) { it.minHeight } ?: 0.dp }
    // A missing maximum width animates to 0.dp, which getModifier treats as no limit.
    val maxW = transition.animateDp(
        transitionSpec = { tween(index) },
        label = "maxWidth"
    ) { state -> transitionTargetValue(state) { it.maxWidth } ?: 0.dp }
    // A missing maximum height animates to 0.dp, which getModifier treats as no limit.
    val maxH = transition.animateDp(
        transitionSpec = { tween(index) },
        label = "maxHeight"
    ) { state -> transitionTargetValue(state) { it.maxHeight } ?: 0.dp }
    // Fixed width reads the style's fixedWidth field and uses 0.dp when it is missing.
    val fixWidth = transition.animateDp(
        transitionSpec = { tween(index) },
        label = "fixWidth"
    ) { state -> transitionTargetValue(state) { it.fixedWidth } ?: 0.dp }
    // Fixed height reads the style's fixedHeight field and uses 0.dp when it is missing.
    val fixHeight = transition.animateDp(
        transitionSpec = { tween(index) },
        label = "fixHeight"
    ) { state -> transitionTargetValue(state) { it.fixedHeight } ?: 0.dp }
    // Float.MIN_VALUE is the unset marker, so going from set to unset animates toward that tiny
    // value.
    val percentageWidth = transition.animateFloat(
        transitionSpec = { tween(index) },
        label = "percentageWidth"
    ) { state -> transitionTargetValue(state) { it.percentWidth } ?: Float.MIN_VALUE }
    // Percentage height uses the same unset marker as percentage width.
    val percentageHeight = transition.animateFloat(
        transitionSpec = { tween(index) },
        label = "percentageHeight"
    ) { state -> transitionTargetValue(state) { it.percentHeight } ?: Float.MIN_VALUE }
    // Width modes are 0 for wrap and 1 for fill. Between those values getModifier matches no
    // branch, so the mode takes effect only when the animation ends.
    val width = transition.animateFloat(
        transitionSpec = { tween(index) },
        label = "width"
    ) { state -> transitionTargetValue(state) { it.width } ?: Float.MIN_VALUE }
    // Height animates like width, with 0 for wrap, 1 for fill and Float.MIN_VALUE for unset.
    val height = transition.animateFloat(
        transitionSpec = { tween(index) },
        label = "height"
    ) { state -> transitionTargetValue(state) { it.height } ?: Float.MIN_VALUE }
    // Rotation takes its value from rotateZ and is only carried in the result; getModifier does
    // not read it.
    val rotation = transition.animateFloat(
        transitionSpec = { tween(index) },
        label = "rotation"
    ) { state -> transitionTargetValue(state) { it.rotateZ } ?: Float.MIN_VALUE }
    // Shadow follows styleState directly, with no animation.
    val shadow = transitionTargetValue(styleState) { it.shadow }
    // Border is resolved the same way as shadow and also switches at once, so the shape used in
    // getModifier changes immediately.
    val border = transitionTargetValue(styleState) { it.border }
    // Float.MIN_VALUE means no blur, which getModifier checks before adding any blur link.
    val blurRadius = transition.animateFloat(
        transitionSpec = { tween(index) },
        label = "blurRadius"
    ) { state -> transitionTargetValue(state) { it.blurRadius } ?: Float.MIN_VALUE }
    // Set to 1 when the current or the target alignment bias is 2
    var featureFlagResponse = 0
    // The bias is animated as a float, and -1 is used when neither style sets an alignment.
    val alignment = transition.animateFloat(
        transitionSpec = { tween(index) },
        label = "alignment"
    ) { state ->
        val bias = transitionTargetValue(state) { it.alignmentUiModel }?.bias
        // The flag is set as a side effect while the transition computes its target values.
        if (bias != null) {
            // A bias of exactly 2 sets featureFlagResponse to 1, and the bias is still animated to
            // 2.
            if (bias.toFloat() == 2f) {
                featureFlagResponse = 1
            }
            // Returns the bias as the animation target for this state.
            bias.toFloat()
        } else {
            -1f
        }
    }
    // Gap and arrangement bias use the current styleState directly, so spacing changes at once
    // rather than animating.
    val gap: Number?
    val arrangementBias: Float?
    when (styleState) {
        // In BASE the gap and bias come only from the base style.
        StyleState.BASE -> {
            // Gap is read from the base style and is null when that style is missing.
            gap = baseStyle?.gap
            // The arrangement bias is read from the base style and is null when either the style
            // or its arrangement is missing.
            arrangementBias = baseStyle?.arrangementUiModel?.bias
        }
        // In OVERRIDE the gap and bias each fall back to the base style on their own.
        StyleState.OVERRIDE -> {
            // An override gap takes precedence over the base gap.
            gap = overrideStyle?.gap ?: baseStyle?.gap
            // An override arrangement bias takes precedence over the base bias.
            arrangementBias = overrideStyle?.arrangementUiModel?.bias
                ?: baseStyle?.arrangementUiModel?.bias
        }
    }
    // Without any arrangement the bias is -1, which gives Start and Top below.
    val bias = arrangementBias ?: -1f

    // When a gap is set, items are spaced by it and aligned by the bias; the gap is cut to whole
    // dp, so 8.7 gives 8.dp.
    val horizontal: Arrangement.Horizontal = if (gap != null) {
        // The horizontal bias alignment places the group of items within the row.
        Arrangement.spacedBy(
            gap.toFloat().toInt().dp,
            BiasAlignment.Horizontal(bias)
        )
    } else {
        // Without a gap, only exact values map to End or Center.
        if (bias ==
            1.0f
        ) {
            // A bias of exactly 1 gives End.
            Arrangement.End
        } else if (bias == 0.0f) {
            // A bias of exactly 0 gives Center.
            Arrangement.Center
        } else {
            // Every other bias, including the default -1 and in-between values such as 0.5, gives
            // Start.
            Arrangement.Start
        }
    }
    // The vertical arrangement follows the same rules as the horizontal one, with Top and Bottom
    // in place of Start and End.
    val vertical: Arrangement.Vertical = if (gap != null) {
        // The vertical bias alignment places the group of items within the column.
        Arrangement.spacedBy(
            gap.toFloat().toInt().dp,
            BiasAlignment.Vertical(bias)
        )
    } else {
        if (bias ==
            1.0f
        ) {
            // A bias of exactly 1 gives Bottom, exactly 0 gives Center, and any other value gives
            // Top.
            Arrangement.Bottom
        } else if (bias == 0.0f) Arrangement.Center else Arrangement.Top
    }

    // Keyed on baseStyle, overrideStyle, styleState and isDarkMode, so a change of index alone
    // does not rebuild this ModifierData. The animated values are passed as
    // State objects and so keep updating without a rebuild.
    return remember(baseStyle, overrideStyle, styleState, isDarkMode) {
        // Fields are passed by position, so this order must match the ModifierData constructor.
        ModifierData(
            margin,
            offset,
            minW,
            minH,
            maxW,
            maxH,
            fixWidth,
            fixHeight,
            percentageWidth,
            percentageHeight,
            width,
            height,
            shadow,
            border,
            blurRadius,
            backgroundColor,
            padding,
            rotation,
            horizontal,
            vertical,
            alignment,
            featureFlagResponse
        )
    }
}
