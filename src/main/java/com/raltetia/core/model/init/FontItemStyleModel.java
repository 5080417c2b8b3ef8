/*
 * Font styles, each keeping its lowercase text form in value; for example, Bold holds "bold".
 */
package com.raltetia.core.model.init;

public enum FontItemStyleModel {
    Normal("normal"),
    Italic("italic"),
    Bold("bold");

    public final String value;

    FontItemStyleModel(String value) {
        this.value = value;
    }
}
