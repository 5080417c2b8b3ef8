// Stand-in for androidx.core.app.NotificationManagerCompat (androidx.core, an AAR not on Maven Central).
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
    private final NotificationManager manager;

    private NotificationManagerCompat(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public boolean areNotificationsEnabled() {
        // Needs API level 24, while AndroidX's areNotificationsEnabled also answers on earlier
        // levels.
        return manager.areNotificationsEnabled();
    }
}
