package com.twilio.verify.models;

import java.util.List;

/**
 * ChallengeList marker interface. All ChallengeList should implement this interface.
 */
public interface ChallengeList {
    List<? extends Challenge> getChallenges();
}
