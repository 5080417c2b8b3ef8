/*
 * Fragment that shows a product's reviews in a RecyclerView. After its view is created it builds a
 * ReviewPresenter, reads the product id from its arguments under "review_product_id" and asks the
 * presenter for reviews. The presenter calls back updateReviews with the response, which is turned
 * into a ReviewsAdapter for the list.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reviewpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bazaarvoice.bvandroidsdk.ReviewResponse
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentProductReviewsBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment

class ProductReviewsFragment : BaseFragment(), ReviewsContract.ReviewsView {

    private var _binding: FragmentProductReviewsBinding? = null
    /**
     * Non-null only after onCreateView has inflated the layout, so it must not be read before
     * that.
     */
    private val binding: FragmentProductReviewsBinding get() = _binding!!

    private var adapter: ReviewsAdapter? = null

    private lateinit var presenter: ReviewsContract.ReviewsPresenter
    private var reviewProductId: String? = null

    companion object {
        var productId: String = ""
        fun newInstance(bundle: Bundle?): ProductReviewsFragment {
            return ProductReviewsFragment().apply {
                arguments = bundle

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProductReviewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is not kept here; its init hands this fragment to setView, and the
        // presenter field is assigned only through setPresenter, which must have run before
        // getReviews is called.
        application?.let { ReviewPresenter(it, this) }


        if (arguments != null) {
            if (arguments?.getString("review_product_id") != null) {
                arguments?.let { reviewProductId = it.getString("review_product_id") }
            }
        }

        // With no id in the arguments, toString turns null into the text "null", and that text is
        // what gets requested.
        presenter.getReviews(reviewProductId.toString())

    }


    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ReviewsContract.ReviewsPresenter
    }


    override fun updateReviews(reviews: ReviewResponse) {
        validatedActivity ?: return



        // A new adapter replaces the previous one on every update.
        adapter = ReviewsAdapter(context, reviews)

        binding.reviewList.apply {
            layoutManager = LinearLayoutManager(this@ProductReviewsFragment.context)
            adapter = this@ProductReviewsFragment.adapter
        }

    }
}
