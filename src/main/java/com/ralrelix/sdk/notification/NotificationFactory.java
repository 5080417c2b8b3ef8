/*
 * Gathers what notification building needs: the given context, the app's icon resource id, a
 * NotificationManager from the holder's context and a Random.
 */
package com.ralrelix.sdk.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.ralrelix.sdk.l.AppContextHolder;
import com.ralrelix.sdk.logging.LoggerWrapper;

import java.util.Random;

public final class NotificationFactory {
    public static final LoggerWrapper logger = new LoggerWrapper(NotificationFactory.class.getName());
    public final Context context;
    public final int icon;
    public NotificationChannelManager notifier;
    public final NotificationManager manager;
    public final Random random = new Random();

    public NotificationFactory(Context context2, AppContextHolder appContextHolder) {
        this.context = context2;
        // The resource id of the application's icon, or 0 when the application sets none.
        this.icon = context2.getApplicationInfo().icon;
        logger.getClass();
        this.manager = (NotificationManager) appContextHolder.context.getSystemService("notification");
    }
}
