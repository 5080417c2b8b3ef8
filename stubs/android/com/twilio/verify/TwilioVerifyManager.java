// Stands in for the Twilio Verify Android SDK's client and its service (an AAR outside Maven
// Central talking to a sign-in back end). Factors and challenges live in memory, shared by every
// client like the service's own store; a challenge is approved when asked. Callbacks run at once.
package com.twilio.verify;

import android.content.Context;

import com.twilio.verify.domain.challenge.models.FactorChallenge;
import com.twilio.verify.domain.challenge.models.FactorChallengeList;
import com.twilio.verify.domain.factor.models.PushFactor;
import com.twilio.verify.models.Challenge;
import com.twilio.verify.models.ChallengeList;
import com.twilio.verify.models.ChallengeListPayload;
import com.twilio.verify.models.ChallengeStatus;
import com.twilio.verify.models.Factor;
import com.twilio.verify.models.PushFactorPayload;
import com.twilio.verify.models.UpdatePushChallengePayload;
import com.twilio.verify.models.VerifyPushFactorPayload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TwilioVerifyManager implements TwilioVerify {
    private static final Map<String, PushFactor> FACTORS = new LinkedHashMap<>();
    private static final Map<String, FactorChallenge> CHALLENGES = new LinkedHashMap<>();

    TwilioVerifyManager(Context context) {
    }

    /** What the back end does through the service: issues a pending challenge for a factor. */
    public static synchronized String createChallenge(String factorSid) {
        String sid = "YC" + newSid();
        CHALLENGES.put(sid, challenge(sid, factorSid, ChallengeStatus.Pending));
        return sid;
    }

    /** What the back end asks the service: whether a factor exists (it was created and not deleted). */
    public static synchronized boolean hasFactor(String factorSid) {
        return FACTORS.containsKey(factorSid);
    }

    /** What the back end reads from the service: a challenge's status, null for one it never issued. */
    public static synchronized ChallengeStatus challengeStatus(String challengeSid) {
        FactorChallenge c = CHALLENGES.get(challengeSid);
        return c == null ? null : c.status;
    }

    @Override
    public void createFactor(PushFactorPayload payload, Function1<? super Factor, Unit> success,
                             Function1<? super Exception, Unit> error) {
        // Only a missing or empty token fails here; the SDK also decodes the token as a JWT and
        // fails on a malformed one.
        if (payload.accessToken == null || payload.accessToken.isEmpty()) {
            error.invoke(new IllegalArgumentException("Invalid access token"));
            return;
        }
        PushFactor factor = new PushFactor("YF" + newSid(), payload.identity);
        synchronized (TwilioVerifyManager.class) {
            FACTORS.put(factor.sid, factor);
        }
        success.invoke(factor);
    }

    @Override
    public void verifyFactor(VerifyPushFactorPayload payload, Function1<? super Factor, Unit> success,
                             Function1<? super Exception, Unit> error) {
        PushFactor factor = factor(payload.sid);
        // This only looks the factor up; the SDK also signs a verification with the factor's key
        // and sends it to the service.
        if (factor == null) error.invoke(new IllegalStateException("Factor not found: " + payload.sid));
        else success.invoke(factor);
    }

    @Override
    public void getAllFactors(Function1<? super List<? extends Factor>, Unit> success,
                              Function1<? super Exception, Unit> error) {
        List<PushFactor> factors;
        synchronized (TwilioVerifyManager.class) {
            factors = new ArrayList<>(FACTORS.values());
        }
        success.invoke(factors);
    }

    @Override
    public void deleteFactor(String factorSid, Function0<Unit> success, Function1<? super Exception, Unit> error) {
        PushFactor removed;
        synchronized (TwilioVerifyManager.class) {
            removed = FACTORS.remove(factorSid);
        }
        if (removed == null) error.invoke(new IllegalStateException("Factor not found: " + factorSid));
        else success.invoke();
    }

    /** Lists the factor's pending challenges, the ones there are to approve. */
    @Override
    public void getAllChallenges(ChallengeListPayload payload, Function1<? super ChallengeList, Unit> success,
                                 Function1<? super Exception, Unit> error) {
        if (factor(payload.factorSid) == null) {
            error.invoke(new IllegalStateException("Factor not found: " + payload.factorSid));
            return;
        }
        // Pending challenges only, capped at pageSize, with no next page; the SDK returns
        // challenges of every status, page by page.
        ArrayList<FactorChallenge> list = new ArrayList<>();
        synchronized (TwilioVerifyManager.class) {
            for (FactorChallenge c : CHALLENGES.values()) {
                if (list.size() < payload.pageSize && c.factorSid.equals(payload.factorSid)
                        && c.status == ChallengeStatus.Pending) {
                    list.add(c);
                }
            }
        }
        success.invoke(new FactorChallengeList(list, null));
    }

    @Override
    public void getChallenge(String challengeSid, String factorSid, Function1<? super Challenge, Unit> success,
                             Function1<? super Exception, Unit> error) {
        FactorChallenge c = challenge(challengeSid);
        if (c == null || !c.factorSid.equals(factorSid)) {
            error.invoke(new IllegalStateException("Challenge not found: " + challengeSid));
        } else {
            success.invoke(c);
        }
    }

    @Override
    public void updateChallenge(UpdatePushChallengePayload payload, Function0<Unit> success,
                                Function1<? super Exception, Unit> error) {
        FactorChallenge c = challenge(payload.challengeSid);
        if (c == null || !c.factorSid.equals(payload.factorSid) || c.status != ChallengeStatus.Pending) {
            error.invoke(new IllegalStateException("Challenge not pending: " + payload.challengeSid));
            return;
        }
        // The challenge turns Approved whatever status the payload asks for; the SDK sends the
        // requested approval or denial to the service.
        synchronized (TwilioVerifyManager.class) {
            CHALLENGES.put(c.sid, challenge(c.sid, c.factorSid, ChallengeStatus.Approved));
        }
        success.invoke();
    }

    private static synchronized PushFactor factor(String sid) {
        return FACTORS.get(sid);
    }

    private static synchronized FactorChallenge challenge(String sid) {
        return CHALLENGES.get(sid);
    }

    private static FactorChallenge challenge(String sid, String factorSid, ChallengeStatus status) {
        Date now = new Date();
        return new FactorChallenge(sid, null, factorSid, status, new Date(now.getTime() + 300_000L), now, now,
                Collections.<String>emptyList(), null);
    }

    private static String newSid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
