/*
 * Wraps one page of order details and its pagination metadata for GenericPaginationWS.
 */
package com.pelvarel.mobileapp.webservice.models

class MyOrderPaginatedResponseWS(
        override var pagination: PaginationWS?,
        var orders: List<OrderDetailsWS>
        ) : GenericPaginationWS<OrderDetailsWS>() {

    override val modelType get() = orders

    /**
     * Defaults to 5 when pagination or its pageSize is null.
     */
    override val pageSize: Int get() {
        return pagination?.pageSize?.toInt() ?: 5
    }

    override val nextPageIndex: Int get() {
        return pagination?.nextPageIndex ?: 0
    }

}
