package com.pelvarel.mobileapp.webservice.models

/**
 * A page of results that the paging lists can ask for the next page of.
 */
abstract class GenericPaginationWS<T> {
    abstract var pagination: PaginationWS?
    abstract val modelType: List<T>?
    abstract val pageSize: Int
    abstract val nextPageIndex: Int
}
