// Stand-in for the Airship push SDK (an AAR that needs Google/Firebase messaging and the push servers, not usable here): a notification channel's settings.
package com.urbanairship.push.notifications;

public class NotificationChannelCompat {
    private final String id;
    private final CharSequence name;
    private final int importance;
    private boolean shouldVibrate;

    public NotificationChannelCompat(String id, CharSequence name, int importance) {
        this.id = id;
        this.name = name;
        this.importance = importance;
    }

    public String getId() {
        return id;
    }

    public boolean getShouldVibrate() {
        return shouldVibrate;
    }

    public void setShouldVibrate(boolean shouldVibrate) {
        this.shouldVibrate = shouldVibrate;
    }
}
