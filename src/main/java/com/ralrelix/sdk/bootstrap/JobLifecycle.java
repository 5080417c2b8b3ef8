/*
 * Contract with two operations, refresh and stop, taking nothing and returning nothing.
 */
package com.ralrelix.sdk.bootstrap;

public interface JobLifecycle {
    void refresh();
    void stop();
}
