package com.ralrelix.sdk.k1;

import android.content.Context;
import android.provider.Settings;

import com.ralrelix.internal.json.JsonMapper;

import java.util.UUID;

/**
 * Hands out Android system services, returning null rather than throwing when permissions are
 * missing or the lookup fails.
 */
public abstract class AndroidIdProvider {
    public static JsonMapper jsonMapper;

    /**
     * Returns the device's Android id, or a fresh random UUID when it cannot be read.
     */
    public static String getAndroidId(Context context) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // Ignore
        }
        // Each failed read produces a different random UUID, so the result is stable only when the
        // Android id itself is readable.
        return androidId == null ? UUID.randomUUID().toString() : androidId;
    }
}
