// Stand-in for the Airship push SDK (an AAR that needs Google/Firebase messaging and the push servers, not usable here): push settings and listeners; no push arrives here.
package com.urbanairship.push;

import com.urbanairship.PreferenceDataStore;
import com.urbanairship.push.notifications.AirshipNotificationProvider;
import com.urbanairship.push.notifications.NotificationChannelRegistry;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps push settings, a data store, a channel registry and listener lists in memory; setters only
 * store values, user notifications start off, and nothing here calls any listener.
 */
public class PushManager {
    private final PreferenceDataStore preferenceDataStore = new PreferenceDataStore();
    private final NotificationChannelRegistry notificationChannelRegistry = new NotificationChannelRegistry();
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private final List<PushTokenListener> pushTokenListeners = new CopyOnWriteArrayList<>();
    private NotificationListener notificationListener;
    private AirshipNotificationProvider notificationProvider;
    private boolean userNotificationsEnabled;

    public PreferenceDataStore getPreferenceDataStore() {
        return preferenceDataStore;
    }

    public NotificationChannelRegistry getNotificationChannelRegistry() {
        return notificationChannelRegistry;
    }

    public boolean isUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public AirshipNotificationProvider getNotificationProvider() {
        return notificationProvider;
    }

    public void setNotificationProvider(AirshipNotificationProvider provider) {
        notificationProvider = provider;
    }

    public List<PushListener> getPushListeners() {
        return pushListeners;
    }

    public List<PushTokenListener> getPushTokenListeners() {
        return pushTokenListeners;
    }

    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }
}
