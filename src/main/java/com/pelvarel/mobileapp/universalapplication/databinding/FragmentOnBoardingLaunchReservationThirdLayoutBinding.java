/*
 * Binds the third onboarding page layout, whose root is a ScrollView, to typed fields for its
 * title, body, several text views and four divider views. inflate creates the layout and passes
 * the root to bind; a caller may also bind a root it already has. bind finds each child once, in a
 * fixed order, and throws at the first one that is absent. The root is held as rootView behind
 * getRoot and as the public scrollView field. The divider fields are plain Views, so for them bind
 * checks only that a view with the id exists.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnBoardingLaunchReservationThirdLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clTopContent;

  /**
   * Typed as plain View, so any view class under this id satisfies bind and no cast is involved.
   */
  @NonNull
  public final View firstViewDivider;

  @NonNull
  public final View fourthViewDivider;

  @NonNull
  public final AppCompatTextView onboardingThirdBody;

  @NonNull
  public final AppCompatTextView onboardingThirdTitle;

  /**
   * Not found by id: bind assigns the root cast to ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View secondViewDivider;

  @NonNull
  public final AppCompatTextView textViewLostDesc;

  @NonNull
  public final AppCompatTextView textViewOrderOneLostTitle;

  @NonNull
  public final AppCompatTextView textViewOrderOneWaitlistTitle;

  @NonNull
  public final AppCompatTextView textViewOrderOneWinTitle;

  @NonNull
  public final AppCompatTextView textViewOrderTwo;

  @NonNull
  public final AppCompatTextView textViewWaitlistDesc;

  @NonNull
  public final View thirdViewDivider;

  /**
   * Private, so instances come only from bind. Many parameters share the type AppCompatTextView or
   * View, so a caller passing them in the wrong order would still compile; bind relies on this
   * order.
   */
  private FragmentOnBoardingLaunchReservationThirdLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clTopContent, @NonNull View firstViewDivider,
      @NonNull View fourthViewDivider, @NonNull AppCompatTextView onboardingThirdBody,
      @NonNull AppCompatTextView onboardingThirdTitle, @NonNull ScrollView scrollView,
      @NonNull View secondViewDivider, @NonNull AppCompatTextView textViewLostDesc,
      @NonNull AppCompatTextView textViewOrderOneLostTitle,
      @NonNull AppCompatTextView textViewOrderOneWaitlistTitle,
      @NonNull AppCompatTextView textViewOrderOneWinTitle,
      @NonNull AppCompatTextView textViewOrderTwo,
      @NonNull AppCompatTextView textViewWaitlistDesc, @NonNull View thirdViewDivider) {
    this.rootView = rootView;
    this.clTopContent = clTopContent;
    this.firstViewDivider = firstViewDivider;
    this.fourthViewDivider = fourthViewDivider;
    this.onboardingThirdBody = onboardingThirdBody;
    this.onboardingThirdTitle = onboardingThirdTitle;
    this.scrollView = scrollView;
    this.secondViewDivider = secondViewDivider;
    this.textViewLostDesc = textViewLostDesc;
    this.textViewOrderOneLostTitle = textViewOrderOneLostTitle;
    this.textViewOrderOneWaitlistTitle = textViewOrderOneWaitlistTitle;
    this.textViewOrderOneWinTitle = textViewOrderOneWinTitle;
    this.textViewOrderTwo = textViewOrderTwo;
    this.textViewWaitlistDesc = textViewWaitlistDesc;
    this.thirdViewDivider = thirdViewDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingLaunchReservationThirdLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingLaunchReservationThirdLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the next step, where a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_boarding_launch_reservation_third_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingLaunchReservationThirdLayoutBinding bind(
      @NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Eleven child lookups run in this order and stop at the first miss, so only the earliest
      // missing id in this sequence is reported, even if later ones are absent too.
      id = R.id.cl_top_content;
      // A view under this id that is not a ConstraintLayout makes the cast throw
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clTopContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopContent == null) {
        break missingId;
      }

      id = R.id.first_view_divider;
      // No cast follows, so this lookup checks only that a view with the id is present.
      View firstViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstViewDivider == null) {
        break missingId;
      }

      id = R.id.fourth_view_divider;
      View fourthViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthViewDivider == null) {
        break missingId;
      }

      id = R.id.onboarding_third_body;
      AppCompatTextView onboardingThirdBody = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingThirdBody == null) {
        break missingId;
      }

      id = R.id.onboarding_third_title;
      AppCompatTextView onboardingThirdTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingThirdTitle == null) {
        break missingId;
      }

      // Uses the root directly without updating id; a root that is not a ScrollView throws
      // ClassCastException here, and no break can follow this step.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.second_view_divider;
      View secondViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondViewDivider == null) {
        break missingId;
      }

      id = R.id.text_view_lost_desc;
      AppCompatTextView textViewLostDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewLostDesc == null) {
        break missingId;
      }

      id = R.id.text_view_order_one_lost_title;
      AppCompatTextView textViewOrderOneLostTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderOneLostTitle == null) {
        break missingId;
      }

      id = R.id.text_view_order_one_waitlist_title;
      AppCompatTextView textViewOrderOneWaitlistTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderOneWaitlistTitle == null) {
        break missingId;
      }

      id = R.id.text_view_order_one_win_title;
      AppCompatTextView textViewOrderOneWinTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderOneWinTitle == null) {
        break missingId;
      }

      id = R.id.text_view_order_two;
      AppCompatTextView textViewOrderTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderTwo == null) {
        break missingId;
      }

      id = R.id.text_view_waitlist_desc;
      AppCompatTextView textViewWaitlistDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewWaitlistDesc == null) {
        break missingId;
      }

      id = R.id.third_view_divider;
      View thirdViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdViewDivider == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter list exactly, because
      // swapping two same-typed arguments would still compile but put views in the wrong fields.
      return new FragmentOnBoardingLaunchReservationThirdLayoutBinding((ScrollView) rootView,
          clTopContent, firstViewDivider, fourthViewDivider, onboardingThirdBody,
          onboardingThirdTitle, scrollView, secondViewDivider, textViewLostDesc,
          textViewOrderOneLostTitle, textViewOrderOneWaitlistTitle, textViewOrderOneWinTitle,
          textViewOrderTwo, textViewWaitlistDesc, thirdViewDivider);
    }
    // After a break, id holds the last id tried; for example, if second_view_divider is missing,
    // the first five lookups have passed and the message names second_view_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
