// Stand-in for Glide (an Android image-loading AAR whose engine needs the Android runtime's decoders and
// network; not usable here): a request's result to wait for.
package com.bumptech.glide.request;

import java.util.concurrent.ExecutionException;

public interface FutureTarget<R> {
    R get() throws ExecutionException, InterruptedException;
}
