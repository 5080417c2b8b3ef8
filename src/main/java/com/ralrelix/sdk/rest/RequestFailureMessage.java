/*
 * Turns a failed request into a one-line message that names the request path and the exception's
 * message.
 */
package com.ralrelix.sdk.rest;

import com.ralrelix.sdk.device.ErrorFormatter;

import org.slf4j.helpers.MessageFormatter;

public final class RequestFailureMessage extends ErrorFormatter {
    public final EncryptedPrefsCache cache;
    public final String path;

    public RequestFailureMessage(EncryptedPrefsCache cache, String path) {
        super();
        this.cache = cache;
        this.path = path;
    }

    @Override // com.ralrelix.sdk.device.ErrorFormatter
    public final String format(Throwable ex) {
        this.cache.getClass();
        // MessageFormatter fills the two {} placeholders in order: the first with describeUrl of
        // the stored path, the second with the exception message. A null message shows as "null".
        return MessageFormatter.arrayFormat("RequestFailed {}:   / {}", new String[]{EncryptedPrefsCache.describeUrl(this.path), ex.getMessage()}).getMessage();
    }
}
