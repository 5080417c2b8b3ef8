/*
 * Declares the View and Presenter pair for a catalog request form. The Presenter loads regions for
 * a country, the signed-in user's info, saved addresses and a zip-code location, and submits the
 * request. The View receives region data, the user's email, an address list and zip-code results,
 * and can show an alert.
 */
package com.pelvarel.mobileapp.universalapplication.screens.catalogrequest;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB;
import com.pelvarel.mobileapp.webservice.models.AddressListWS;
import com.pelvarel.mobileapp.webservice.models.CountryWS;
import com.pelvarel.mobileapp.webservice.models.RegionWS;
import com.pelvarel.mobileapp.webservice.models.RegionsWS;
import com.pelvarel.mobileapp.webservice.models.ZipCodeResponseWS;
import com.pelvarel.mobileapp.webservice.models.ZipCodeWS;

/**
 * Interface contracts for CatalogRequestContract.
 */
public final class CatalogRequestContract {

    public interface View extends BaseContract.View {
        /**
         * Receives the region list together with a separately passed region that was last
         * selected.
         */
        void displayRegionData(RegionsWS regionData, RegionWS lastSelected);
        void populateEmail(UserDB userInfo);
        void updateAddress(AddressListWS info);
        void showAlertDialog();
        void getAddressLocationResponse(ZipCodeResponseWS response);
        /**
         * Takes no parameters, unlike getAddressLocationResponse, so no failure details reach the
         * view.
         */
        void updateFieldWhenAddressLocationFailed();
    }

    public interface Presenter extends BaseContract.Presenter {
        void getRegionData(CountryWS country, RegionWS lastSelected);
        /**
         * Every form field is a separate positional String, so callers must keep this exact
         * argument order; swapping two of them still compiles.
         */
        void updateCatalog(CountryWS country, boolean optin,String firstname, String lastname,String address1,
                           String address2,String address3,String city, String state,String zipcode,
                           String phone,String email,String quantity1,String quantity2,String quantity3);
        void getUserInfo();
        void getAddress();
        void getAddressLocation(ZipCodeWS zipCode);
    }
}
