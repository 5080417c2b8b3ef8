/*
 * Converts a VIPPriceWS into a VIPPriceDB through the INSTANCE singleton. A null input returns an
 * empty VIPPriceDB, never null.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.vip;

import com.pelvarel.mobileapp.webservice.models.VIPPriceWS;

public final class VIPTransactions {
    public static final VIPTransactions INSTANCE = new VIPTransactions();

    private VIPTransactions() {
    }

    public final VIPPriceDB convertFromWS(VIPPriceWS receivedModel) {
        if (null == receivedModel) {
            return new VIPPriceDB();
        }

        // Argument order follows the VIPPriceDB constructor: currency, formatted text, then value.
        return new VIPPriceDB(receivedModel.getCurrencyIso(),
                receivedModel.getFormattedValue(),
                receivedModel.getValue());
    }
}
