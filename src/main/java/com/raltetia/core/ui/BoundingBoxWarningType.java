/*
 * Three kinds of bounding-box layout warning: cutoff, hidden, missized.
 */
package com.raltetia.core.ui;

public enum BoundingBoxWarningType {
    LAYOUT_CUTOFF,
    LAYOUT_HIDDEN,
    LAYOUT_MISSIZED;

    BoundingBoxWarningType() {
    }
}
