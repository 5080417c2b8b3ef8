// Stand-in for the Adobe Experience Platform mobile SDK (an AAR that needs its own extension runtime and
// servers, not usable here): dispatched events are written to the log (tag "AdobeMobileCore") instead of being sent.
package com.adobe.marketing.mobile;

import android.util.Log;

public final class MobileCore {
    private MobileCore() {
    }

    public static void dispatchEvent(Event event) {
        Log.i("AdobeMobileCore", "dispatchEvent " + event);
    }
}
