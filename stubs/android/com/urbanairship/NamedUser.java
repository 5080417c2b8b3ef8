// Stand-in for the Airship push SDK (an AAR that needs Google/Firebase messaging and the push servers, not usable here): the user the device is associated with.
package com.urbanairship;

import com.urbanairship.contacts.Contact;

public class NamedUser {
    private final Contact contact = new Contact();

    public Contact getContact() {
        return contact;
    }
}
