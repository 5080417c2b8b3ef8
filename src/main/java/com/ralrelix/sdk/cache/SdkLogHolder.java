package com.ralrelix.sdk.cache;

import com.ralrelix.sdk.logging.Logger2;

/**
 * Holds only a shared logger named after this class.
 */
public final class SdkLogHolder
{
    public static final Logger2 log = new Logger2( SdkLogHolder.class.getName() );
}
