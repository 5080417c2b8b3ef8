/*
 * Layout breakpoints, each holding a value string equal to its constant's name.
 */
package com.raltetia.core.model.layout;

public enum BreakPointModel {
    Landscape("Landscape"),
    Portrait("Portrait"),
    Mobile("Mobile"),
    Desktop("Desktop");

    public final String value;

    BreakPointModel(String value) {
        this.value = value;
    }
}
