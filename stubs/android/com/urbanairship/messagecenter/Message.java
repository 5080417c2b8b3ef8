// Stand-in for the Airship push SDK's message center (an AAR that needs the Airship servers and Google/Firebase messaging, not usable here): one inbox message, kept on the device.
package com.urbanairship.messagecenter;

import android.os.Bundle;
import java.util.Date;

public class Message {
    private final String messageId;
    private final String title;
    private final Bundle extras;
    private final Date sentDate;
    private boolean unreadClient = true;
    private boolean deleted;

    public Message(String messageId, String title, Bundle extras, Date sentDate) {
        this.messageId = messageId;
        this.title = title;
        this.extras = extras == null ? new Bundle() : extras;
        this.sentDate = sentDate;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    /** The message's custom key-value data. */
    public Bundle getExtras() {
        return extras;
    }

    public Date getSentDate() {
        return sentDate;
    }

    /** True until the message is marked read on this device. */
    public boolean getUnreadClient() {
        return unreadClient;
    }

    void markRead() {
        unreadClient = false;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
