package com.twilio.verify.models;

/**
 * Challenge marker interface. All Challenges should implement this interface.
 */
public interface Challenge {
    String getSid();

    String getFactorSid();

    ChallengeStatus getStatus();
}
