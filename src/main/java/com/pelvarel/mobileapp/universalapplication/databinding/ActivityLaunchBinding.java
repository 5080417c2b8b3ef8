/*
 * Binds the launch screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_launch and hands its root to bind. bind looks up each required child by id and
 * passes all of them to the private constructor. bind either returns an object with every field
 * set or throws NullPointerException naming the first id it could not find, so no caller ever gets
 * a partly filled binding. The root must be a ConstraintLayout; getRoot returns it, and it is also
 * stored in clLaunchLayout.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once by the constructor, so the object does not change after
 * bind returns it.
 */
public final class ActivityLaunchBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it, and it is the same object as clLaunchLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final AppCompatButton btnCreateNew;

  @NonNull
  public final AppCompatButton btnGuest;

  @NonNull
  public final AppCompatButton btnSignin;

  @NonNull
  public final AppCompatButton btnSigninNew;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clLaunchLayout;

  @NonNull
  public final AppCompatImageView ivBannerLaunch;

  @NonNull
  public final AppCompatImageView ivBannerTitle;

  @NonNull
  public final AppCompatImageView ivBannerTitleNew;

  /**
   * This is the only field typed as LottieAnimationView. The generic lookup in bind casts to the
   * declared type, so a view with this id but a different class would fail with ClassCastException
   * instead of being bound.
   */
  @NonNull
  public final LottieAnimationView lavLogin;

  @NonNull
  public final AppCompatTextView tvLaunchText;

  @NonNull
  public final AppCompatTextView tvLaunchTextNew;

  @NonNull
  public final AppCompatTextView tvLaunchTitle;

  @NonNull
  public final AppCompatTextView tvLaunchTitleNew;

  /**
   * Parameter order must match the call in bind. Many parameters share a type (five
   * AppCompatButtons, four AppCompatTextViews, three AppCompatImageViews), so a swapped argument
   * would still compile and would bind the wrong view to a field.
   */
  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreate, @NonNull AppCompatButton btnCreateNew,
      @NonNull AppCompatButton btnGuest, @NonNull AppCompatButton btnSignin,
      @NonNull AppCompatButton btnSigninNew, @NonNull ConstraintLayout clButtons,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clLaunchLayout,
      @NonNull AppCompatImageView ivBannerLaunch, @NonNull AppCompatImageView ivBannerTitle,
      @NonNull AppCompatImageView ivBannerTitleNew, @NonNull LottieAnimationView lavLogin,
      @NonNull AppCompatTextView tvLaunchText, @NonNull AppCompatTextView tvLaunchTextNew,
      @NonNull AppCompatTextView tvLaunchTitle, @NonNull AppCompatTextView tvLaunchTitleNew) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnCreateNew = btnCreateNew;
    this.btnGuest = btnGuest;
    this.btnSignin = btnSignin;
    this.btnSigninNew = btnSigninNew;
    this.clButtons = clButtons;
    this.clInfo = clInfo;
    this.clLaunchLayout = clLaunchLayout;
    this.ivBannerLaunch = ivBannerLaunch;
    this.ivBannerTitle = ivBannerTitle;
    this.ivBannerTitleNew = ivBannerTitleNew;
    this.lavLogin = lavLogin;
    this.tvLaunchText = tvLaunchText;
    this.tvLaunchTextNew = tvLaunchTextNew;
    this.tvLaunchTitle = tvLaunchTitle;
    this.tvLaunchTitleNew = tvLaunchTitleNew;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached; the caller
   * must add it to a window or a container.
   */
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attachToRoot false, so it only supplies layout params for the
   * root; attaching is done afterwards with addView. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing the root is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a ConstraintLayout and every
   * listed id is among its descendants. The checks run in field order and stop at the first miss.
   */
  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the id being checked, so after a break it names the missing view. For
    // example, if both btn_guest and lav_login are absent, the break at btn_guest fires first and
    // the message reports btn_guest.
    missingId: {
      id = R.id.btn_create;
      AppCompatButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_create_new;
      AppCompatButton btnCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNew == null) {
        break missingId;
      }

      id = R.id.btn_guest;
      AppCompatButton btnGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnGuest == null) {
        break missingId;
      }

      id = R.id.btn_signin;
      AppCompatButton btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.btn_signin_new;
      AppCompatButton btnSigninNew = ViewBindings.findChildViewById(rootView, id);
      if (btnSigninNew == null) {
        break missingId;
      }

      id = R.id.cl_buttons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only the
      // children of rootView, not rootView itself. This cast, like the one in the constructor
      // call, throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout clLaunchLayout = (ConstraintLayout) rootView;

      id = R.id.iv_banner_launch;
      AppCompatImageView ivBannerLaunch = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerLaunch == null) {
        break missingId;
      }

      id = R.id.iv_banner_title;
      AppCompatImageView ivBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerTitle == null) {
        break missingId;
      }

      id = R.id.iv_banner_title_new;
      AppCompatImageView ivBannerTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerTitleNew == null) {
        break missingId;
      }

      id = R.id.lav_login;
      LottieAnimationView lavLogin = ViewBindings.findChildViewById(rootView, id);
      if (lavLogin == null) {
        break missingId;
      }

      id = R.id.tv_launch_text;
      AppCompatTextView tvLaunchText = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchText == null) {
        break missingId;
      }

      id = R.id.tv_launch_text_new;
      AppCompatTextView tvLaunchTextNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchTextNew == null) {
        break missingId;
      }

      id = R.id.tv_launch_title;
      AppCompatTextView tvLaunchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchTitle == null) {
        break missingId;
      }

      id = R.id.tv_launch_title_new;
      AppCompatTextView tvLaunchTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchTitleNew == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have found their views.
      return new ActivityLaunchBinding((ConstraintLayout) rootView, btnCreate, btnCreateNew,
          btnGuest, btnSignin, btnSigninNew, clButtons, clInfo, clLaunchLayout, ivBannerLaunch,
          ivBannerTitle, ivBannerTitleNew, lavLogin, tvLaunchText, tvLaunchTextNew, tvLaunchTitle,
          tvLaunchTitleNew);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example ending in id/btn_create. It throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails here, when the binding is created, rather than later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
