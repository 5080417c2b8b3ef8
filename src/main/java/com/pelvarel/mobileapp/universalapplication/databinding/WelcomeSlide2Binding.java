/*
 * Gives typed access to the views of the welcome_slide_2 layout: the root ConstraintLayout, an
 * animation view, a nested ConstraintLayout, and two pairs of title and text views, each with a
 * _new counterpart. Instances come from inflate, which creates the view tree and hands it to bind,
 * or from bind directly on an existing root. bind checks every child in order and stops at the
 * first absent one, throwing with that child's resource name. Any binding that is returned
 * therefore holds a complete set of references.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class WelcomeSlide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLocationLayout;

  @NonNull
  public final LottieAnimationView locationAnimationView;

  @NonNull
  public final ConstraintLayout svOnboardingSlideLocation;

  @NonNull
  public final AppCompatTextView tvLocationText;

  @NonNull
  public final AppCompatTextView tvLocationTextNew;

  @NonNull
  public final AppCompatTextView tvLocationTitle;

  @NonNull
  public final AppCompatTextView tvLocationTitleNew;

  /**
   * Private, and called only at the end of bind once all seven references have been confirmed
   * present.
   */
  private WelcomeSlide2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLocationLayout,
      @NonNull LottieAnimationView locationAnimationView,
      @NonNull ConstraintLayout svOnboardingSlideLocation, @NonNull AppCompatTextView tvLocationText,
      @NonNull AppCompatTextView tvLocationTextNew, @NonNull AppCompatTextView tvLocationTitle,
      @NonNull AppCompatTextView tvLocationTitleNew) {
    this.rootView = rootView;
    this.clLocationLayout = clLocationLayout;
    this.locationAnimationView = locationAnimationView;
    this.svOnboardingSlideLocation = svOnboardingSlideLocation;
    this.tvLocationText = tvLocationText;
    this.tvLocationTextNew = tvLocationTextNew;
    this.tvLocationTitle = tvLocationTitle;
    this.tvLocationTitleNew = tvLocationTitleNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root stays detached, and the caller adds getRoot() to a
   * container later.
   */
  @NonNull
  public static WelcomeSlide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws on the addView call, so a parent is required in
   * that case.
   */
  @NonNull
  public static WelcomeSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that the returned view is this layout's root and not the parent
    // passed in. Attaching, when requested, is done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.welcome_slide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSlide2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // clLocationLayout and rootView refer to the same object. The cast also rejects a root that
      // is not a ConstraintLayout before any id lookup takes place.
      ConstraintLayout clLocationLayout = (ConstraintLayout) rootView;

      id = R.id.location_animation_view;
      LottieAnimationView locationAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (locationAnimationView == null) {
        break missingId;
      }

      // This lookup finds a separate ConstraintLayout inside the root. It is distinct from
      // clLocationLayout, which is the root.
      id = R.id.sv_onboarding_slide_location;
      ConstraintLayout svOnboardingSlideLocation = ViewBindings.findChildViewById(rootView, id);
      if (svOnboardingSlideLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_text;
      AppCompatTextView tvLocationText = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationText == null) {
        break missingId;
      }

      // The _new text and title views are checked as strictly as the originals, so the layout must
      // contain all four text views.
      id = R.id.tv_location_text_new;
      AppCompatTextView tvLocationTextNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTextNew == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      AppCompatTextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_title_new;
      AppCompatTextView tvLocationTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitleNew == null) {
        break missingId;
      }

      return new WelcomeSlide2Binding((ConstraintLayout) rootView, clLocationLayout,
          locationAnimationView, svOnboardingSlideLocation, tvLocationText, tvLocationTextNew,
          tvLocationTitle, tvLocationTitleNew);
    }
    // Because id is reassigned before each lookup, it names the child that failed. For example, if
    // tv_location_title_new is missing, every earlier lookup has passed and the message ends with
    // package:id/tv_location_title_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
