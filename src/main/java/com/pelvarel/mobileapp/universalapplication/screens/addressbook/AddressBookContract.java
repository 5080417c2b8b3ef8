/*
 * Presenter and view contract for an address book screen built on BaseContract. The presenter
 * loads all addresses, adds or edits a list of them, updates and deletes by address id, and
 * receives request and result codes. The view gets either the whole AddressListWS or a plain list,
 * update and delete responses, and empty, saved, edited and maximum-count states.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressbook;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.AddressListWS;
import com.pelvarel.mobileapp.webservice.models.AddressWS;
import com.pelvarel.mobileapp.webservice.models.UpdateAddressWS;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class AddressBookContract {

    public interface Presenter extends BaseContract.Presenter {
        void loadAllAddressData();

        void addEditNewAddressBook(List<AddressWS> addressWS);

        void updateAddress(UpdateAddressWS updateAddressWS, String addressId);

        void deleteAddress(String addressId);

        void result(int requestCode, int resultCode);
    }

    public interface View extends BaseContract.View {
        void setAddressData(AddressListWS addressListWS);

        void setLoadingIndicator(boolean show);

        void showAddressBookList(ArrayList<AddressWS> addressList);

        void showAddEditAddressBookForm(AddressWS addressWS);

        void showEmptyAddressBook();

        void showSuccessfullySavedMessage();

        void updateAddressResponse(AddressWS collateItemWS);

        /**
         * kotlin.Unit carries no data, so the call itself is the entire message.
         */
        void deleteAddressResponse(Unit unit);

        void showSuccessfullyEditedMessage();

        void showMaximumWarningAddressBook();
    }

}
