// Stand-in for the Airship push SDK (an AAR that needs Google/Firebase messaging and the push servers, not usable here): no image is downloaded for a notification here.
package com.urbanairship.push.notifications;

import android.content.Context;
import android.graphics.Bitmap;
import java.net.URL;

public final class NotificationUtils {
    private NotificationUtils() {
    }

    public static Bitmap fetchBigImage(Context context, URL url) {
        return null;
    }
}
