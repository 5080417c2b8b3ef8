/*
 * Provides Compose helpers for text field selection handles and image layout.
 * TextFieldSelectionHandle turns pointer gestures on a handle into calls on the manager's drag
 * observer. isSelectionHandleInVisibleBound tells whether a handle lies in the shown part of the
 * text. getContentScale and toAlignment map model enum values to ContentScale and BiasAlignment,
 * throwing on unmatched values.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.text.style.ResolvedTextDirection

import com.raltetia.core.model.layout.BackgroundImagePositionModel
import com.raltetia.core.model.layout.Height
import com.raltetia.core.model.layout.Width

import kotlin.NoWhenBranchMatchedException

@Composable
fun TextFieldSelectionHandle(
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    manager: TextFieldSelectionManager
) {
    // Keyed on handle side and manager so recompositions reuse one observer; since pointerInput is
    // keyed on it, a new observer restarts the gesture loop.
    val observer: TextDragObserver = remember(isStartHandle, manager) {
        manager.handleDragObserver(isStartHandle)
    }
    val handlePosition = manager.getHandlePosition(isStartHandle)
    val isReversed = manager.value.selection.reversed
    val handleModifier = Modifier.pointerInput(observer) {
        // forEachGesture reruns this block per gesture, so each early return below drops the
        // current gesture and waits for the next press.
        forEachGesture {
            awaitPointerEventScope {
                // Drag handle doesn't require a long press to be performed.
                // Start drag gesture.
                val event = awaitPointerEvent()
                // Drag gesture can only start from pointer down event.
                if (!(event.type == PointerEventType.Press && event.buttons.isPrimaryPressed)
                ) {
                    return@awaitPointerEventScope
                }

                // Only the first pointer change drives the handle; it is consumed so other
                // handlers see it as used, and an event without changes is ignored.
                val pointerInputChange = event.changes.firstOrNull()?.also {
                    it.consume()
                } ?: return@awaitPointerEventScope

                if (!pointerInputChange.pressed) {
                    return@awaitPointerEventScope
                }

                with(observer) {
                    onDown(pointerInputChange.position)
                    // Past the touch slop the press becomes a drag: its start, each movement and its
                    // end (or cancellation) are reported; the release ends the press either way.
                    var overSlop = Offset.Zero
                    // Yields the change that crossed the slop, or null if the pointer lifts or is
                    // cancelled first; the excess past the slop is kept so the first onDrag
                    // includes it.
                    val dragStart = awaitTouchSlopOrCancellation(pointerInputChange.id) { change, over ->
                        change.consume()
                        overSlop = over
                    }
                    if (dragStart != null) {
                        onStart(dragStart.position, SelectionAdjustment.None)
                        onDrag(overSlop)
                        // drag reports every move until release, returning true on a normal lift
                        // and false on cancellation.
                        val completed = drag(dragStart.id) {
                            onDrag(it.positionChange())
                            it.consume()
                        }
                        if (completed) onStop() else onCancel()
                    }
                    onUp()
                }
            }
        }
    }

    SelectionHandle(
        handlePosition,
        isStartHandle,
        direction,
        isReversed,
        handleModifier
    )
}

fun getContentScale(): ContentScale {
    val content = Width.FillContent.FIT
    // content is matched against Width.FillContent values; a value without a branch throws
    // NoWhenBranchMatchedException.
    return when (content) {
        Width.FillContent.CROP -> ContentScale.Crop
        Width.FillContent.FILL_BOUNDS -> ContentScale.FillBounds
        Width.FillContent.FIT -> ContentScale.Fit
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Does this handle lay inside or outside the visible bounds of the text composable?
 */
fun TextFieldSelectionManager.isSelectionHandleInVisibleBound(isStartHandle: Boolean): Boolean {
    // Without state or layout coordinates the handle is reported as not visible.
    val layoutCoordinates = state?.layoutCoordinates ?: return false
    // boundsInWindow is clipped by ancestors, so its corners mapped back to local space give the
    // visible rectangle; e.g. text 300 px wide with 200 px shown gives x 0..200, and a handle at x
    // 250 returns false.
    val textLayoutResult = layoutCoordinates.boundsInWindow()

    val startOffset = layoutCoordinates.windowToLocal(Offset(textLayoutResult.left, textLayoutResult.top))
    val endOffset = layoutCoordinates.windowToLocal(Offset(textLayoutResult.right, textLayoutResult.bottom))

    val x1 = startOffset.x
    val x2 = endOffset.x
    val y1 = startOffset.y
    val y2 = endOffset.y

    val handlePosition = getHandlePosition(isStartHandle)
    // Both ranges are inclusive, so a handle exactly on an edge counts as visible.
    return (handlePosition.x in (x1..x2)) && (handlePosition.y in (y1..y2))
}

fun BackgroundImagePositionModel.toAlignment(): BiasAlignment {
    // this is compared with Height.FillContent constants; an unmatched value throws, and the
    // chosen Alignment is cast to BiasAlignment.
    return when (this) {
        Height.FillContent.TOP_CENTER -> Alignment.TopCenter
        Height.FillContent.TOP_START -> Alignment.TopStart
        Height.FillContent.TOP_END -> Alignment.TopEnd
        Height.FillContent.BOTTOM_CENTER -> Alignment.BottomCenter
        Height.FillContent.BOTTOM_START -> Alignment.BottomStart
        Height.FillContent.BOTTOM_END -> Alignment.BottomEnd
        Height.FillContent.CENTER_START -> Alignment.CenterStart
        Height.FillContent.CENTER -> Alignment.Center
        Height.FillContent.CENTER_END -> Alignment.CenterEnd
        else -> throw NoWhenBranchMatchedException()
    } as BiasAlignment
}
