/*
 * Two style states, Normal and Transition, in declaration order.
 */
package com.raltetia.core.uicomponent;

public enum StyleState {
    Normal,
    Transition;

    StyleState() {
    }
}
