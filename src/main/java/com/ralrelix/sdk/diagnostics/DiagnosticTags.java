/*
 * Holds one shared logger, named after this class, for the diagnostics code.
 */
package com.ralrelix.sdk.diagnostics;

import com.ralrelix.sdk.logging.LoggerWrapper;

public final class DiagnosticTags
{
    public static final LoggerWrapper TAG;

    static
    {
        TAG = new LoggerWrapper(DiagnosticTags.class.getName());
    }
}
