/*
 * Turns the Wi-Fi manager's latest scan results into WifiHotspot objects. Nothing is read while
 * Wi-Fi is disabled. Any exception thrown during the read or the conversion is logged as a warning
 * instead of propagating, so callers get a list, possibly empty, rather than an exception.
 */
package com.ralrelix.sdk.fix;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.ralrelix.sdk.logging.LoggerWrapper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;

public final class WifiScanner {
    public static final LoggerWrapper LOG = new LoggerWrapper(WifiScanner.class.getName());
    public static final LoggerWrapper log = new LoggerWrapper(WifiScanner.class.getName());
    public final WifiManager wifiManager;

    public WifiScanner(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    public final ArrayList scanHotspots() {
        LoggerWrapper logger2 = LOG;
        WifiManager wifiManager = this.wifiManager;
        ArrayList arrayList = new ArrayList();
        try {
            // With Wi-Fi off, or when the manager returns null results, the list comes back empty.
            if (wifiManager.isWifiEnabled()) {
                logger2.getClass();
                List<ScanResult> scanResults = wifiManager.getScanResults();
                if (scanResults != null) {
                    for (ScanResult result : scanResults) {
                        String ssid = result.SSID;
                        String bssid = result.BSSID;
                        int frequency = result.frequency;
                        int level = result.level;
                        // The timestamp is the time of conversion, read for each entry, not a time
                        // carried by the scan result.
                        long now = System.currentTimeMillis();
                        WifiHotspot wifiHotspot = new WifiHotspot();
                        wifiHotspot.ssid = ssid;
                        wifiHotspot.bssid = bssid;
                        wifiHotspot.frequency = frequency;
                        wifiHotspot.signalStrength = level;
                        wifiHotspot.timestamp = now;
                        arrayList.add(wifiHotspot);
                    }
                }
            }
        } catch (Exception e) {
            Object[] args = {e};
            ((Logger) log.logger).warn("Wifi hotspot matching failed: ", args);
        }
        return arrayList;
    }
}
