/*
 * Checks whether screen-reader-style accessibility is active. It reads the system
 * AccessibilityManager's touch exploration and accessibility flags and ANDs their nullSafe forms.
 */
package com.pelvarel.mobileapp.universalapplication.utils;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.pelvarel.mobileapp.core.extensions.BooleanExtensionsKt;

public final class AlertManagerKt {
    public static final boolean isEnableTalkBack(Context context) {
        // A null context or a missing service leaves both flags null. The result then depends on
        // how nullSafe treats null.
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) (context != null ? context.getSystemService(Context.ACCESSIBILITY_SERVICE) : null);
        Boolean accessibilityEnabled = accessibilityManager != null ? accessibilityManager.isEnabled() : null;
        Boolean touchExplorationEnabled = accessibilityManager != null ? accessibilityManager.isTouchExplorationEnabled() : null;
        return BooleanExtensionsKt.nullSafe(touchExplorationEnabled) && BooleanExtensionsKt.nullSafe(accessibilityEnabled);
    }
}
