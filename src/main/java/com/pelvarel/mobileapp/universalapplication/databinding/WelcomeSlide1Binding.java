/*
 * Gives typed access to the views of the welcome_slide_1 layout: a root ConstraintLayout, an
 * image, an animation view, a nested ConstraintLayout, and plain and _new variants of a title and
 * a text. inflate turns the layout into views and delegates to bind. bind resolves each child by
 * id in declaration order and returns the binding only when all of them exist. Otherwise it throws
 * a NullPointerException naming the first missing id, so code holding an instance can use every
 * field without null checks.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class WelcomeSlide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPushLayout;

  @NonNull
  public final AppCompatImageView ivOnboardingImage;

  @NonNull
  public final LottieAnimationView pushAnimationView;

  @NonNull
  public final ConstraintLayout svOnboardingSlidePush;

  @NonNull
  public final AppCompatTextView tvPushText;

  @NonNull
  public final AppCompatTextView tvPushTextNew;

  @NonNull
  public final AppCompatTextView tvPushTitle;

  @NonNull
  public final AppCompatTextView tvPushTitleNew;

  /**
   * Private, so bind is the only way to build an instance, and it has already resolved every
   * reference passed here.
   */
  private WelcomeSlide1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPushLayout, @NonNull AppCompatImageView ivOnboardingImage,
      @NonNull LottieAnimationView pushAnimationView,
      @NonNull ConstraintLayout svOnboardingSlidePush, @NonNull AppCompatTextView tvPushText,
      @NonNull AppCompatTextView tvPushTextNew, @NonNull AppCompatTextView tvPushTitle,
      @NonNull AppCompatTextView tvPushTitleNew) {
    this.rootView = rootView;
    this.clPushLayout = clPushLayout;
    this.ivOnboardingImage = ivOnboardingImage;
    this.pushAnimationView = pushAnimationView;
    this.svOnboardingSlidePush = svOnboardingSlidePush;
    this.tvPushText = tvPushText;
    this.tvPushTextNew = tvPushTextNew;
    this.tvPushTitle = tvPushTitle;
    this.tvPushTitleNew = tvPushTitleNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach branch calls
   * parent.addView.
   */
  @NonNull
  public static WelcomeSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the slide's own root rather than the parent. That
    // matters because bind casts and searches this exact view.
    View root = inflater.inflate(R.layout.welcome_slide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSlide1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // clPushLayout is the root cast to ConstraintLayout, so it aliases rootView. A root of any
      // other type fails here with ClassCastException before any child is looked up.
      ConstraintLayout clPushLayout = (ConstraintLayout) rootView;

      id = R.id.iv_onboarding_image;
      AppCompatImageView ivOnboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardingImage == null) {
        break missingId;
      }

      id = R.id.push_animation_view;
      LottieAnimationView pushAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (pushAnimationView == null) {
        break missingId;
      }

      // This ConstraintLayout is found below the root by its own id, unlike clPushLayout, which is
      // the root itself.
      id = R.id.sv_onboarding_slide_push;
      ConstraintLayout svOnboardingSlidePush = ViewBindings.findChildViewById(rootView, id);
      if (svOnboardingSlidePush == null) {
        break missingId;
      }

      id = R.id.tv_push_text;
      AppCompatTextView tvPushText = ViewBindings.findChildViewById(rootView, id);
      if (tvPushText == null) {
        break missingId;
      }

      // Both the plain and the _new variants of the text and the title are required. A layout that
      // has only one of each fails at this or a later step.
      id = R.id.tv_push_text_new;
      AppCompatTextView tvPushTextNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTextNew == null) {
        break missingId;
      }

      id = R.id.tv_push_title;
      AppCompatTextView tvPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTitle == null) {
        break missingId;
      }

      id = R.id.tv_push_title_new;
      AppCompatTextView tvPushTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTitleNew == null) {
        break missingId;
      }

      return new WelcomeSlide1Binding((ConstraintLayout) rootView, clPushLayout, ivOnboardingImage,
          pushAnimationView, svOnboardingSlidePush, tvPushText, tvPushTextNew, tvPushTitle,
          tvPushTitleNew);
    }
    // id holds whichever lookup failed last. For example, if push_animation_view is missing, the
    // message ends with its full name in package:id/push_animation_view form, and the lookups
    // after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
