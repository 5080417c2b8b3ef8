package com.welrovex.mobile.android.collectors;

import android.content.Context;

import com.ralrelix.sdk.tracking.DeviceAttributes;

/**
 * One group of device attributes for the blackbox.
 */
public interface DataCollector {
    String getCodeValue();

    void collect(Context context, DeviceAttributes data);
}
