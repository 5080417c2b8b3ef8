// Stand-in for the Airship push SDK (an AAR that needs Google/Firebase messaging and the push servers, not usable here): the app's notification channels by id.
package com.urbanairship.push.notifications;

import com.urbanairship.PendingResult;
import java.util.HashMap;
import java.util.Map;

public class NotificationChannelRegistry {
    private final Map<String, NotificationChannelCompat> channels = new HashMap<>();

    public void createNotificationChannel(NotificationChannelCompat channel) {
        channels.put(channel.getId(), channel);
    }

    public PendingResult<NotificationChannelCompat> getNotificationChannel(String id) {
        return new PendingResult<>(channels.get(id));
    }
}
