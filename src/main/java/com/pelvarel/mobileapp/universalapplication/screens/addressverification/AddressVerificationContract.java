/*
 * The view adds nothing to BaseContract.View, so all the work sits in the presenter: turning an
 * AddressWS into a string, optionally without its country, and sending analytics for a save button
 * and a page view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressverification;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.AddressWS;

public interface AddressVerificationContract {

    interface View extends BaseContract.View {
    }

    interface Presenter extends BaseContract.Presenter {
        String formatAddress(AddressWS address, boolean hideCountry);

        void sendSaveButtonAnalyticsToAdobe(String buttonName);

        void sendPageViewAnalyticsToAdobe(String pageName);
    }
}
