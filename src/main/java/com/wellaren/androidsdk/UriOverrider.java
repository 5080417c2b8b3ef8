/*
 * Plain mutable holder for a queue URI, a target URI and a user ID.
 */
package com.wellaren.androidsdk;

import android.net.Uri;

public final class UriOverrider {

    public Uri queue;

    public Uri target;

    public String userId;

}
