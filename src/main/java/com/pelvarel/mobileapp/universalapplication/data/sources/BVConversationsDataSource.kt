package com.pelvarel.mobileapp.universalapplication.data.sources

import com.bazaarvoice.bvandroidsdk.ProductDisplayPageResponse
import com.bazaarvoice.bvandroidsdk.ReviewResponse

/**
 * Suspend functions: each takes a Continuation and returns either the result or a suspension
 * marker.
 */
interface BVConversationsDataSource {
    /**
     * Offset and limit page through the reviews of one product.
     */
    suspend fun fetchReviewsByProductId(productId: String,
                                        offset: Int,
                                        limit: Int): ReviewResponse
    suspend fun fetchReviewStatisticsByProductId(productId: String): ProductDisplayPageResponse
}
