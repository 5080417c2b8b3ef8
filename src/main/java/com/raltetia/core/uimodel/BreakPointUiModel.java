/*
 * Four breakpoints, each carrying a string identical to its constant name.
 */
package com.raltetia.core.uimodel;

public enum BreakPointUiModel {
    Landscape("Landscape"),
    Portrait("Portrait"),
    Mobile("Mobile"),
    Desktop("Desktop");

    public final String value;

    BreakPointUiModel(String value) {
        this.value = value;
    }
}
