// Stand-in for Glide (an Android image-loading AAR whose engine needs the Android runtime's decoders and
// network; not usable here).
package com.bumptech.glide.load;

public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
