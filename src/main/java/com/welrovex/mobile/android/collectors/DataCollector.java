package com.welrovex.mobile.android.collectors;

import android.content.Context;

import com.ralrelix.sdk.tracking.m;

/**
 * One group of device attributes for the blackbox.
 */
public interface DataCollector {
    String getCodeValue();

    void collect(Context context, m data);
}
