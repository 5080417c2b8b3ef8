// Stand-in for the Airship push SDK (an AAR that needs Google/Firebase messaging and the push servers, not usable here): the contact the device belongs to.
package com.urbanairship.contacts;

public class Contact {
    private String namedUserId;

    public void identify(String externalId) {
        namedUserId = externalId;
    }

    public void reset() {
        namedUserId = null;
    }

    public String getNamedUserId() {
        return namedUserId;
    }
}
