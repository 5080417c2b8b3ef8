// Stands in for a class of the Twilio Verify Android SDK (an AAR outside Maven Central, whose
// service is a sign-in back end); only the members the app calls.
package com.twilio.verify.models;

/** What creating a push factor needs: the verify service, the user's identity and an access token. */
public final class PushFactorPayload {
    public final String serviceSid;
    public final String identity;
    public final String accessToken;

    public PushFactorPayload(String serviceSid, String identity, String accessToken) {
        this.serviceSid = serviceSid;
        this.identity = identity;
        this.accessToken = accessToken;
    }
}
