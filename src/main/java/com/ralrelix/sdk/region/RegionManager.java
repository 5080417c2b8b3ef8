package com.ralrelix.sdk.region;

import com.ralrelix.sdk.logging.Logger2;

/**
 * Region updates; its log records failed updates.
 */
public final class RegionManager {
    public static final Logger2 log = new Logger2(RegionManager.class.getName());
}
