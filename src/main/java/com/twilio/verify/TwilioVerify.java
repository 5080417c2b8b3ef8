/*
 * Declares the push-factor operations: creating, verifying, listing and deleting factors, and
 * listing, fetching and updating their challenges. Every method reports its outcome through a
 * success callback or an error callback that receives an Exception, instead of a return value. The
 * nested Builder holds an Android Context and builds the client from it, returning a
 * TwilioVerifyManager as the implementation.
 */
package com.twilio.verify;

import android.content.Context;

import com.twilio.verify.models.Challenge;
import com.twilio.verify.models.ChallengeList;
import com.twilio.verify.models.ChallengeListPayload;
import com.twilio.verify.models.Factor;
import com.twilio.verify.models.PushFactorPayload;
import com.twilio.verify.models.UpdatePushChallengePayload;
import com.twilio.verify.models.VerifyPushFactorPayload;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Push-factor verification: factors and their challenges. Each call answers through one of its
 * two callbacks.
 */
public interface TwilioVerify {

    void createFactor(PushFactorPayload factorPayload, Function1<? super Factor, Unit> success,
                      Function1<? super Exception, Unit> error);

    void verifyFactor(VerifyPushFactorPayload verifyFactorPayload, Function1<? super Factor, Unit> success,
                      Function1<? super Exception, Unit> error);

    void getAllFactors(Function1<? super List<? extends Factor>, Unit> success, Function1<? super Exception, Unit> error);

    /**
     * The success callback takes no argument, so a delete reports only that it finished.
     */
    void deleteFactor(String factorSid, Function0<Unit> success, Function1<? super Exception, Unit> error);

    void getAllChallenges(ChallengeListPayload challengeListPayload, Function1<? super ChallengeList, Unit> success,
                          Function1<? super Exception, Unit> error);

    void getChallenge(String challengeSid, String factorSid, Function1<? super Challenge, Unit> success,
                      Function1<? super Exception, Unit> error);

    /**
     * As with deleteFactor, success carries no value, and any failure goes to the error callback.
     */
    void updateChallenge(UpdatePushChallengePayload updateChallengePayload, Function0<Unit> success,
                         Function1<? super Exception, Unit> error);

    /**
     * Builds the client. The int is the merged-class id the callers pass along; it selects nothing.
     */
    final class Builder {
        private final Context context;

        public Builder(Context context, int classId) {
            this.context = context;
        }

        /**
         * Every call builds a new TwilioVerifyManager from the stored context, and no instance is
         * cached between calls.
         */
        public TwilioVerify build() {
            return new TwilioVerifyManager(context);
        }
    }
}
