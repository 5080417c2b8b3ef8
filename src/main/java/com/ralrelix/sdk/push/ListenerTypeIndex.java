/*
 * Converts a resolved listener type 1–4 to a zero-based switch index; 0 throws
 * NullPointerException.
 */
package com.ralrelix.sdk.push;

public abstract class ListenerTypeIndex {
    public static int toIndex(int listenerType) {
        if (listenerType != 0) {
            return listenerType - 1;
        } else {
            throw null;
        }
    }
}
