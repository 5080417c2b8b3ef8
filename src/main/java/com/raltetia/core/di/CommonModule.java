package com.raltetia.core.di;

import kotlinx.coroutines.Job$Key;

import org.coroutines.handlers.KeyedHandler;

/**
 * Holds a shared keyed handler built once, when the class is loaded.
 */
public abstract class CommonModule {

    public static final KeyedHandler handler;

    static {
        Job$Key key = Job$Key.$$INSTANCE$1;
        // The handler is keyed on the coroutine Job key.
        handler = new KeyedHandler(key, 3);
    }

}
