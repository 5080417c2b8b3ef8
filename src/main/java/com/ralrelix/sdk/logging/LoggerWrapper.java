package com.ralrelix.sdk.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The SDK's logger wrapper: holds the slf4j logger of one name. The same logger is reachable as
 * logger and as delegate.
 */
public class LoggerWrapper {
    public final Logger logger;
    public final Logger delegate;

    public LoggerWrapper(String name) {
        this.logger = LoggerFactory.getLogger(name);
        this.delegate = this.logger;
    }

    public final boolean isTraceEnabled() {
        return this.logger.isTraceEnabled();
    }
}
