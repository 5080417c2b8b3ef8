/*
 * Converts a layout ButtonModel into the UI model used for rendering. It first builds per-state
 * arrangements, alignments, children, container properties and column properties shared by every
 * variant. It then creates the variant-specific UI model, and wraps it with toBoxUiModel when the
 * first state's default background has an image. The file also maps a nullable ResponseOption to
 * its UI form, and derives text-measuring Constraints from soft-wrap and overflow settings.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.text.ceilToIntPx
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.ButtonModel
import com.raltetia.core.model.layout.ProgressionDirectionModel
import com.raltetia.core.model.placement.Action
import com.raltetia.core.model.placement.ResponseOption
import com.raltetia.core.model.placement.SignalType

/**
 * properties and containerProperties are paired by index, so containerProperties[i] styles
 * properties[i]. When containerProperties is shorter, getOrNull supplies null shadows, borders and
 * blurs for the extra states. The interaction flag is forwarded unchanged to every child and state
 * transform.
 */
internal fun ButtonModel.toButtonUiModel(shouldRespondToUserInteractionInCurrentLayoutPage: Boolean): BlockStateUiModel {
    // Each container entry yields one arrangement that combines its arrangement setting with its
    // gaps, so this list has one item per container entry rather than per state.
    val arrangements = containerProperties.map {
        transformBlockStateHorizontalArrangements(
            stateArrangementsModel = it.arrangements,
            stateGapsModel = it.gaps
        )
    }
    val alignments = containerProperties.map {
        transformBlockStateVerticalAlignments(
            stateAlignmentsModel = it.alignments
        )
    }
    // Children are converted recursively with the same interaction flag, so nested blocks follow
    // the page's interaction setting.
    val children = children.map {
        it.toUiModel(
            shouldRespondToUserInteractionInCurrentLayoutPage = shouldRespondToUserInteractionInCurrentLayoutPage
        )
    }
    // Only the first state's default background decides whether the button is wrapped; backgrounds
    // in later states or other interaction states are not checked. An empty properties list gives
    // a null firstState, so isBackgroundImageAvailable is false and no wrapping happens.
    val firstState = properties.firstOrNull()
    val backgroundProperties = firstState?.default?.background
    val isBackgroundImageAvailable = backgroundProperties?.backgroundImage != null

    // With a background image the button is wrapped in a box, so the states are copied before being transformed
    val statesUiModel = if (isBackgroundImageAvailable) {
        // The background is nulled on default and on every present optional state, so the
        // background image handed to toBoxUiModel below is the only background applied to the
        // button.
        properties.mapIndexed { index, basicStateBlockModel ->
            val containerProp = containerProperties.getOrNull(index)
            transformBlockStateContainerProperties(
                stateContainerPropertiesModel = BasicStateBlockModel(
                    default = basicStateBlockModel.default.copy(
                        background = null
                    ),
                    hovered = basicStateBlockModel.hovered?.copy(
                        background = null
                    ),
                    focussed = basicStateBlockModel.focussed?.copy(
                        background = null
                    ),
                    disabled = basicStateBlockModel.disabled?.copy(
                        background = null
                    ),
                    pressed = basicStateBlockModel.pressed?.copy(
                        background = null
                    )
                ),
                stateShadowsModel = containerProp?.shadows,
                stateBordersModel = containerProp?.borderPropertiesModels,
                stateBlursModel = containerProp?.blurs,
                shouldRespondToUserInteractionInCurrentLayoutPage = shouldRespondToUserInteractionInCurrentLayoutPage
            )
        }
    } else {
        // Without a background image, each state keeps its own background and is transformed
        // unchanged.
        properties.mapIndexed { index, basicStateBlockModel ->
            val containerProp = containerProperties.getOrNull(index)
            transformBlockStateContainerProperties(
                stateContainerPropertiesModel = basicStateBlockModel,
                stateShadowsModel = containerProp?.shadows,
                stateBordersModel = containerProp?.borderPropertiesModels,
                stateBlursModel = containerProp?.blurs,
                shouldRespondToUserInteractionInCurrentLayoutPage = shouldRespondToUserInteractionInCurrentLayoutPage
            )
        }
    }
    val colPropertiesModelTransition = propertiesTransition
    // Column properties are built per state, with the same index pairing and null fallback as the
    // container transforms above.
    val colPropertiesModel = properties.mapIndexed { index, basicStateBlockModel ->
        transformBlockStateColumnPropertiesNew(
            columnPropertiesModel = basicStateBlockModel,
            containerPropertiesModel = containerProperties.getOrNull(index)
        )
    }
    // When propertiesTransition is null, no transition UI model is built, and null is passed on to
    // the variant's UI model.
    val colPropertiesTransitionUiModel = colPropertiesModelTransition?.let {
        val typedCallback = it.a
        transformColumnPropertiesNew(
            columnGeneralPropModel = typedCallback.generalProperties,
            containerPropertiesModel = typedCallback.containerProperties
        )
    }
    // The b value of the transition becomes transitionIndex. With no transition the index is 0,
    // for example.
    val transitionIndex = colPropertiesModelTransition?.b ?: 0
    // The when covers the four ButtonModel subclasses. Each branch builds its own UI model and
    // then applies the same box-wrapping decision.
    return when (this) {
        is ButtonModel.Response -> {
            // A null responseOption stays null in the UI model instead of failing.
            val responseOptionUiModel = responseOption.transformResponseOption()
            val linkTarget = openTarget.getLinkTarget()
            val buttonUiModel = ResponseButtonUiModel(
                statesUiModel = statesUiModel,
                arrangements = arrangements,
                alignments = alignments,
                children = children,
                colPropertiesModel = colPropertiesModel,
                colPropertiesTransitionUiModel = colPropertiesTransitionUiModel,
                transitionIndex = transitionIndex,
                responseOption = responseOptionUiModel,
                openTarget = linkTarget
            )
            if (isBackgroundImageAvailable) {
                // statesUiModel[0] exists here, because a background image implies a non-null
                // firstState and therefore a non-empty properties list. The same reasoning makes
                // the backgroundProperties cast non-null. The default state must be a
                // GeneralPropertiesUiModel, or the cast throws.
                buttonUiModel.toBoxUiModel(
                    colPropertiesUiModel = statesUiModel[0].default as GeneralPropertiesUiModel,
                    backgroundModel = backgroundProperties as BackgroundPropertiesModel,
                    shouldRespondToUserInteractionInCurrentLayoutPage = shouldRespondToUserInteractionInCurrentLayoutPage
                )
            } else buttonUiModel
        }

        is ButtonModel.StaticLink -> {
            val linkTarget = openTarget.getLinkTarget()

            val buttonUiModel = StaticLinkUiModel(
                statesUiModel = statesUiModel,
                arrangements = arrangements,
                alignments = alignments,
                colPropertiesModel = colPropertiesModel,
                colPropertiesModelTransition = colPropertiesTransitionUiModel,
                transitionIndex = transitionIndex,
                children = children,
                src = src,
                openTarget = linkTarget
            )
            if (isBackgroundImageAvailable) {
                // This branch uses the same wrapping and the same cast preconditions as the
                // response branch.
                buttonUiModel.toBoxUiModel(
                    colPropertiesUiModel = statesUiModel[0].default as GeneralPropertiesUiModel,
                    backgroundModel = backgroundProperties as BackgroundPropertiesModel,
                    shouldRespondToUserInteractionInCurrentLayoutPage = shouldRespondToUserInteractionInCurrentLayoutPage
                )
            } else buttonUiModel
        }

        is ButtonModel.Close -> {
            val buttonUiModel = CloseButtonUiModel(
                statesUiModel = statesUiModel,
                arrangements = arrangements,
                alignments = alignments,
                colPropertiesModel = colPropertiesModel,
                colPropertiesModelTransition = colPropertiesTransitionUiModel,
                transitionIndex = transitionIndex,
                children = children
            )
            if (isBackgroundImageAvailable) {
                // This branch uses the same wrapping and the same cast preconditions as the
                // response branch.
                buttonUiModel.toBoxUiModel(
                    colPropertiesUiModel = statesUiModel[0].default as GeneralPropertiesUiModel,
                    backgroundModel = backgroundProperties as BackgroundPropertiesModel,
                    shouldRespondToUserInteractionInCurrentLayoutPage = shouldRespondToUserInteractionInCurrentLayoutPage
                )
            } else {
                buttonUiModel
            }
        }

        is ButtonModel.ProgressControl -> {
            // Both direction values are mapped one to one. A new ProgressionDirectionModel value
            // would need a branch here for the when to compile.
            val progressDirection = when (direction) {
                ProgressionDirectionModel.Forward -> ProgressionDirectionUiModel.Forward
                ProgressionDirectionModel.Backward -> ProgressionDirectionUiModel.Backward
            }

            val buttonUiModel = ProgressControlUiModel(
                statesUiModel = statesUiModel,
                arrangements = arrangements,
                alignments = alignments,
                colPropertiesModel = colPropertiesModel,
                colPropertiesModelTransition = colPropertiesTransitionUiModel,
                transitionIndex = transitionIndex,
                progressDirection = progressDirection,
                children = children
            )
            if (isBackgroundImageAvailable) {
                // This branch uses the same wrapping and the same cast preconditions as the
                // response branch.
                buttonUiModel.toBoxUiModel(
                    colPropertiesUiModel = statesUiModel[0].default as GeneralPropertiesUiModel,
                    backgroundModel = backgroundProperties as BackgroundPropertiesModel,
                    shouldRespondToUserInteractionInCurrentLayoutPage = shouldRespondToUserInteractionInCurrentLayoutPage
                )
            } else buttonUiModel
        }
    }
}

