// Stand-in for Material Components (com.google.android.material), published only as an Android AAR
// outside Maven Central; members: the ones this project calls.
package com.google.android.material.internal;

import android.content.Context;

public final class ViewUtils {
    public static float dpToPx(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
