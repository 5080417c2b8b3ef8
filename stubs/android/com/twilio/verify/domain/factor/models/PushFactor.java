// Stands in for a class of the Twilio Verify Android SDK (an AAR outside Maven Central, whose
// service is a sign-in back end); only the members the app calls.
package com.twilio.verify.domain.factor.models;

import com.twilio.verify.models.Factor;

public final class PushFactor implements Factor {
    public final String sid;
    public final String identity;

    public PushFactor(String sid, String identity) {
        this.sid = sid;
        this.identity = identity;
    }
}
