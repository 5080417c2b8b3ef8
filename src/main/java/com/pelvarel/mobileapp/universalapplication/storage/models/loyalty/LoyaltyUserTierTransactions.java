/*
 * Builds a LoyaltyUserTierDB from a LoyaltyUserTierWS. The current and next levels go to their own
 * converters, and three scalar values are copied as they are. A null input returns an empty
 * LoyaltyUserTierDB.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.loyalty;

import com.pelvarel.mobileapp.webservice.models.LoyaltyUserTierWS;

public final class LoyaltyUserTierTransactions {
    public static final LoyaltyUserTierTransactions INSTANCE = new LoyaltyUserTierTransactions();

    private LoyaltyUserTierTransactions() {
    }

    public final LoyaltyUserTierDB convertFromWS(LoyaltyUserTierWS receivedModel) {
        if (null == receivedModel) {
            return new LoyaltyUserTierDB();
        }

        // Neither nested converter returns null, so a missing level still becomes an empty tier
        // object.
        return new LoyaltyUserTierDB(LoyaltyUserCurrentTierTransactions.INSTANCE.convertFromWS(receivedModel.getCurrent_level()),
                LoyaltyUserNextTierTransactions.INSTANCE.convertFromWS(receivedModel.getNext_level()),
                receivedModel.getScore_needed_to_reach(),
                receivedModel.getScore_needed_to_maintain(),
                receivedModel.getDays_until_expiration_date());
    }
}
