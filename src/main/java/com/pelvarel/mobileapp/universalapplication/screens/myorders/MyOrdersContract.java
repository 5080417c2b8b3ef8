package com.pelvarel.mobileapp.universalapplication.screens.myorders;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.OrderActivityItemWS;
import com.pelvarel.mobileapp.webservice.models.OrderDetailsWS;

import java.util.List;

/**
 * Contract between the order history screen and its presenter: the signed-in history, the
 * details of one order, and the guest look-up by order number and e-mail.
 */
public interface MyOrdersContract {

    interface View extends BaseContract.View {

        void setUserEmail(String email);

        void showMyOrderHistory(List<OrderActivityItemWS> orders);

        void showEmptyView();

        /**
         * Shown to signed-out users: the look-up form by order number and e-mail.
         */
        void showMyOrderStatusView();

        void goToOrderDetails(OrderDetailsWS orderDetails);
    }

    interface Presenter extends BaseContract.Presenter {

        void getOrderHistory();

        void getOrderDetails(String orderNumber);

        void getOrderStatus(String orderNumber, String emailAddress);
    }
}
