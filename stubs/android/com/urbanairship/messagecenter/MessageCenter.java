// Stand-in for the Airship push SDK's message center (an AAR that needs the Airship servers and Google/Firebase messaging, not usable here): the message-center singleton that owns the inbox.
package com.urbanairship.messagecenter;

public class MessageCenter {
    private static final MessageCenter SHARED = new MessageCenter();
    private final Inbox inbox = new Inbox();

    public static MessageCenter shared() {
        return SHARED;
    }

    public Inbox getInbox() {
        return inbox;
    }
}
