package com.ralrelix.sdk.region;

import com.ralrelix.sdk.logging.LoggerWrapper;

/**
 * Region updates; its log records failed updates.
 */
public final class RegionManager {
    public static final LoggerWrapper log = new LoggerWrapper(RegionManager.class.getName());
}
