package com.pelvarel.mobileapp.webservice.models

/**
 * Orders list is exposed as the model for the generic paging logic.
 */
class MyOrderPaginatedResponseWS(
        override var pagination: PaginationWS?,
        var orders: List<OrderDetailsWS>
        ) : GenericPaginationWS<OrderDetailsWS>() {

    override fun getModelType() = orders

    override fun getPageSize(): Int {
        // Falls back to a page size of 5 when pagination or pageSize is absent.
        return pagination?.pageSize?.toInt() ?: 5
    }

    override fun getNextPageIndex(): Int {
        // Missing pagination yields index 0.
        return pagination?.nextPageIndex ?: 0
    }

}
