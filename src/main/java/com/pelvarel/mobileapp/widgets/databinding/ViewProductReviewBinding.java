/*
 * Gives typed access to the views of view_product_review, including a RatingStarsView from the
 * widgets package. bind checks eight child ids in a fixed order and treats the root
 * ConstraintLayout as clReview. It builds the binding only when all eight are found. The inflate
 * overloads create the layout and delegate to bind, so every instance has all nine public fields
 * non-null.
 */
package com.pelvarel.mobileapp.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.widgets.R;
import com.pelvarel.mobileapp.widgets.RatingStarsView;

public final class ViewProductReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ageReviewView;

  /**
   * The root view itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clReview;

  @NonNull
  public final AppCompatImageView dotSeparatorView;

  @NonNull
  public final RatingStarsView ratingStarsView;

  @NonNull
  public final AppCompatTextView recommendDescriptionView;

  @NonNull
  public final AppCompatImageView recommendIconView;

  @NonNull
  public final AppCompatTextView reviewCommentView;

  @NonNull
  public final AppCompatTextView reviewTitleView;

  @NonNull
  public final AppCompatTextView userNameView;

  /**
   * Private, so instances come only from bind, after each view has been checked.
   */
  private ViewProductReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ageReviewView, @NonNull ConstraintLayout clReview,
      @NonNull AppCompatImageView dotSeparatorView, @NonNull RatingStarsView ratingStarsView,
      @NonNull AppCompatTextView recommendDescriptionView,
      @NonNull AppCompatImageView recommendIconView, @NonNull AppCompatTextView reviewCommentView,
      @NonNull AppCompatTextView reviewTitleView, @NonNull AppCompatTextView userNameView) {
    this.rootView = rootView;
    this.ageReviewView = ageReviewView;
    this.clReview = clReview;
    this.dotSeparatorView = dotSeparatorView;
    this.ratingStarsView = ratingStarsView;
    this.recommendDescriptionView = recommendDescriptionView;
    this.recommendIconView = recommendIconView;
    this.reviewCommentView = reviewCommentView;
    this.reviewTitleView = reviewTitleView;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default layout params and stays unattached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root and parent only shapes its
    // layout params; attaching happens explicitly next.
    View root = inflater.inflate(R.layout.view_product_review, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; the one-argument overload never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which view the error names. For example, if both review_title_view
    // and user_name_view are absent, the break happens at review_title_view and the message names
    // it.
    missingId: {
      id = R.id.age_review_view;
      AppCompatTextView ageReviewView = ViewBindings.findChildViewById(rootView, id);
      if (ageReviewView == null) {
        break missingId;
      }

      // The cast runs after the age_review_view lookup, so a root of the wrong type throws
      // ClassCastException only when that first view was found.
      ConstraintLayout clReview = (ConstraintLayout) rootView;

      id = R.id.dot_separator_view;
      AppCompatImageView dotSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (dotSeparatorView == null) {
        break missingId;
      }

      id = R.id.rating_stars_view;
      // The result is cast to RatingStarsView on assignment. A view with this id but another class
      // throws ClassCastException instead of taking the missing-view path.
      RatingStarsView ratingStarsView = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarsView == null) {
        break missingId;
      }

      id = R.id.recommend_description_view;
      AppCompatTextView recommendDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (recommendDescriptionView == null) {
        break missingId;
      }

      id = R.id.recommend_icon_view;
      AppCompatImageView recommendIconView = ViewBindings.findChildViewById(rootView, id);
      if (recommendIconView == null) {
        break missingId;
      }

      id = R.id.review_comment_view;
      AppCompatTextView reviewCommentView = ViewBindings.findChildViewById(rootView, id);
      if (reviewCommentView == null) {
        break missingId;
      }

      id = R.id.review_title_view;
      AppCompatTextView reviewTitleView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitleView == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      AppCompatTextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and clReview are one object.
      return new ViewProductReviewBinding((ConstraintLayout) rootView, ageReviewView, clReview,
          dotSeparatorView, ratingStarsView, recommendDescriptionView, recommendIconView,
          reviewCommentView, reviewTitleView, userNameView);
    }
    // Converts the id left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
