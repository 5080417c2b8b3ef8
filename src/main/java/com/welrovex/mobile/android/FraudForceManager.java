package com.welrovex.mobile.android;

import android.content.Context;
import android.util.Base64;

import com.ralrelix.sdk.tracking.DeviceAttributes;
import com.welrovex.mobile.android.collectors.DeviceInfoCollector;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Gives the device "blackbox" that goes with an order: every attribute group the collectors give,
 * as one Base64 string of their JSON.
 */
public final class FraudForceManager {
    private static final FraudForceManager INSTANCE = new FraudForceManager();

    private FraudForceManager() {
    }

    public static FraudForceManager getInstance() {
        return INSTANCE;
    }

    public String getBlackbox(Context context) {
        DeviceAttributes data = new DeviceAttributes();
        // Groups 0 to 14, and 15 for the default group (time zone, locale, currency).
        for (int type = 0; type <= 15; type++) {
            try {
                new DeviceInfoCollector(type).collect(context, data);
            } catch (RuntimeException e) {
                // a group whose source is missing on this device is left out
            }
        }
        return Base64.encodeToString(new JSONObject(data.attributes).toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
