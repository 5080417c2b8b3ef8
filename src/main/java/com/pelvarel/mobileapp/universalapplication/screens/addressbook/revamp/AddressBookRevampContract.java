/*
 * Presenter and view contract built on BaseContract for managing saved addresses. The presenter
 * loads all address data, adds or edits from a list, updates a record by id with an
 * UpdateAddressWS payload, deletes by id and takes request and result codes. The view shows the
 * list, a form for one address, responses to update and delete, and empty, saved, edited and
 * maximum-count states.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressbook.revamp;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.AddressListWS;
import com.pelvarel.mobileapp.webservice.models.AddressWS;
import com.pelvarel.mobileapp.webservice.models.UpdateAddressWS;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class AddressBookRevampContract {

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

       /**
        * Takes a concrete ArrayList, while addEditNewAddressBook accepts any List.
        */
       void showAddressBookList(ArrayList<AddressWS> addressList);

       void showAddEditAddressBookForm(AddressWS addressWS);

       void showEmptyAddressBook();

       void showSuccessfullySavedMessage();

       void updateAddressResponse(AddressWS collateItemWS);

       /**
        * Unit holds no value, so being called is the whole signal.
        */
       void deleteAddressResponse(Unit unit);

       void showSuccessfullyEditedMessage();

       void showMaximumWarningAddressBook();
   }

}
