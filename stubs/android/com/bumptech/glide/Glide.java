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

    private static final Glide INSTANCE = new Glide();

    public static Glide get(Context context) {
        return INSTANCE;
    }

    private final com.bumptech.glide.manager.RequestManagerRetriever retriever = new com.bumptech.glide.manager.RequestManagerRetriever();

    public static com.bumptech.glide.manager.RequestManagerRetriever getRetriever(Context context) {
        return INSTANCE.retriever;
    }

    public com.bumptech.glide.manager.RequestManagerRetriever getRequestManagerRetriever() {
        return retriever;
    }

    /** No image is ever cached, so there is nothing to clear. */
    public void clearMemory() {
    }
}
