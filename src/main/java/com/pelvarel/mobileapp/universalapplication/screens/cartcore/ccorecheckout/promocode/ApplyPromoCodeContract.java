/*
 * Contract for promo codes: the presenter applies a new code or swaps one code for another, and
 * the view receives the updated cart.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.promocode;

import androidx.annotation.StringRes;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS;

public interface ApplyPromoCodeContract {

    interface View extends BaseContract.View {

        void showProgressDialogWithMessage(@StringRes int messageRes);

        void updateCart(CCoreCartWS ccoreCartWS);
    }


    interface Presenter extends BaseContract.Presenter {

        void applyPromoCode(String promoCode);

        /**
         * Takes the applied code and its replacement as two plain strings.
         */
        void replacePromoCode(String oldPromoCode,String newPromo);
    }

}
