/*
 * Repository that passes Bazaarvoice statistics and review queries straight to the injected data
 * source, so callers depend on this class rather than on the SDK-backed source. Both methods
 * suspend until the source returns, and any exception it throws reaches the caller unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.data

import com.bazaarvoice.bvandroidsdk.ProductDisplayPageResponse
import com.bazaarvoice.bvandroidsdk.ReviewResponse
import com.pelvarel.mobileapp.universalapplication.data.sources.BVConversationsDataSource

class BVConversationsRepository(
    private val bvConversationsDataSource: BVConversationsDataSource
) {

    /**
     * Fetch product statistics from Bazaarvoice.
     */
    suspend fun fetchReviewStatisticsByProductId(productId: String): ProductDisplayPageResponse {
        return bvConversationsDataSource.fetchReviewStatisticsByProductId(productId)
    }

    /**
     * Fetch product reviews from Bazaarvoice.
     */
    suspend fun fetchReviewsByProductId(productId: String, limit: Int, offset: Int): ReviewResponse {
        // limit and offset are passed on without checks.
        return bvConversationsDataSource.fetchReviewsByProductId(productId, limit, offset)
    }

}
