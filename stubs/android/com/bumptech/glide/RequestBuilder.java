// Stand-in for Glide (an Android image-loading AAR whose engine needs the Android runtime's decoders and
// network; not usable here).
package com.bumptech.glide;

import android.widget.ImageView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class RequestBuilder<T> {
    private final RequestManager manager;
    private final List<RequestListener<T>> listeners = new ArrayList<>();
    private RequestOptions options = new RequestOptions();
    private Object model;
    private RequestBuilder<T> errorBuilder;

    RequestBuilder(RequestManager manager) {
        this.manager = manager;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> apply(RequestOptions requestOptions) {
        options = options.apply(requestOptions);
        return this;
    }

    public RequestBuilder<T> thumbnail(float sizeMultiplier) {
        return this;
    }

    public RequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        options = options.diskCacheStrategy(strategy);
        return this;
    }

    public RequestBuilder<T> skipMemoryCache(boolean skip) {
        options = options.skipMemoryCache(skip);
        return this;
    }

    /** The request run instead when this one fails. */
    public RequestBuilder<T> error(RequestBuilder<T> errorBuilder) {
        this.errorBuilder = errorBuilder;
        return this;
    }

    public RequestBuilder<T> addListener(RequestListener<T> listener) {
        listeners.add(listener);
        return this;
    }

    /** Shows the error (else the placeholder) drawable, as a load that could not fetch its image does. */
    public void into(ImageView view) {
        GlideException failure = new GlideException("No image loading here: " + model);
        for (RequestListener<T> listener : listeners) {
            if (listener.onLoadFailed(failure, model, new com.bumptech.glide.request.target.ImageViewTarget<>(view), true)) return;
        }
        if (errorBuilder != null) {
            errorBuilder.into(view);
            return;
        }
        int drawable = options.getErrorId() != 0 ? options.getErrorId() : options.getPlaceholderId();
        if (drawable != 0) view.setImageResource(drawable); else view.setImageDrawable(null);
    }

    /** A custom target is told the load failed, as into(ImageView) shows the error drawable. */
    public <Y extends com.bumptech.glide.request.target.CustomViewTarget<?, T>> Y into(Y target) {
        target.onLoadFailed(null);
        return target;
    }

    public FutureTarget<T> submit(int width, int height) {
        return () -> {
            throw new ExecutionException(new GlideException("No image loading here: " + model));
        };
    }

    /** Replaces the listeners with this one. */
    public RequestBuilder<T> listener(RequestListener<T> listener) {
        listeners.clear();
        return addListener(listener);
    }

    /** The request for this model run instead when this one fails (a request of another type runs as it is). */
    @SuppressWarnings("unchecked")
    public RequestBuilder<T> error(Object model) {
        this.errorBuilder = model instanceof RequestBuilder ? (RequestBuilder<T>) model : new RequestBuilder<T>(manager).load(model);
        return this;
    }
}
