/*
 * Binds the onboarding container layout, a ConstraintLayout root holding a ViewPager2, a
 * LinearLayout, a ScrollView, a button and a nested ConstraintLayout, to typed fields. inflate
 * builds the view tree and passes its root to bind. bind resolves each child by id and either
 * returns a fully populated binding or throws. The root is stored privately for getRoot and also
 * publicly as clRootOnboardingLaunchReservation.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnBoardingLaunchReservationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonOkGotIt;

  @NonNull
  public final ConstraintLayout clBottomContent;

  @NonNull
  public final ConstraintLayout clRootOnboardingLaunchReservation;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final ScrollView nestedScrollOnBoarding;

  @NonNull
  public final ViewPager2 vpOnboarding;

  /**
   * Private, so only bind builds instances, after all five child lookups have succeeded.
   */
  private FragmentOnBoardingLaunchReservationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonOkGotIt, @NonNull ConstraintLayout clBottomContent,
      @NonNull ConstraintLayout clRootOnboardingLaunchReservation, @NonNull LinearLayout llDots,
      @NonNull ScrollView nestedScrollOnBoarding, @NonNull ViewPager2 vpOnboarding) {
    this.rootView = rootView;
    this.buttonOkGotIt = buttonOkGotIt;
    this.clBottomContent = clBottomContent;
    this.clRootOnboardingLaunchReservation = clRootOnboardingLaunchReservation;
    this.llDots = llDots;
    this.nestedScrollOnBoarding = nestedScrollOnBoarding;
    this.vpOnboarding = vpOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingLaunchReservationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingLaunchReservationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done by addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_boarding_launch_reservation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingLaunchReservationLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_ok_got_it;
      AppCompatButton buttonOkGotIt = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonOkGotIt == null) {
        break missingId;
      }

      id = R.id.cl_bottom_content;
      ConstraintLayout clBottomContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottomContent == null) {
        break missingId;
      }

      // Uses the root itself, so no lookup can fail here; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      ConstraintLayout clRootOnboardingLaunchReservation = (ConstraintLayout) rootView;

      id = R.id.ll_dots;
      LinearLayout llDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.nested_scroll_on_boarding;
      ScrollView nestedScrollOnBoarding = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollOnBoarding == null) {
        break missingId;
      }

      id = R.id.vp_onboarding;
      // The view under this id must be a ViewPager2 or a subclass, or the cast throws instead of
      // reporting a missing view.
      ViewPager2 vpOnboarding = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpOnboarding == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root goes in twice, as the private
      // root and as clRootOnboardingLaunchReservation.
      return new FragmentOnBoardingLaunchReservationLayoutBinding((ConstraintLayout) rootView,
          buttonOkGotIt, clBottomContent, clRootOnboardingLaunchReservation, llDots,
          nestedScrollOnBoarding, vpOnboarding);
    }
    // After a break, id names the lookup that failed; for example, if ll_dots is absent,
    // button_ok_got_it and cl_bottom_content have passed and the message names ll_dots.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
