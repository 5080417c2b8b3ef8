/*
 * Holds a single static logger named after this class, created when the class loads.
 */
package com.ralrelix.sdk.cache;

import com.ralrelix.sdk.logging.LoggerWrapper;

public final class SdkLogHolder
{
    public static final LoggerWrapper log = new LoggerWrapper( SdkLogHolder.class.getName() );
}
