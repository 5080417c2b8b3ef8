// Stand-in for a Play services common utility class (an AAR not on Maven Central). R8 merged the platform
// version check into it.
package com.google.android.gms.common.util;

import android.os.Build;

public final class Hex {
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
