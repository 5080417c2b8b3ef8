// Stand-in for Glide (an Android image-loading AAR whose engine needs the Android runtime's decoders and
// network; not usable here): a target that hands the result to its subclass instead of an image view.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.request.transition.Transition;

public abstract class CustomViewTarget<T extends View, Z> implements Target<Z> {
    protected final T view;

    public CustomViewTarget(T view) {
        this.view = view;
    }

    public final T getView() {
        return view;
    }

    public abstract void onLoadFailed(Drawable errorDrawable);

    public abstract void onResourceReady(Z resource, Transition<? super Z> transition);

    protected abstract void onResourceCleared(Drawable placeholder);
}
