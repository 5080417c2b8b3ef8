/*
 * Contract for loyalty rewards in the cart: the presenter applies reward coupons, tracks a
 * redeemed cash string and refreshes the cart, while the view shows wallet and rewards data, a
 * shimmer placeholder, toasts and the redeem bottom sheet.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccoreflxreward;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS;
import com.pelvarel.mobileapp.webservice.models.FLXLoyaltyRewards;
import com.pelvarel.mobileapp.webservice.models.FlxLoyaltyWallet;
import com.pelvarel.mobileapp.webservice.models.FlxRewardsCouponsWS;

public final class FLXRewardsContract {

    public interface View extends BaseContract.View {

        void updateFlxSection(FlxLoyaltyWallet response, FLXLoyaltyRewards responseRewards, CCoreCartWS ccoreCartWS);

        void showShimmerLoadingCard(boolean shimmerLoader);

        /**
         * Both toasts take an int resource id for their text.
         */
        void showSuccessToast(int resId);

        void showErrorToast(int resId);

        void showRedeemBottomSheet(FlxRewardsCouponsWS flxRewardsCouponsWS);

        void showRedeemedConfirmation(FlxRewardsCouponsWS flxRewardsCouponsWS);

        void closeRedeemBottomSheet();
    }

    public interface Presenter extends BaseContract.Presenter {

        /**
         * Paired with getFlxCashRedeemed, which returns a string of the same kind.
         */
        void setFlxCashRedeemed(String cashRedeemed);

        String getFlxCashRedeemed();

        void addRewardsCouponPayment(String reward);

        void getUpdatedCart();

        /**
         * Redeem steps: a reward click, then a cancel or a confirm for the same coupon, matched on
         * the View by showRedeemBottomSheet, closeRedeemBottomSheet and showRedeemedConfirmation.
         */
        void onRewardClicked(FlxRewardsCouponsWS flxRewardsCouponsWS);

        void onRedeemCancelled();

        void onRedeemConfirmed(FlxRewardsCouponsWS flxRewardsCouponsWS);

    }
}
