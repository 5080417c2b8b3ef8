// Stand-in for Glide (an Android image-loading AAR whose engine needs the Android runtime's decoders and
// network; not usable here).
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    ALL,
    NONE,
    DATA,
    RESOURCE,
    AUTOMATIC
}
