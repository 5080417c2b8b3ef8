package com.twilio.verify.models;

/**
 * ChallengeList marker interface. All ChallengeList should implement this interface.
 */
public interface ChallengeList {
}
