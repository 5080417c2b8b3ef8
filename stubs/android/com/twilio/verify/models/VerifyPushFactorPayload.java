// Stands in for a class of the Twilio Verify Android SDK (an AAR outside Maven Central, whose
// service is a sign-in back end); only the members the app calls.
package com.twilio.verify.models;

/** Names the push factor to verify. */
public final class VerifyPushFactorPayload {
    public final String sid;

    public VerifyPushFactorPayload(String sid) {
        this.sid = sid;
    }
}
