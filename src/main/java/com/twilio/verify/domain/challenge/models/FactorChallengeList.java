package com.twilio.verify.domain.challenge.models;

import com.twilio.verify.models.ChallengeList;

import java.util.ArrayList;

import org.soltavik.runtime.LevelResolver;

/**
 * Concrete {@link ChallengeList} object related to push factor.
 */
public final class FactorChallengeList implements ChallengeList {
    // region VARIABLES
    public final ArrayList<FactorChallenge> challenges;
    // endregion

    /**
     * List of FactorChallenge public constructor.
     *
     * @param challenges  list of {@link FactorChallenge}
     * @param gsonFactory gsonFactory instance.
     */
    public FactorChallengeList(ArrayList<FactorChallenge> challenges,
                               LevelResolver gsonFactory) {
        // The list is stored by reference, not copied, so later additions or removals by the
        // caller appear in challenges.
        this.challenges = challenges;
    }

    @Override
    public ArrayList<FactorChallenge> getChallenges() {
        return challenges;
    }
}
