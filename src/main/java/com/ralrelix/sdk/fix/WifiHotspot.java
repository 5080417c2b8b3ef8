/*
 * Holds one Wi-Fi access point seen in a scan (its identifiers, frequency, signal level and the
 * time it was recorded) and gives a readable text form of them.
 */
package com.ralrelix.sdk.fix;

import com.caverock.androidsvg.SVG$Unit$EnumUnboxingLocalUtility;

public final class WifiHotspot {
    public String bssid;
    public String ssid;
    public int signalStrength;
    public int frequency;
    public long timestamp;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WifiHotspot [BSSID: ");
        sb.append(this.bssid);
        sb.append(", SSID: ");
        sb.append(this.ssid);
        // connected is written as false for every hotspot, since no field holds it.
        sb.append(", connected: false, frequency: ");
        sb.append(this.frequency);
        sb.append(", signalStrength: ");
        sb.append(this.signalStrength);
        sb.append(", timestamp: ");
        return SVG$Unit$EnumUnboxingLocalUtility.m(sb, this.timestamp, "]");
    }
}
