package com.ralrelix.sdk.device;

/**
 * What the SDK knows about the device it runs on.
 */
public final class DeviceInfo {
    public String model = android.os.Build.MODEL;
}
