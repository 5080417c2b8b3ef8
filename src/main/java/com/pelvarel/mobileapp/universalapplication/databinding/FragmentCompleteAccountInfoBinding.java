/*
 * Binds the views of the fragment_complete_account_info layout to typed, final fields, so callers
 * use them without looking them up again. Callers enter through an inflate overload or go straight
 * to bind. inflate builds the view tree and hands its root to bind, which finds each required
 * child by id and passes them all to the private constructor. Lookups run in a fixed order and
 * stop at the first absent id, which is reported by resource name in a NullPointerException. The
 * root must be a ConstraintLayout, and it is stored both as the root and as clConfirmAccountInfo.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind calls the private constructor, so every public field holds a view found under one root
 * and none is null once an instance exists.
 */
public final class FragmentCompleteAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout clBottomContent;

  @NonNull
  public final ConstraintLayout clCompleteAccountInfo;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it can never be the view named
   * in the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clConfirmAccountInfo;

  @NonNull
  public final AppCompatImageView ivBrands;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvBullet1;

  @NonNull
  public final AppCompatTextView tvBullet2;

  @NonNull
  public final AppCompatTextView tvBullet3;

  @NonNull
  public final AppCompatTextView tvExpect3;

  @NonNull
  public final AppCompatTextView tvInfoDetail;

  @NonNull
  public final AppCompatTextView tvInfoHeader;

  @NonNull
  public final AppCompatTextView tvOurBrands;

  @NonNull
  public final AppCompatTextView tvStep1Heading;

  @NonNull
  public final AppCompatTextView tvStep2Heading;

  @NonNull
  public final AppCompatTextView tvStepsHeading;

  /**
   * Only stores views that bind has already checked for null. It does no lookups of its own.
   */
  private FragmentCompleteAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout clBottomContent,
      @NonNull ConstraintLayout clCompleteAccountInfo,
      @NonNull ConstraintLayout clConfirmAccountInfo, @NonNull AppCompatImageView ivBrands,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvBullet1,
      @NonNull AppCompatTextView tvBullet2, @NonNull AppCompatTextView tvBullet3,
      @NonNull AppCompatTextView tvExpect3, @NonNull AppCompatTextView tvInfoDetail,
      @NonNull AppCompatTextView tvInfoHeader, @NonNull AppCompatTextView tvOurBrands,
      @NonNull AppCompatTextView tvStep1Heading, @NonNull AppCompatTextView tvStep2Heading,
      @NonNull AppCompatTextView tvStepsHeading) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clBottomContent = clBottomContent;
    this.clCompleteAccountInfo = clCompleteAccountInfo;
    this.clConfirmAccountInfo = clConfirmAccountInfo;
    this.ivBrands = ivBrands;
    this.scrollView = scrollView;
    this.tvBullet1 = tvBullet1;
    this.tvBullet2 = tvBullet2;
    this.tvBullet3 = tvBullet3;
    this.tvExpect3 = tvExpect3;
    this.tvInfoDetail = tvInfoDetail;
    this.tvInfoHeader = tvInfoHeader;
    this.tvOurBrands = tvOurBrands;
    this.tvStep1Heading = tvStep1Heading;
    this.tvStep2Heading = tvStep2Heading;
    this.tvStepsHeading = tvStepsHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must put getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentCompleteAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater does not add the root itself. The parent can
    // still supply layout params for the root, and adding happens on the next lines only when it
    // is asked for.
    View root = inflater.inflate(R.layout.fragment_complete_account_info, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a child is missing, the exception is thrown with the root
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteAccountInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order, so when several ids are absent the message names the earliest
    // one. For example, if btn_continue is found and cl_bottom_content is not, id still holds
    // cl_bottom_content when the break is taken.
    missingId: {
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_bottom_content;
      ConstraintLayout clBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (clBottomContent == null) {
        break missingId;
      }

      id = R.id.cl_complete_account_info;
      ConstraintLayout clCompleteAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCompleteAccountInfo == null) {
        break missingId;
      }

      // Uses the root itself through a cast rather than a search, and leaves id unchanged. If the
      // root is not a ConstraintLayout, this throws ClassCastException after the first three
      // lookups.
      ConstraintLayout clConfirmAccountInfo = (ConstraintLayout) rootView;

      id = R.id.iv_brands;
      AppCompatImageView ivBrands = ViewBindings.findChildViewById(rootView, id);
      if (ivBrands == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_bullet_1;
      AppCompatTextView tvBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet1 == null) {
        break missingId;
      }

      id = R.id.tv_bullet_2;
      AppCompatTextView tvBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet2 == null) {
        break missingId;
      }

      id = R.id.tv_bullet_3;
      AppCompatTextView tvBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet3 == null) {
        break missingId;
      }

      id = R.id.tv_expect_3;
      AppCompatTextView tvExpect3 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpect3 == null) {
        break missingId;
      }

      id = R.id.tv_info_detail;
      AppCompatTextView tvInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDetail == null) {
        break missingId;
      }

      id = R.id.tv_info_header;
      AppCompatTextView tvInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHeader == null) {
        break missingId;
      }

      id = R.id.tv_our_brands;
      AppCompatTextView tvOurBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvOurBrands == null) {
        break missingId;
      }

      id = R.id.tv_step_1_heading;
      AppCompatTextView tvStep1Heading = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Heading == null) {
        break missingId;
      }

      id = R.id.tv_step_2_heading;
      AppCompatTextView tvStep2Heading = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Heading == null) {
        break missingId;
      }

      id = R.id.tv_steps_heading;
      AppCompatTextView tvStepsHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsHeading == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the rootView
      // field, so one object fills both the first and the fifth arguments.
      return new FragmentCompleteAccountInfoBinding((ConstraintLayout) rootView, btnContinue,
          clBottomContent, clCompleteAccountInfo, clConfirmAccountInfo, ivBrands, scrollView,
          tvBullet1, tvBullet2, tvBullet3, tvExpect3, tvInfoDetail, tvInfoHeader, tvOurBrands,
          tvStep1Heading, tvStep2Heading, tvStepsHeading);
    }
    // Reached only through a break. id then holds the last id assigned, which is the one whose
    // lookup returned null, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
