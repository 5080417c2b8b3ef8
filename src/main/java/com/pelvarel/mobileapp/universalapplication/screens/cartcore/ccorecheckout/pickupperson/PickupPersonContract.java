/*
 * Contract for the pickup person step: the presenter saves user details and the view shows
 * progress, then receives the updated cart.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.pickupperson;

import androidx.annotation.StringRes;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.CCoreCartUserWS;
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS;

public interface PickupPersonContract {

    interface View extends BaseContract.View {

        void showProgressDialogWithMessage(@StringRes int messageRes);

        void updateCart(CCoreCartWS ccoreCartWS);
    }


    interface Presenter extends BaseContract.Presenter {

        /**
         * Both save calls take the same user model; one saves guest user info, the other the
         * pickup person.
         */
        void saveGuestUserInfo(CCoreCartUserWS ccoreCartUserWS);

        void savePickupPerson(CCoreCartUserWS ccoreCartUserWS);
    }
}
