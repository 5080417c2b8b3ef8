// Stand-in for Adobe Experience Platform Mobile SDK (Maven Central has it only as Android AARs tied to
// its own runtime and servers): the members the location SDK's merged callback class uses.
package com.adobe.marketing.mobile.lifecycle;

import com.adobe.marketing.mobile.services.DeviceInforming;

public final class LifecycleUtil {
    /** The app version as lifecycle V2 reports it; this device service reports none. */
    public static String getV2AppVersion(DeviceInforming deviceInfo) {
        return null;
    }
}
