/*
 * Contract for adding a gift card: the presenter submits the gift card request, and the view shows
 * a progress dialog from a string resource and then receives the updated cart.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.giftcards;

import androidx.annotation.StringRes;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddGiftCardWS;
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS;

public final class AddGiftCardContract {

    public interface View extends BaseContract.View {

        void showProgressDialogWithMessage(@StringRes int messageRes);

        void updateCart(CCoreCartWS ccoreCartWS);
    }

    public interface Presenter extends BaseContract.Presenter {

        void addGiftCard(CCoreCartAddGiftCardWS ccoreCartAddGiftCardWS);

        /**
         * Takes the selected payment type string to report with the applied gift card analytics.
         */
        void sendGiftCardAppliedAnalytics(String selectedPaymentType);
    }
}
