// Stands in for a class of the Twilio Verify Android SDK (an AAR outside Maven Central, whose
// service is a sign-in back end); only the members the app calls.
package com.twilio.verify.models;

/**
 * Asks to approve a challenge of a factor. The int is the merged-class id the callers pass along;
 * it selects nothing.
 */
public final class UpdatePushChallengePayload {
    public final String factorSid;
    public final String challengeSid;

    public UpdatePushChallengePayload(int classId, String factorSid, String challengeSid) {
        this.factorSid = factorSid;
        this.challengeSid = challengeSid;
    }
}
