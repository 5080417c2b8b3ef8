// Stand-in for Glide (com.github.bumptech.glide), published only as an Android AAR whose classes need
// Android resources and a generated module; members: the ones this project calls.
// The project names this anonymous class of Glide's by its binary name: a media source reading a
// ByteBuffer.
package com.bumptech.glide.load.resource.bitmap;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public class VideoDecoder$ByteBufferInitializer$1 extends MediaDataSource {
    final ByteBuffer val$buffer;

    public VideoDecoder$ByteBufferInitializer$1(ByteBuffer buffer) {
        this.val$buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        if (position >= val$buffer.limit()) {
            return -1;
        }
        val$buffer.position((int) position);
        int count = Math.min(size, val$buffer.remaining());
        val$buffer.get(buffer, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return val$buffer.limit();
    }

    @Override
    public void close() {
    }
}
