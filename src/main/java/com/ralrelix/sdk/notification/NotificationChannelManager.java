/*
 * Acts as a ValueSink and marks the channel ready once any value arrives under the
 * "Notification_Channel_ID" key; the value itself is not stored. It also gets the system
 * NotificationManager from the SDK container's context on first use and keeps it.
 */
package com.ralrelix.sdk.notification;

import android.app.NotificationManager;

import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.cache.ValueSink;
import com.ralrelix.sdk.logging.LoggerWrapper;

public final class NotificationChannelManager implements ValueSink {
    public static final LoggerWrapper logger = new LoggerWrapper(NotificationChannelManager.class.getName());
    public static final LoggerWrapper traceLogger = new LoggerWrapper(NotificationChannelManager.class.getName());
    public String channelId;
    public boolean channelReady;
    public NotificationManager manager;

    @Override
    public final synchronized void put(Object value, String key) {
        if ("Notification_Channel_ID".equals(key)) {
            this.channelReady = true;
        }
    }

    public final NotificationManager getNotificationManager() {
        // The lookup happens only on the first call; later calls return the stored instance.
        if (manager == null) {
            manager = (NotificationManager) SdkContainer.getInstance().contextHolder.context.getSystemService("notification");
        }
        return manager;
    }
}
