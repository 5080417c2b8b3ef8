/*
 * Callback run on one event log file; if it throws, processFiles stops.
 */
package com.ralrelix.sdk.analytics;

import java.io.File;

public interface FileProcessor {

    void process(File file);
}
