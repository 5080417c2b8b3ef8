/*
 * Pairs the cart screen's View and Presenter: the presenter takes cart actions such as removing,
 * editing or refreshing entries, PayPal updates and Klarna lookups, and answers through View calls
 * carrying an updated cart, an error message, loyalty data or pay-with section changes. Both sides
 * build on BaseContract, and the outer class implements it too.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore;

import androidx.annotation.StringRes;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.storage.models.checkout.CCorePaymentMethod;
import com.pelvarel.mobileapp.webservice.models.CCoreCartEditItemWS;
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemsWS;
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS;
import com.pelvarel.mobileapp.webservice.models.FLXLoyaltyRewards;
import com.pelvarel.mobileapp.webservice.models.FlxLoyaltyWallet;
import com.pelvarel.mobileapp.webservice.models.KlarnaLearnMoreRequestWS;
import com.pelvarel.mobileapp.webservice.models.KlarnaLearnMoreResponseWS;
import com.pelvarel.mobileapp.webservice.models.PaypalResponseWS;

import java.util.List;

public final class CartCoreContract implements BaseContract {

    public interface View extends BaseContract.View {

        void showProgressDialogWithMessage(@StringRes int messageRes);

        /**
         * Receives the chosen payment method that checkout should start with.
         */
        void goToCheckout(CCorePaymentMethod ePaymentMethod);

        void updateCartUI(CCoreCartWS ccoreCartWS);

        void showErrorView(String errorMessage);

        void showItemRemovedSnackBar();

        void setKlarnaLearnMore(KlarnaLearnMoreResponseWS url);

        void showInternationalWarningDialog();

        /**
         * The boolean flag decides whether the shimmer loading card is shown.
         */
        void showShimmerLoadingCard(boolean shimmerLoader);

        void updateFlxSection(FlxLoyaltyWallet response, FLXLoyaltyRewards responseRewards, CCoreCartWS ccoreCartWS);

        void showEmptyCart();

        void showPayWithSection();

        /**
         * Works per payment type string, paired with hidePaymentForPayWithSection: a type is shown
         * with an amount or hidden by the same key.
         */
        void showPaymentForPayWithSection(String paymentType, double amount);

        void hidePaymentForPayWithSection(String paymentType);
    }

    public interface Presenter extends BaseContract.Presenter {

        /**
         * Takes the cart entry together with a separate guid string.
         */
        void removeCartItem(CCoreCartItemsWS ccoreCartItemsWS, String guid);

        void editCCoreCartEntryForDelivery(CCoreCartEditItemWS ccoreCartEditItemWS);

        void clearCountDownTimer();

        /**
         * The PayPal response passed in is named for the flag about non-international items.
         */
        void updateCartToPaypal(PaypalResponseWS flagForNonInternationalItemsResponse);

        void getUpdatedCart();

        void getKlarnaLearnMoreURL(KlarnaLearnMoreRequestWS klarnaLearnMoreRequestWS);

        /**
         * Gets the eligible payment type strings and the cart amount, and the same type strings
         * key the View's show and hide pay-with calls.
         */
        void showHideEligiblePaymentsInPayWithSection(List<String> eligiblePaymentTypes, double cartAmount);
    }
}
