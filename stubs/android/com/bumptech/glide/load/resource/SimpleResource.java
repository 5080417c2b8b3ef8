// Stand-in for Glide (an Android image-loading AAR whose engine needs the Android runtime's decoders and
// network; not usable here).
package com.bumptech.glide.load.resource;

import com.bumptech.glide.load.engine.Resource;

public class SimpleResource<T> implements Resource<T> {
    private final T data;

    public SimpleResource(T data) {
        this.data = data;
    }

    @Override
    public T get() {
        return data;
    }
}
