/*
 * Converts a LoyaltyUserNextTierWS into a LoyaltyUserNextTierDB through the INSTANCE singleton. A
 * null input gives a DB object from the no-argument constructor instead of null.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.loyalty;

import com.pelvarel.mobileapp.webservice.models.LoyaltyUserNextTierWS;

public final class LoyaltyUserNextTierTransactions {
    public static final LoyaltyUserNextTierTransactions INSTANCE = new LoyaltyUserNextTierTransactions();

    private LoyaltyUserNextTierTransactions() {
    }

    public final LoyaltyUserNextTierDB convertFromWS(LoyaltyUserNextTierWS receivedModel) {
        if (null == receivedModel) {
            return new LoyaltyUserNextTierDB();
        }

        // Min value, max value and title are passed in the order the three-argument constructor
        // takes them.
        return new LoyaltyUserNextTierDB(receivedModel.getMin_value(),
                receivedModel.getMax_value(), receivedModel.getTitle());
    }
}
