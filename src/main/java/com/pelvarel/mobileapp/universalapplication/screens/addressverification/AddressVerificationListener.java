/*
 * Three callbacks for the outcomes of an address check: an accepted address, a response to open
 * address verification with, or an error message for a dialog.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressverification;

import com.pelvarel.mobileapp.webservice.models.VerificationAddressResponseWS;

public interface AddressVerificationListener {
    void onAddressAccepted(VerificationAddressResponseWS acceptedAddress);
    void goToAddressVerification(VerificationAddressResponseWS verifiedAddresses);
    void showAddressErrorDialog(String message);
}
