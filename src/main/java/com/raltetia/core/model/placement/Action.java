/*
 * Two placement action kinds, Url and CaptureOnly, in declaration order.
 */
package com.raltetia.core.model.placement;

public enum Action {
    Url,
    CaptureOnly;

    Action() {
    }
}
