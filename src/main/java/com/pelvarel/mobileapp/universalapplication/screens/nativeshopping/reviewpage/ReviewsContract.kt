package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reviewpage

import com.bazaarvoice.bvandroidsdk.ReviewResponse
import com.pelvarel.mobileapp.core.arch.BaseContract

/**
 * Groups the view and presenter interfaces of the product reviews screen.
 */
class ReviewsContract {

    interface ReviewsView : BaseContract.View {
        fun updateReviews(reviews: ReviewResponse)
    }

    interface ReviewsPresenter : BaseContract.Presenter {
        fun getReviews(productId: String)
    }
}
