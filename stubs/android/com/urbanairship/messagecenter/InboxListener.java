// Stand-in for the Airship push SDK's message center (an AAR that needs the Airship servers and Google/Firebase messaging, not usable here): the inbox change callback.
package com.urbanairship.messagecenter;

public interface InboxListener {
    void onInboxUpdated();
}
