/*
 * Turns hiding-mode codes into names and builds prefix, number and suffix strings.
 */
package com.raltetia.core.model.layout;

// Names of the hiding modes, numbered from 1.
public final class WhenHiddenNames {

    /**
     * Joins by string concatenation, so ("mode=", 2, ";") gives "mode=2;".
     */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Only codes 1 and 2 have names, so 0 yields the text "null".
     */
    public static String stringValueOf(int value) {
        if (value == 1) {
            return "Visually";
        }
        if (value == 2) {
            return "Functionally";
        }
        return "null";
    }
}
