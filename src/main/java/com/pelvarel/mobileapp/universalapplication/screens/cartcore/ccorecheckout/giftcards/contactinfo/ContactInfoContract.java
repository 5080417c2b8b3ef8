/*
 * Contract for guest contact info in gift card checkout: the presenter saves the guest user model
 * and the view receives the updated cart.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.giftcards.contactinfo;

import androidx.annotation.StringRes;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.CCoreCartUserWS;
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS;

public interface ContactInfoContract {

    /**
     * Members of an interface are implicitly public and static, so View and Presenter can be used
     * outside this package without a modifier.
     */
    interface View extends BaseContract.View {

        void showProgressDialogWithMessage(@StringRes int messageRes);

        void updateCart(CCoreCartWS ccoreCartWS);

    }

    interface Presenter extends BaseContract.Presenter {

        void saveGuestUserContactInfo(CCoreCartUserWS ccoreCartUserWS);
    }
}
