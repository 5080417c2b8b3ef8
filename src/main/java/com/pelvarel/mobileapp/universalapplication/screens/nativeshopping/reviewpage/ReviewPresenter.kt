/*
 * Presenter that loads reviews for a product through a BVConversationsRepository backed by the
 * application's bvClient and hands non-empty results to the view. The view is registered with the
 * base presenter during construction.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reviewpage

import android.app.Application

import com.bazaarvoice.bvandroidsdk.ConversationsException
import com.pelvarel.mobileapp.universalapplication.MyApplication
import com.pelvarel.mobileapp.universalapplication.data.BVConversationsRepository
import com.pelvarel.mobileapp.universalapplication.data.sources.BVConversationsDataSource
import com.pelvarel.mobileapp.universalapplication.data.sources.BVConversationsDataSourceImpl
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@OptIn(DelicateCoroutinesApi::class)
class ReviewPresenter(application: Application, reviewView: ReviewsContract.ReviewsView) :
    BasePresenter<ReviewsContract.ReviewsView>(application),
    ReviewsContract.ReviewsPresenter {

    /**
     * The data source and the repository are both built on first use, at the first getReviews
     * call.
     */
    private val bvConversationsDataSource: BVConversationsDataSource by lazy {
        BVConversationsDataSourceImpl(MyApplication.get(this.applicationContext).bvClient)
    }
    private val bvConversationsRepository: BVConversationsRepository by lazy {
        BVConversationsRepository(bvConversationsDataSource)
    }

    override fun getReviews(productId: String) {
        // The coroutine runs on the main thread in GlobalScope, so it outlives the view;
        // updateReviews returns early on its own side when validatedActivity is null.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val reviews = bvConversationsRepository.fetchReviewsByProductId(productId, 100, 0)
                // An empty result or a ConversationsException leaves the view untouched.
                if (reviews.results.isNotEmpty()) {
                    view.updateReviews(reviews)
                }
            } catch (e: ConversationsException) {
            }
        }
    }

    init {
        setView(reviewView, this)
    }
}
