/*
 * RecyclerView adapter that lists reviews from a Bazaarvoice ReviewResponse, keeping only rated
 * reviews that have a title and a text. Each row is inflated from the widgets module's
 * view_product_review layout, and its views are looked up once in ViewHolder. onBindViewHolder
 * then fills the stars, nickname, relative age, title, comment and a recommend icon with its text.
 * It also sets content descriptions built by filling string templates through formatWithMap. A
 * null context leaves every string-based field null.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reviewpage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bazaarvoice.bvandroidsdk.Review
import com.bazaarvoice.bvandroidsdk.ReviewResponse
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.utils.isBlankOrNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.widgets.RatingStarsView
import com.pelvarel.mobileapp.widgets.R as WidgetsR

class ReviewsAdapter(
    val context: Context?,
    response: ReviewResponse?
) : RecyclerView.Adapter<ReviewsAdapter.ViewHolder>() {

    // Keep only reviews that have a rating, a title and a text
    private val reviewFilteredItems: List<Review>? = response?.results?.filter { review ->
        review.rating != null && review.title.isNotNullOrBlank() && review.reviewText.isNotNullOrBlank()
    }

    /**
     * Views are found once per inflated row and reused on every rebind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val reviewContainer: ConstraintLayout = view.findViewById(WidgetsR.id.cl_review)
        val ratingStarsView: RatingStarsView = view.findViewById(WidgetsR.id.rating_stars_view)
        val userNameView: AppCompatTextView = view.findViewById(WidgetsR.id.user_name_view)
        val ageReviewView: AppCompatTextView = view.findViewById(WidgetsR.id.age_review_view)
        val reviewTitleView: AppCompatTextView = view.findViewById(WidgetsR.id.review_title_view)
        val reviewCommentView: AppCompatTextView = view.findViewById(WidgetsR.id.review_comment_view)
        val recommendedIconView: AppCompatImageView = view.findViewById(WidgetsR.id.recommend_icon_view)
        val recommendedTextView: AppCompatTextView = view.findViewById(WidgetsR.id.recommend_description_view)
        val dotSeparator: AppCompatImageView = view.findViewById(WidgetsR.id.dot_separator_view)
    }

    /**
     * Counts the filtered reviews, not all of response.results; checkForNull covers the case where
     * the response or its results is null.
     */
    override fun getItemCount() = reviewFilteredItems?.size.checkForNull()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes the filtered list, so it lines up with getItemCount.
        val item = reviewFilteredItems?.get(position)

        // Content descriptions for reviews
        if (reviewFilteredItems?.isEmpty() == true) {
            // The template gets the rating as text under its key, e.g. a
            // rating of 4 gives "4".
            holder.reviewContainer.contentDescription = context?.getString(R.string.native_shopping_pdp_reviews_zero_count_a11y)?.let {
                it.formatWithMap(mapOf("averageOverallRating" to item?.rating?.toString()))
            }
        } else {
            // Uses the same rating key as the empty case, filled into the regular reviews
            // template.
            holder.reviewContainer.contentDescription = context?.getString(R.string.native_shopping_pdp_reviews_a11y)?.let {
                it.formatWithMap(mapOf("averageOverallRating" to item?.rating?.toString()))
            }
        }

        // Falls back to 0 stars without an item or rating; the filter already drops unrated
        // reviews.
        holder.ratingStarsView.averageRating = item?.rating?.toFloat() ?: 0f
        holder.userNameView.text = item?.userNickname

        holder.userNameView.contentDescription = context?.getString(R.string.native_shopping_pdp_reviews_reviewed_by_a11y)?.let {
            it.formatWithMap(mapOf("reviewedBy" to item?.userNickname))
        }

        item?.submissionDate?.let {
            // relativeStringFromToday turns the submission date into an age measured from today.
            holder.ageReviewView.text = TimeUtils.relativeStringFromToday(it)
        }



        holder.reviewTitleView.text = item?.title
        holder.reviewCommentView.text = item?.reviewText

        // The dot sits between name and date, so it shows only when both exist: a nickname "Sam"
        // with no submission date hides it.
        val hasNickname = !item?.userNickname.isBlankOrNull()
        // A null date gives a null string here, which counts as no date.
        val hasDate = !item?.submissionDate?.toString().isBlankOrNull()

        if (hasNickname && hasDate) {
            holder.dotSeparator.visibility = View.VISIBLE
        } else {
            holder.dotSeparator.visibility = View.GONE
        }

        // Anything but an explicit true, including null, shows the thumbs-down icon and the
        // not-recommended text.
        if (item?.recommended == true) {
            holder.recommendedIconView.setBackgroundResource(WidgetsR.drawable.ic_thumbs_up)
            holder.recommendedTextView.text = context?.getString(R.string.product_reviews_recommend)
        } else {
            holder.recommendedIconView.setBackgroundResource(WidgetsR.drawable.ic_thumbs_down)
            holder.recommendedTextView.text = context?.getString(R.string.product_reviews_not_recommend)
        }
    }

    /**
     * Inflated without attaching, since RecyclerView attaches its rows itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                WidgetsR.layout.view_product_review, viewGroup, false
            )
        )
    }
}
