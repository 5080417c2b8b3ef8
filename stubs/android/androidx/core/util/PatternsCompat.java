// Stand-in for androidx.core.util.PatternsCompat (AndroidX core, an AAR on Google's Maven repository only).
// The e-mail pattern is the platform's own android.util.Patterns.EMAIL_ADDRESS.
package androidx.core.util;

import java.util.regex.Pattern;

public final class PatternsCompat {
    public static final Pattern EMAIL_ADDRESS = android.util.Patterns.EMAIL_ADDRESS;

    private PatternsCompat() {
    }
}
