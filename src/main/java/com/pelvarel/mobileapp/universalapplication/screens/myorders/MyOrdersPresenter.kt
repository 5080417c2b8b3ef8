/*
 * Presenter for the orders screen, fetching signed-in order history, order details by number, and
 * a guest order status by number and email. Each fetch shows a progress dialog before the request
 * and dismisses it first in both callbacks. On success, groupStatus rewrites every line item's
 * itemGroupStatus from its raw itemStatus code to a display label, in place, before the result
 * reaches the view. Failures on the details and status paths go to handleWebError, and failures on
 * the history path go to an error card.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myorders

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.utils.isOrdersExperienceEnabled
import com.pelvarel.mobileapp.webservice.models.OrderActivityItemWS
import com.pelvarel.mobileapp.webservice.models.OrderDetailsWS
import com.pelvarel.mobileapp.webservice.models.OrderHistoryWS
import com.pelvarel.mobileapp.webservice.models.OrderStatusWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class MyOrdersPresenter(
    application: Application,
    view: MyOrdersContract.View
) : BasePresenter<MyOrdersContract.View>(application), MyOrdersContract.Presenter {

    init {
        // Runs at construction, so the view is registered before any fetch method calls view.
        setView(view, this)
    }

    /**
     * Mutates the line items it is given and returns nothing, so callers must pass the same
     * objects they later hand to the view; activities with null lineItems are skipped.
     */
    private fun groupStatus(list: List<OrderActivityItemWS>) {
        for (item in list) {
            for (itemLineItem in item.lineItems ?: emptyList()) {
                // A known code maps to a localized string; for example, "CREATED" shows the
                // submitted label rather than a created one.
                when (itemLineItem.itemStatus) {
                    "CREATED" -> {
                        itemLineItem.itemGroupStatus = applicationContext.getString(R.string.my_orders_item_status_submitted)
                    }
                    "SUBMITTED",
                    "ACTIVATION_FAILED",
                    "ASSIGNMENT_FAILED",
                    "SUBMIT_FAILED",
                    -> {
                        // All four of these codes, the failures included, share the processing
                        // label.
                        itemLineItem.itemGroupStatus = applicationContext.getString(R.string.my_orders_item_status_processing)
                    }
                    "ACTIVATED" -> {
                        itemLineItem.itemGroupStatus = applicationContext.getString(R.string.my_orders_item_status_gift_card_activated)
                    }
                    "CANCEL_INITIATED" -> {
                        itemLineItem.itemGroupStatus = applicationContext.getString(R.string.my_orders_item_status_cancellation_requested)
                    }
                    "ASSIGNED" -> {
                        itemLineItem.itemGroupStatus = applicationContext.getString(R.string.my_orders_item_status_gift_card_processing)
                    }
                    "FULFILLED" -> {
                        itemLineItem.itemGroupStatus = applicationContext.getString(R.string.my_orders_item_status_gift_card_issued)
                    }
                    "SHIPPED" -> {
                        itemLineItem.itemGroupStatus = applicationContext.getString(R.string.my_orders_item_status_package_shipped)
                    }
                    "PICKED" -> {
                        itemLineItem.itemGroupStatus = applicationContext.getString(R.string.my_orders_item_status_ready_for_pick_up)
                    }
                    "PICKED_BY_CUST" -> {
                        itemLineItem.itemGroupStatus = applicationContext.getString(R.string.my_orders_item_status_package_picked_up)
                    }
                    "CANCELLED" -> {
                        // This and the CANCEL_INITIATED label are the two strings
                        // MyOrdersItemAdapter colours red.
                        itemLineItem.itemGroupStatus = applicationContext.getString(R.string.my_orders_order_status_cancelled)
                    }
                    else -> {
                        // Any code not listed here is shown as the raw code text itself.
                        itemLineItem.itemGroupStatus = itemLineItem.itemStatus
                    }
                }
            }
        }
    }

    override fun getOrderDetails(orderNumber: String) {
        // The dialog text is the same for this path and getOrderStatus.
        view.showProgressDialogWithMessage(applicationContext.getString(R.string.my_orders_retrieving_order_details))
        UserWebService.getOrderDetails(applicationContext, orderNumber, applicationContext.isOrdersExperienceEnabled(), object : CallFinishedCallback<OrderDetailsWS> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                handleWebError(error, false)
            }

            override fun onSuccess(result: OrderDetailsWS) {
                view.dismissProgressDialog()
                // Wraps the detail line items in one synthetic activity so the list-based
                // groupStatus can be reused; it must run before goToOrderDetails so the view
                // receives labelled items.
                groupStatus(listOf(OrderActivityItemWS(lineItems = result.lineItems)))
                view.goToOrderDetails(result)
            }
        })
    }

    override fun getOrderHistory() {
        // Without authentication no request is made and the view switches to the order status form
        // instead.
        if (WebService.isAuthenticated(applicationContext)) {
            view.showProgressDialogWithMessage(applicationContext.getString(R.string.my_orders_retrieving_orders))
            UserWebService.postOrderHistory(applicationContext, applicationContext.isOrdersExperienceEnabled(), object : CallFinishedCallback<OrderHistoryWS> {
                override fun onFailure(error: WebServiceError) {
                    view.dismissProgressDialog()
                    // If the error has no display message, no card is shown and the dialog is only
                    // dismissed; the second argument passes whether the error carries the type
                    // "unexpected_error".
                    error.displayMessage()?.let {
                        view.showErrorCard(
                            it,
                            error.containsType("unexpected_error")
                        )
                    }
                }

                override fun onSuccess(result: OrderHistoryWS) {
                    view.dismissProgressDialog()
                    // A null activities list and an empty one both end in showEmptyView; the
                    // customer email is set only when there is at least one activity.
                    result.activities?.let {
                        if (it.isNotEmpty()) {
                            view.setUserEmail(result.customerInfo?.email)
                            groupStatus(it)
                            view.showMyOrderHistory(it)
                        } else {
                            view.showEmptyView()
                        }
                    } ?: view.showEmptyView()
                }
            })
        } else {
            view.showMyOrderStatusView()
        }
    }

    /**
     * Guest path: the order number and email go to the service together as one OrderStatusWS body.
     */
    override fun getOrderStatus(orderNumber: String, emailAddress: String) {
        view.showProgressDialogWithMessage(applicationContext.getString(R.string.my_orders_retrieving_order_details))
        UserWebService.getOrderStatus(applicationContext, OrderStatusWS(orderNumber, emailAddress), applicationContext.isOrdersExperienceEnabled(), object : CallFinishedCallback<OrderDetailsWS> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                handleWebError(error, false)
            }

            override fun onSuccess(result: OrderDetailsWS) {
                view.dismissProgressDialog()
                // The email shown comes from the caller's input, not from the response, unlike
                // getOrderHistory, which reads customerInfo.
                view.setUserEmail(emailAddress)
                groupStatus(listOf(OrderActivityItemWS(lineItems = result.lineItems)))
                view.goToOrderDetails(result)
            }
        })
    }
}
