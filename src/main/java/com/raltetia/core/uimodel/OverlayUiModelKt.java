/*
 * Helpers for anchored dragging: closestAnchor chooses which anchor key an offset should settle
 * on, and animateTo starts a drag animation on an AnchoredDraggableState inside a coroutine scope.
 */
package com.raltetia.core.uimodel;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.material.AnchoredDraggableKt$animateTo$2;
import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.AnchoredDraggableState$doAnchoredDrag$2;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.JobKt;

public abstract class OverlayUiModelKt {
    /**
     * Distance counts only toward the search side: upwards uses value minus offset, downwards
     * offset minus value, and a negative gap becomes infinity. With anchors A=0, B=100, C=300 and
     * offset 150, searching upwards picks C (gap 150) and downwards picks B (gap 50). The strict
     * comparison keeps the earlier entry on ties, so if every anchor lies behind the offset the
     * first entry wins; a lone entry is returned without any check.
     */
    public static final Object closestAnchor(Map anchors, float offset, boolean searchUpwards) {
        if (anchors.isEmpty()) {
            throw new IllegalArgumentException("The anchors were empty when trying to find the closest anchor");
        }
        Iterator it = ((Iterable) anchors.entrySet()).iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        Object closest = it.next();
        if (it.hasNext()) {
            float floatValue = ((Number) ((Map.Entry) closest).getValue()).floatValue();
            float closestDistance = searchUpwards ? floatValue - offset : offset - floatValue;
            if (closestDistance < 0.0f) {
                closestDistance = Float.POSITIVE_INFINITY;
            }
            do {
                Object candidate = it.next();
                float candidateValue = ((Number) ((Map.Entry) candidate).getValue()).floatValue();
                float distance = searchUpwards ? candidateValue - offset : offset - candidateValue;
                if (distance < 0.0f) {
                    distance = Float.POSITIVE_INFINITY;
                }
                if (Float.compare(closestDistance, distance) > 0) {
                    closest = candidate;
                    closestDistance = distance;
                }
            } while (it.hasNext());
        }
        return ((Map.Entry) closest).getKey();
    }

    public static final Object animateTo(float velocity, AnchoredDraggableState anchoredDraggableState, Object targetValue, Continuation continuation) {
        Object coroutineScope = JobKt.coroutineScope(new AnchoredDraggableState$doAnchoredDrag$2(targetValue, anchoredDraggableState, MutatePriority.Default, new AnchoredDraggableKt$animateTo$2(velocity, anchoredDraggableState, targetValue, null), null), continuation);
        // Passes the suspension marker through so the caller suspends; on immediate completion
        // Unit is returned.
        if (coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return coroutineScope;
        }
        return Unit.INSTANCE;
    }
}
