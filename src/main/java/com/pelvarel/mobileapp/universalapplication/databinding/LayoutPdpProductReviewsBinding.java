/*
 * Binds the views of a product reviews summary: the rating stars, the average, the total, the
 * title, an arrow, and the Barrier and Group used by the ConstraintLayout. The inflate overloads
 * create the tree and pass its root to bind, and bind checks each required id in turn, throwing
 * with the resource name of the first one missing. The root is cast to ConstraintLayout after the
 * barrier lookup, not before, and is then stored both as rootView and as clReviews.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.RatingStarsView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, through the private constructor.
 */
public final class LayoutPdpProductReviewsBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to clReviews.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierReviewsStars;

  /**
   * The root itself after the cast in bind, not a child looked up by id.
   */
  @NonNull
  public final ConstraintLayout clReviews;

  @NonNull
  public final Group groupReviews;

  @NonNull
  public final ImageView ivReviewsArrowRight;

  @NonNull
  public final RatingStarsView rsvReviewsRatingStars;

  @NonNull
  public final AppCompatTextView tvReviewsStarsAverage;

  @NonNull
  public final AppCompatTextView tvReviewsTitle;

  @NonNull
  public final AppCompatTextView tvReviewsTotal;

  /**
   * bind calls this only after every lookup has returned a view, so all arguments are non-null.
   */
  private LayoutPdpProductReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierReviewsStars, @NonNull ConstraintLayout clReviews,
      @NonNull Group groupReviews, @NonNull ImageView ivReviewsArrowRight,
      @NonNull RatingStarsView rsvReviewsRatingStars,
      @NonNull AppCompatTextView tvReviewsStarsAverage, @NonNull AppCompatTextView tvReviewsTitle,
      @NonNull AppCompatTextView tvReviewsTotal) {
    this.rootView = rootView;
    this.barrierReviewsStars = barrierReviewsStars;
    this.clReviews = clReviews;
    this.groupReviews = groupReviews;
    this.ivReviewsArrowRight = ivReviewsArrowRight;
    this.rsvReviewsRatingStars = rsvReviewsRatingStars;
    this.tvReviewsStarsAverage = tvReviewsStarsAverage;
    this.tvReviewsTitle = tvReviewsTitle;
    this.tvReviewsTotal = tvReviewsTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdpProductReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpProductReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so this returns the layout root for bind. A parent, if given, is
    // used only for its layout params.
    View root = inflater.inflate(R.layout.layout_pdp_product_reviews, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seven child ids below rootView, in order, and stops at the first one that is missing.
   */
  @NonNull
  public static LayoutPdpProductReviewsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Breaking out skips the return and reaches the throw, with id naming the failed lookup.
    missingId: {
      // Barrier and Group are ConstraintLayout helper views. They are children with ids, so they
      // are found and required in the same way as the visible views.
      id = R.id.barrier_reviews_stars;
      Barrier barrierReviewsStars = ViewBindings.findChildViewById(rootView, id);
      if (barrierReviewsStars == null) {
        break missingId;
      }

      // Cast only after the barrier lookup. A root of another type without barrier_reviews_stars
      // is reported as missing that id, not as a ClassCastException.
      ConstraintLayout clReviews = (ConstraintLayout) rootView;

      id = R.id.group_reviews;
      // The assignment casts the found view, so a view with this id that is not a Group throws a
      // ClassCastException rather than the missing-view exception.
      Group groupReviews = ViewBindings.findChildViewById(rootView, id);
      if (groupReviews == null) {
        break missingId;
      }

      id = R.id.iv_reviews_arrow_right;
      ImageView ivReviewsArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewsArrowRight == null) {
        break missingId;
      }

      id = R.id.rsv_reviews_rating_stars;
      RatingStarsView rsvReviewsRatingStars = ViewBindings.findChildViewById(rootView, id);
      if (rsvReviewsRatingStars == null) {
        break missingId;
      }

      id = R.id.tv_reviews_stars_average;
      AppCompatTextView tvReviewsStarsAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsStarsAverage == null) {
        break missingId;
      }

      id = R.id.tv_reviews_title;
      AppCompatTextView tvReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_reviews_total;
      AppCompatTextView tvReviewsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsTotal == null) {
        break missingId;
      }

      // Reached only when the barrier, the group and all five other children exist.
      return new LayoutPdpProductReviewsBinding((ConstraintLayout) rootView, barrierReviewsStars,
          clReviews, groupReviews, ivReviewsArrowRight, rsvReviewsRatingStars,
          tvReviewsStarsAverage, tvReviewsTitle, tvReviewsTotal);
    }
    // Converts id to a package:type/entry name, such as package:id/tv_reviews_total when the total
    // text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException whose message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
