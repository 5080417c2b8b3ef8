/*
 * Requests the next page of the user's order history, using paging values carried by the previous
 * response.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context

import com.pelvarel.mobileapp.webservice.models.MyOrderPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class MyOrderWebService : WebService() {

    companion object {

        fun getNextPage(context: Context, orderPaginatedResponse: MyOrderPaginatedResponseWS, callback: CallFinishedCallback<MyOrderPaginatedResponseWS>) {
            // nextPageIndex and pageSize come from the response passed in, so callers must pass
            // the latest page to move forward.
            getInstance(context).requestInstance?.getOrderNextPageResults(orderPaginatedResponse.nextPageIndex, orderPaginatedResponse.pageSize)?.let { WebService.MyCall(it).enqueue(callback) }
        }

    }
}
