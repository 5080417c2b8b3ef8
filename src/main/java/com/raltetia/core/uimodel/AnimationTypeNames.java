/*
 * Names the single known animation code and also acts as a ResponseParser that only logs a reply,
 * with INSTANCE as the shared object.
 */
package com.raltetia.core.uimodel;

import androidx.annotation.Nullable;

import com.urbanairship.Logger;
import com.urbanairship.http.ResponseParser;

import java.util.List;
import java.util.Map;

public final class AnimationTypeNames implements ResponseParser<Void> {

    public static final AnimationTypeNames INSTANCE = new AnimationTypeNames();

    /**
     * Only 1 has a name, and every other value returns "null".
     */
    public static String stringValueOf(int value) {
        if (value == 1) {
            return "FadeInOutWithTween";
        }
        return "null";
    }

    /**
     * Logs status and body at verbose level and always returns null, so callers get no parsed
     * value.
     */
    @Override
    public Void parseResponse(int status, @Nullable Map<String, List<String>> headers, @Nullable String responseBody) {
        Logger.verbose("Update contact response status: %s body: %s", status, responseBody);
        return null;
    }
}
