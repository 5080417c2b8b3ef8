// Stand-in for Glide (com.github.bumptech.glide), published only as an Android AAR whose classes need
// Android resources and a generated module; members: the ones this project calls.
package com.bumptech.glide.load.resource.bitmap;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class VideoDecoder<T> {
    public interface MediaInitializer<T> {
        void initializeRetriever(MediaMetadataRetriever retriever, T data);

        void initializeExtractor(MediaExtractor extractor, T data) throws IOException;
    }
}
