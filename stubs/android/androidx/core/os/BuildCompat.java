// Stand-in for androidx.core.os.BuildCompat (androidx.core, an AAR not on Maven Central).
package androidx.core.os;

import android.os.Build;

public final class BuildCompat {
    private BuildCompat() {
    }

    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
