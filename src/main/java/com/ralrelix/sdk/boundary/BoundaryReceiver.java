/*
 * Holds the context and local storage a boundary receiver needs. Both are set once in the
 * constructor and never change.
 */
package com.ralrelix.sdk.boundary;

import android.content.Context;

import com.ralrelix.sdk.cache.LocalStorage;

/**
 * Receives the boundary crossings for the app.
 */
public final class BoundaryReceiver {
    public final Context context;
    public final LocalStorage localStorage;

    public BoundaryReceiver(Context context, LocalStorage localStorage) {
        this.context = context;
        this.localStorage = localStorage;
    }
}
