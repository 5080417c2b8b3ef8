/*
 * Holds one push challenge in public fields behind the Challenge getters. The constructor stores
 * the sid, factor sid, status, signature fields and response exactly as passed, and the getters
 * return those fields unchanged.
 */
package com.twilio.verify.domain.challenge.models;

import com.twilio.verify.domain.factor.models.PushFactor;
import com.twilio.verify.models.Challenge;
import com.twilio.verify.models.ChallengeDetails;
import com.twilio.verify.models.ChallengeStatus;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Concrete {@link Challenge} object related to push factor.
 */
public final class FactorChallenge implements Challenge {
    // region VARIABLES
    public final ChallengeStatus status;
    public final List<String> signatureFields;
    public final JSONObject response;
    public final String sid;
    public final String factorSid;
    /**
     * The only non-final field. The constructor never sets it, so it stays null until something
     * assigns it after construction.
     */
    public PushFactor factor;

    // endregion
    public FactorChallenge(String sid,
                    ChallengeDetails challengeDetails,
                    String factorSid,
                    ChallengeStatus challengeStatus,
                    Date expirationDate,
                    Date createdDate,
                    Date updatedDate,
                    List<String> signatureFields,
                    JSONObject response) {
        this.sid = sid;
        this.factorSid = factorSid;
        this.status = challengeStatus;
        this.signatureFields = signatureFields;
        this.response = response;
    }

    @Override
    public String getSid() {
        return sid;
    }

    @Override
    public String getFactorSid() {
        return factorSid;
    }

    @Override
    public ChallengeStatus getStatus() {
        return status;
    }
}
