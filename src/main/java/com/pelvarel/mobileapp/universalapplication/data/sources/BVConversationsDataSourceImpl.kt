/*
 * Turns the callback-based Bazaarvoice Conversations client into suspend functions. Each method
 * first creates a callback that resumes the coroutine with the response or throws the
 * ConversationsException. It then builds an SDK request and submits it through loadAsync. No state
 * is shared between calls apart from the injected client.
 */
package com.pelvarel.mobileapp.universalapplication.data.sources

import com.bazaarvoice.bvandroidsdk.BVConversationsClient
import com.bazaarvoice.bvandroidsdk.ConversationsDisplayCallback
import com.bazaarvoice.bvandroidsdk.ConversationsException
import com.bazaarvoice.bvandroidsdk.PDPContentType
import com.bazaarvoice.bvandroidsdk.ProductDisplayPageRequest
import com.bazaarvoice.bvandroidsdk.ProductDisplayPageResponse
import com.bazaarvoice.bvandroidsdk.RelevancySortOrder
import com.bazaarvoice.bvandroidsdk.ReviewIncludeType
import com.bazaarvoice.bvandroidsdk.ReviewOptions
import com.bazaarvoice.bvandroidsdk.ReviewResponse
import com.bazaarvoice.bvandroidsdk.ReviewsRequest

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class BVConversationsDataSourceImpl(private val bvConversationsClient: BVConversationsClient) : BVConversationsDataSource {

    /**
     * Fetch product statistics from Bazaarvoice.
     */
    override suspend fun fetchReviewStatisticsByProductId(productId: String): ProductDisplayPageResponse {
        // The caller stays suspended until onSuccess or onFailure resumes the continuation. No
        // cancellation handler is registered, so cancelling the coroutine does not cancel the SDK
        // call.
        return suspendCancellableCoroutine { continuation ->
            val callback = object : ConversationsDisplayCallback<ProductDisplayPageResponse> {
                // Resuming with the exception makes this suspend function throw
                // ConversationsException in the caller.
                override fun onFailure(exception: ConversationsException) = with(continuation) {
                    resumeWithException(exception)
                }

                override fun onSuccess(response: ProductDisplayPageResponse) = with(continuation) {
                    resume(response)
                }
            }

            // Build the Conversations request
            val request = ProductDisplayPageRequest.Builder(productId)
                .addIncludeStatistics(PDPContentType.Reviews)
                .build()

            // Create and submit the call
            bvConversationsClient.prepareCall(request)?.loadAsync(callback)
        }
    }

    /**
     * Fetch product reviews from Bazaarvoice.
     */
    override suspend fun fetchReviewsByProductId(productId: String, limit: Int, offset: Int): ReviewResponse {
        // Uses the same suspend-and-callback pattern as the statistics fetch, with a different
        // request type.
        return suspendCancellableCoroutine { continuation ->
            val callback = object : ConversationsDisplayCallback<ReviewResponse> {
                override fun onFailure(exception: ConversationsException) = with(continuation) {
                    resumeWithException(exception)
                }

                override fun onSuccess(response: ReviewResponse) = with(continuation) {
                    resume(response)
                }
            }

            // Build the Conversations request
            val request = ReviewsRequest.Builder(productId, limit, offset)
                .addIncludeContent(ReviewIncludeType.PRODUCTS)
                .addSort(ReviewOptions.RelevancySort.Relevancy, RelevancySortOrder.A2)
                .build()

            // Create and submit the call
            bvConversationsClient.prepareCall(request)?.loadAsync(callback)
        }
    }

}
