// Stand-in for androidx.core.util.PatternsCompat (androidx.core, an AAR not on Maven Central): the framework's
// e-mail address pattern.
package androidx.core.util;

import android.util.Patterns;
import java.util.regex.Pattern;

public final class PatternsCompat {
    public static final Pattern EMAIL_ADDRESS = Patterns.EMAIL_ADDRESS;

    private PatternsCompat() {
    }
}
