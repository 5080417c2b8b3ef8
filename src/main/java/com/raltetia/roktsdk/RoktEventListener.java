/*
 * Single-method listener for RoktEvent objects delivered through onEvent.
 */
package com.raltetia.roktsdk;

public interface RoktEventListener {
    void onEvent(RoktEvent event);
}
