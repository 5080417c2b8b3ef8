// Stand-in for Glide's LruCache (Glide is an Android AAR needing its Android runtime). R8 merged the Adobe
// lifecycle data-store cache into it: a max size, the backing collection and the app start time.
package com.bumptech.glide.util;

public class LruCache {
    public long maxSize;
    public Object cache;
    public long appStartTimestampMillis;

    public long getAppStartTimestampMillis() {
        return appStartTimestampMillis;
    }
}