/**
 * A null receiver returns null. Otherwise the fields are copied as they are, and only action and
 * signalType are mapped to their UI enums.
 */
internal fun ResponseOption?.transformResponseOption(): ResponseOptionUiModel? {
    return this?.let { responseOption ->
        ResponseOptionUiModel(
            id = responseOption.id,
            action = when (responseOption.action) {
                Action.Url -> ActionUiModel.Url
                Action.CaptureOnly -> ActionUiModel.CaptureOnly
                // A missing action becomes ActionUiModel.None rather than null, so consumers
                // always receive an action value.
                null -> ActionUiModel.None
            },
            instanceGuid = responseOption.instanceGuid,
            token = responseOption.token,
            signalType = when (responseOption.signalType) {
                SignalType.SignalResponse -> SignalTypeUiModel.SignalResponse
                SignalType.SignalGatedResponse -> SignalTypeUiModel.SignalGatedResponse
            },
            shortLabel = responseOption.shortLabel,
            longLabel = responseOption.longLabel,
            shortSuccessLabel = responseOption.shortSuccessLabel,
            isPositive = responseOption.isPositive,
            url = responseOption.url,
            ignoreBranch = responseOption.ignoreBranch
        )
    }
}

/**
 * Builds the constraints used to lay out text once its natural, non-ellipsized width is known.
 */
internal fun Constraints.finalConstraints(
    softWrap: Boolean,
    overflow: TextOverflow,
    actualNonEllipsizedWidth: Float
): Constraints {
    // The width limit is kept only when the text may wrap or ellipsize and the incoming width is
    // bounded. Otherwise it becomes Infinity, so a single-line, non-ellipsized text is not cut to
    // the parent width. This local maxWidth shadows the receiver's maxWidth below.
    val maxWidth = if ((softWrap || overflow == TextOverflow.Ellipsis) && hasBoundedWidth) {
        maxWidth
    } else {
        Constraints.Infinity
    }

    // The result sets only maxWidth and maxHeight, so minWidth and minHeight fall back to the
    // Constraints defaults of 0.
    return Constraints(
        maxWidth = if (minWidth != maxWidth) {
            // Example with minWidth 0 and maxWidth 200: an actual width of 150.3 rounds up to 151
            // and stays 151, while 250.2 rounds up to 251 and is clamped to 200.
            actualNonEllipsizedWidth.ceilToIntPx()
                .coerceIn(minWidth, maxWidth)
        } else {
            // When minWidth equals the computed maxWidth, the width is fixed, so the measured text
            // width is ignored.
            maxWidth
        },
        maxHeight = maxHeight
    )
}
