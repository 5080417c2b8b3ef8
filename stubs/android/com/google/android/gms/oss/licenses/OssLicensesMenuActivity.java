/*
 * Stand-in for Play services' open-source licences screen (play-services-oss-licenses): Google Play services are
 * not on Maven Central. A plain activity; it lists nothing.
 */
package com.google.android.gms.oss.licenses;

import android.app.Activity;

public class OssLicensesMenuActivity extends Activity {
    private static String activityTitle;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }
}
