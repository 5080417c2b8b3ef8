/*
 * Names action-type codes and offers a helper that makes read-only map copies.
 */
package com.raltetia.core.uimodel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Names of the action types, numbered from 1.
public final class ActionUiModelNames {

    /**
     * Copies first, so later changes to the given map do not show through the returned view, and
     * the result cannot be modified.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * Unknown codes such as 3 return the text "null".
     */
    public static String stringValueOf(int value) {
        if (value == 1) {
            return "Url";
        }
        if (value == 2) {
            return "CaptureOnly";
        }
        return "null";
    }

}
