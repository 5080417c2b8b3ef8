/*
 * Maps an AddressWS from the web service onto a new AddressDB through the shared INSTANCE
 * singleton. A null input yields an AddressDB built with all sixteen arguments null, never a null
 * reference.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.address;

import com.pelvarel.mobileapp.webservice.models.AddressWS;

/**
 * Converts address web service models into database models.
 */
public final class AddressTransactions {
    public static final AddressTransactions INSTANCE = new AddressTransactions();

    private AddressTransactions() {
    }

    public final AddressDB convertFromWS(AddressWS receivedModel) {
        if (null == receivedModel) {
            // Every field at its default (null)
            return new AddressDB(null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null);
        }
        // Values are copied by position, so their order must match the AddressDB constructor. The
        // second, third, sixth and eleventh arguments have no WS source and are always null.
        return new AddressDB(receivedModel.getId(), null, null,
                receivedModel.getFirstName(), receivedModel.getLastName(), null, receivedModel.getLine1(),
                receivedModel.getLine2(), receivedModel.getPhone(), receivedModel.getTown(), null,
                receivedModel.getPostalCode(), receivedModel.getDefaultAddress(), receivedModel.getShippingAddress(),
                receivedModel.getVisibleInAddressBook(), receivedModel.isFPO());
    }
}
