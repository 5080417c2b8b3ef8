/*
 * Binds the second onboarding page layout, whose root is a ScrollView, to typed fields for its
 * image, title, body and a further text view. A caller either inflates the layout, which then goes
 * through bind, or binds an existing root directly. bind looks up each child once in a fixed order
 * and stops at the first one that is absent by throwing. The root is kept both behind getRoot and
 * as the public scrollView field, so the two are always the same object.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnBoardingLaunchReservationSecondLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final AppCompatTextView onboardingSecondBody;

  @NonNull
  public final AppCompatImageView onboardingSecondImage;

  @NonNull
  public final AppCompatTextView onboardingSecondTitle;

  /**
   * Filled from the root by a cast, not found by id, so it can never be missing once the cast
   * succeeds.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewHeadStartDesc;

  /**
   * Private, so callers get instances only through bind or inflate.
   */
  private FragmentOnBoardingLaunchReservationSecondLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clTopContent, @NonNull AppCompatTextView onboardingSecondBody,
      @NonNull AppCompatImageView onboardingSecondImage,
      @NonNull AppCompatTextView onboardingSecondTitle, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView textViewHeadStartDesc) {
    this.rootView = rootView;
    this.clTopContent = clTopContent;
    this.onboardingSecondBody = onboardingSecondBody;
    this.onboardingSecondImage = onboardingSecondImage;
    this.onboardingSecondTitle = onboardingSecondTitle;
    this.scrollView = scrollView;
    this.textViewHeadStartDesc = textViewHeadStartDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingLaunchReservationSecondLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent: no parent layout params are built and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingLaunchReservationSecondLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call so the inflater only reads the parent's layout params;
    // a true flag below then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_on_boarding_launch_reservation_second_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingLaunchReservationSecondLayoutBinding bind(
      @NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks run in this order and halt at the first miss, so if both cl_top_content and
      // onboarding_second_body were absent, only cl_top_content would be reported.
      id = R.id.cl_top_content;
      ConstraintLayout clTopContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopContent == null) {
        break missingId;
      }

      id = R.id.onboarding_second_body;
      AppCompatTextView onboardingSecondBody = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingSecondBody == null) {
        break missingId;
      }

      id = R.id.onboarding_second_image;
      // Cast to AppCompatImageView; a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      AppCompatImageView onboardingSecondImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingSecondImage == null) {
        break missingId;
      }

      id = R.id.onboarding_second_title;
      AppCompatTextView onboardingSecondTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingSecondTitle == null) {
        break missingId;
      }

      // Uses the root directly without a lookup, so id is not updated; the cast throws
      // ClassCastException if the root is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.text_view_head_start_desc;
      AppCompatTextView textViewHeadStartDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadStartDesc == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is passed as both rootView and
      // scrollView.
      return new FragmentOnBoardingLaunchReservationSecondLayoutBinding((ScrollView) rootView,
          clTopContent, onboardingSecondBody, onboardingSecondImage, onboardingSecondTitle,
          scrollView, textViewHeadStartDesc);
    }
    // id holds the last id tried; for example, a missing text_view_head_start_desc lets the four
    // earlier lookups pass and the message then names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
