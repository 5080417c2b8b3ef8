/*
 * Contract for address suggestions built on ValidateEuropeAddressWS: the presenter fetches
 * suggestions for an address model and resolves a choice given as a string, matching what
 * AddressClickListener delivers. The view shows the suggestion list and fills in the resolved
 * model's data.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressverification.europe;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.ValidateEuropeAddressWS;

import java.util.List;

public interface AddressSuggestionsContract {

    interface View extends BaseContract.View {
        void displayAddressSuggestions(List<ValidateEuropeAddressWS> addressSuggestions);

        void fillInAddressData(ValidateEuropeAddressWS validateEuropeAddressWS);
    }

    interface Presenter extends BaseContract.Presenter {
        void getSuggestedAddresses(ValidateEuropeAddressWS addressWS);

        void getSelectedAddress(String address);
    }
}
