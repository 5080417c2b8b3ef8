/*
 * Declares the revamped My Account contract. It adds preferred-store behaviour through
 * PreferredStoreBaseContract on the view and PreferredStorePresenter on the presenter. Besides the
 * profile, loyalty and navigation members, the presenter fetches the latest order since a date and
 * an order's details. The view shows empty orders, renders latest order items, or opens order
 * details. Analytics events are sent through four presenter methods.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myaccount.revamp;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB;
import com.pelvarel.mobileapp.universalapplication.utils.PreferredStoreBaseContract;
import com.pelvarel.mobileapp.universalapplication.utils.PreferredStorePresenter;
import com.pelvarel.mobileapp.webservice.models.LineItemWS;
import com.pelvarel.mobileapp.webservice.models.OrderDetailsWS;

import java.util.List;
import java.util.Map;

public interface MyAccountRevampContract {

    /**
     * Extends both the base view and the preferred-store view, so an implementation must satisfy
     * both interfaces.
     */
    interface View extends BaseContract.View, PreferredStoreBaseContract.PreferredStoreBaseView {

        void showSignOutConfirmation();

        void startDefault();

        void startMyOrdersActivity();

        void startPreferencesActivity();

        void startAppSettingsActivity();

        void startEditProfileActivity();

        void startSignInActivity();

        void startCreateAccountActivity();

        void navigateToDashboard();

        void showUserProfileData(UserDB user, LoyaltyInfoDB loyaltyInfo);

        void hideUserProfile();

        void showLoyaltyData(UserDB user, LoyaltyInfoDB loyaltyInfo);

        void showJoinFLXWebView(String joinFLX);

        void onLoyaltyValidateNowClicked(UserDB user);

        void onLearnMoreClicked();

        void navigateToLoyaltyDashboard();

        /**
         * Offers a web-view route to the dashboard beside the native one declared above.
         */
        void navigateToLoyaltyDashboardWebView();

        void showCreateAccountWebView(String createAflxAccount);

        void showMenuClickedPosition();

        void startJoinFLXNowActivity(UserDB user);

        void showEmptyOrders();

        /**
         * Receives order items grouped in a map keyed by String, with a wildcard list type so any
         * List of LineItemWS can be passed, plus the order's date and id as strings.
         */
        void loadLatestOrderItems(Map<String, ? extends List<LineItemWS>> latestOrderItems, String orderDate, String orderId);

        /**
         * Carries the web-service order details together with a separate message string.
         */
        void goToOrderDetails(OrderDetailsWS orderDetailsWS, String orderMessage);
    }

    /**
     * Extends both the base presenter and PreferredStorePresenter, so an implementation must
     * satisfy both interfaces.
     */
    interface Presenter extends BaseContract.Presenter, PreferredStorePresenter {

        void loadUserProfileData();

        void getCartCount();

        void performSignOut();

        void getLoyaltyInfo(UserDB initialUser);

        void navigateToEditProfile();

        void onItemClickSuccess(int position);

        void navigateToMenuPosition();

        void sendFLXDashboardEventAnalytic();

        void sendShowFLXEventAnalytic();

        void sendGuestCreateAccountEventAnalytic();

        void sendJoinFLXMyAccountEventAnalytic();

        /**
         * Takes the cutoff date as a String, so its format is set by the implementation.
         */
        void getLatestOrder(String pastMonthDate);

        /**
         * The orderMessage here matches the second argument of the view's goToOrderDetails.
         */
        void getOrderDetails(String orderId, String orderMessage);

    }

}
