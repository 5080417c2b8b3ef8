/*
 * Keeps the Context it is built with in a final field and does nothing more.
 */
package com.wellaren.androidsdk;

import android.content.Context;

public final class WaitingRoomStateBroadcaster {
    public final Context _context;

    public WaitingRoomStateBroadcaster(Context context) {
        this._context = context;
    }

}
