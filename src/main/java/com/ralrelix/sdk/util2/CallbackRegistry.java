package com.ralrelix.sdk.util2;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's callbacks, with room for the given number.
 */
public final class CallbackRegistry {
    public final List<Object> callbacks;

    public CallbackRegistry(int capacity) {
        this.callbacks = new ArrayList<>(capacity);
    }
}
