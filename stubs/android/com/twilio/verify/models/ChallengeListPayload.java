// Stands in for a class of the Twilio Verify Android SDK (an AAR outside Maven Central, whose
// service is a sign-in back end); only the members the app calls.
package com.twilio.verify.models;

/** Asks for the challenges of a factor, at most pageSize of them. */
public final class ChallengeListPayload {
    public final String factorSid;
    public final int pageSize;

    public ChallengeListPayload(String factorSid, int pageSize) {
        this.factorSid = factorSid;
        this.pageSize = pageSize;
    }
}
