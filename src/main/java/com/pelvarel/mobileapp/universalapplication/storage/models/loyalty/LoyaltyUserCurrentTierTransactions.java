/*
 * Converts a LoyaltyUserCurrentTierWS into a LoyaltyUserCurrentTierDB through the INSTANCE
 * singleton. A null input gives a DB object from the no-argument constructor instead of null.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.loyalty;

import com.pelvarel.mobileapp.webservice.models.LoyaltyUserCurrentTierWS;

public final class LoyaltyUserCurrentTierTransactions {
    public static final LoyaltyUserCurrentTierTransactions INSTANCE = new LoyaltyUserCurrentTierTransactions();

    private LoyaltyUserCurrentTierTransactions() {
    }

    public final LoyaltyUserCurrentTierDB convertFromWS(LoyaltyUserCurrentTierWS receivedModel) {
        if (null == receivedModel) {
            return new LoyaltyUserCurrentTierDB();
        }

        // Max value goes first and title second, matching the two-argument constructor.
        return new LoyaltyUserCurrentTierDB(receivedModel.getMax_value(),
                receivedModel.getTitle());
    }
}
