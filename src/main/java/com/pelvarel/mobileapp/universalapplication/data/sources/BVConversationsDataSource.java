package com.pelvarel.mobileapp.universalapplication.data.sources;

import com.bazaarvoice.bvandroidsdk.ProductDisplayPageResponse;
import com.bazaarvoice.bvandroidsdk.ReviewResponse;

import kotlin.coroutines.Continuation;

/**
 * Coroutine-style suspend functions exposed to Java: each takes a Continuation and returns either
 * the result or a suspension marker.
 */
public interface BVConversationsDataSource {
    /**
     * Offset and limit page through the reviews of one product.
     */
    Object fetchReviewsByProductId(String productId,
                                   int offset,
                                   int limit,
                                   Continuation<? super ReviewResponse> c);
    Object fetchReviewStatisticsByProductId(String productId,
                                            Continuation<? super ProductDisplayPageResponse> c);
}
