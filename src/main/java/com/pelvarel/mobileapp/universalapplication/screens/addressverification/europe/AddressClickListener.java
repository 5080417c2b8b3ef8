/*
 * Callback that receives a chosen address as a plain string rather than a model object.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressverification.europe;

public interface AddressClickListener {
    void onAddressSelected(String address);
}
