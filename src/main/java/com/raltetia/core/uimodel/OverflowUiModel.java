/*
 * Five overflow modes in declaration order, from Visible through Auto.
 */
package com.raltetia.core.uimodel;

public enum OverflowUiModel {
    Visible,
    Hidden,
    Clip,
    Scroll,
    Auto;

    OverflowUiModel() {
    }
}
