// Stands in for a class of the Twilio Verify Android SDK (an AAR outside Maven Central, whose
// service is a sign-in back end); only the members the app calls.
package com.twilio.verify.models;

/** The details shown with a challenge; the app reads none of them. */
public final class ChallengeDetails {
}
