package com.ralrelix.sdk.diagnostics;

import com.ralrelix.sdk.logging.Logger2;

/**
 * Holds the logger shared by the diagnostics classes.
 */
public final class DiagnosticTags
{
    public static final Logger2 TAG;

    static
    {
        TAG = new Logger2(DiagnosticTags.class.getName());
    }
}
