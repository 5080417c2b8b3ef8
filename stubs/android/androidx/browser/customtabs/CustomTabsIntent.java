// Stand-in for androidx.browser Custom Tabs (an AAR not on Maven Central): an ACTION_VIEW intent with the Custom Tabs extras.
package androidx.browser.customtabs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Setters write the Custom Tabs extras straight into one ACTION_VIEW intent.
 */
public final class CustomTabsIntent {
    public static final int COLOR_SCHEME_DARK = 2;

    public final Intent intent;
    public final Bundle startAnimationBundle;

    private CustomTabsIntent(Intent intent) {
        this.intent = intent;
        this.startAnimationBundle = null;
    }

    public static final class Builder {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        public Builder() {
            intent.putExtra("android.support.customtabs.extra.SESSION", (Bundle) null);
        }

        public Builder setShowTitle(boolean showTitle) {
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", showTitle ? 1 : 0);
            return this;
        }

        /**
         * The colorScheme argument is ignored here, unlike the library, which keeps colour
         * parameters per scheme.
         */
        public Builder setColorSchemeParams(int colorScheme, CustomTabColorSchemeParams params) {
            if (params.toolbarColor != null) intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", params.toolbarColor);
            return this;
        }

        public Builder setCloseButtonIcon(Bitmap icon) {
            intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", icon);
            return this;
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(intent);
        }
    }
}
