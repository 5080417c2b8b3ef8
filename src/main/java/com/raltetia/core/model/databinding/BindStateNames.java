/*
 * Turns bind-state codes into their names, with a strict lookup and a lenient one.
 */
package com.raltetia.core.model.databinding;

// Names of the bind states, numbered from 1.
public final class BindStateNames {

    /**
     * Strict lookup: any value but 1 throws an exception instead of returning a name.
     */
    public static String name(int value) {
        if (value != 1) {
            throw null;
        }
        return "OFFER_POSITION";
    }

    /**
     * Lenient lookup: unknown values such as 2 give the text "null".
     */
    public static String stringValueOf(int value) {
        if (value == 1) {
            return "OFFER_POSITION";
        }
        return "null";
    }
}
