/*
 * A scroll listener that calls onLoadMore when the last data row becomes visible, more pages
 * remain and the adapter is not already showing its loader. The page counters come from the
 * constructor and are only changed by resetNumberInPagination.
 */
package com.pelvarel.mobileapp.widgets

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginatedRecyclerViewScrollListener(
    layoutManager: LinearLayoutManager?,
    loadingAdapter: GenericPaginationAdapter<*>?,
    currentPage: Int, totalResults: Int, totalPages: Int
) : RecyclerView.OnScrollListener() {
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private var totalResults = 0

    private var currentPage = 0
    private var totalPages = 0
    private val adapter: GenericPaginationAdapter<*>?

    private fun isFinalPage(): Boolean {
        // Pages count from zero, so with 5 pages, page 4 is the last. After
        // resetNumberInPagination, totalResults is 0, so no further load is triggered.
        return currentPage == totalPages - 1 || totalResults == 0 || totalPages == 1
    }

    private val isLoadMoreNeedToBeTriggered: Boolean
        get() {
            // The layout manager must be a LinearLayoutManager passed in at construction, because
            // this lateinit field is read here. The target index is items.size - 1, the last data
            // row, not the loader row after it.
            return if (adapter != null && adapter.items != null && layoutManager != null
                && (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                == (adapter.items?.size!! - 1) && !isFinalPage() && !adapter.ismShowLoader()
            ) {
                true
            } else {
                false
            }
        }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)
        if (isLoadMoreNeedToBeTriggered) {
            onLoadMore()
        }
    }

    fun resetNumberInPagination() {
        currentPage = 0
        totalResults = 0
        totalPages = 0
    }

    init {
        if (layoutManager != null)
            this.layoutManager = layoutManager
        this.currentPage = currentPage
        this.totalResults = totalResults
        this.totalPages = totalPages
        adapter = loadingAdapter
    }

    abstract fun onLoadMore()

}
