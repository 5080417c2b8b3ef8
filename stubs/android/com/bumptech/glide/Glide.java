// Stand-in for Glide (an Android image-loading AAR whose engine needs the Android runtime's decoders and
// network; not usable here): no image is fetched; a request shows its error (or placeholder) drawable and reports a failed load.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
