/*
 * Binds the views of the fragment_complete_account_verify_info layout, whose root is a
 * RelativeLayout, to typed, final fields. inflate builds the view tree and passes its root to
 * bind, which searches for each required child by id in a fixed order, one at a time. Once every
 * lookup has succeeded, bind passes the views to the private constructor, which stores them. If
 * any id is not found, the lookups stop and a NullPointerException names that id. The root is kept
 * twice, as rootView and as relativeLayoutVerifyAccountInfo. Callers therefore receive either a
 * fully populated binding or an exception, never a partial set of views.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * Unlike the two ConstraintLayout-rooted bindings next to it, this one requires a RelativeLayout
 * root, and getRoot returns that type.
 */
public final class FragmentCompleteAccountVerifyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnGotIt;

  @NonNull
  public final AppCompatButton btnResendEmail;

  @NonNull
  public final ConstraintLayout clInnerContainerVerifyAccountInfo;

  @NonNull
  public final LinearLayout layoutActionGotIt;

  @NonNull
  public final LinearLayout llAccountEmailContainer;

  /**
   * Not searched for by id: bind assigns the root view itself, so it cannot be the view named in
   * the missing-view error.
   */
  @NonNull
  public final RelativeLayout relativeLayoutVerifyAccountInfo;

  @NonNull
  public final ScrollView scrollViewVerifyAccountInfo;

  @NonNull
  public final AppCompatTextView tvBullet1;

  @NonNull
  public final AppCompatTextView tvBullet2;

  @NonNull
  public final AppCompatTextView tvBullet3;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvStep1AInstructions;

  @NonNull
  public final AppCompatTextView tvStep1BInstructions;

  @NonNull
  public final AppCompatTextView tvStep1Heading;

  @NonNull
  public final AppCompatTextView tvStep2AInstructions;

  @NonNull
  public final AppCompatTextView tvStep2BInstructions;

  @NonNull
  public final AppCompatTextView tvStep2Heading;

  @NonNull
  public final AppCompatTextView tvStepsHeading;

  @NonNull
  public final AppCompatTextView tvVerifyHeader;

  @NonNull
  public final AppCompatTextView tvVerifyInstructions1;

  @NonNull
  public final AppCompatTextView tvVerifyInstructions2;

  /**
   * Takes the twenty-one views that bind resolved and stores them without checks or lookups of its
   * own.
   */
  private FragmentCompleteAccountVerifyInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnGotIt, @NonNull AppCompatButton btnResendEmail,
      @NonNull ConstraintLayout clInnerContainerVerifyAccountInfo,
      @NonNull LinearLayout layoutActionGotIt, @NonNull LinearLayout llAccountEmailContainer,
      @NonNull RelativeLayout relativeLayoutVerifyAccountInfo,
      @NonNull ScrollView scrollViewVerifyAccountInfo, @NonNull AppCompatTextView tvBullet1,
      @NonNull AppCompatTextView tvBullet2, @NonNull AppCompatTextView tvBullet3,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvStep1AInstructions,
      @NonNull AppCompatTextView tvStep1BInstructions, @NonNull AppCompatTextView tvStep1Heading,
      @NonNull AppCompatTextView tvStep2AInstructions,
      @NonNull AppCompatTextView tvStep2BInstructions, @NonNull AppCompatTextView tvStep2Heading,
      @NonNull AppCompatTextView tvStepsHeading, @NonNull AppCompatTextView tvVerifyHeader,
      @NonNull AppCompatTextView tvVerifyInstructions1,
      @NonNull AppCompatTextView tvVerifyInstructions2) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.btnResendEmail = btnResendEmail;
    this.clInnerContainerVerifyAccountInfo = clInnerContainerVerifyAccountInfo;
    this.layoutActionGotIt = layoutActionGotIt;
    this.llAccountEmailContainer = llAccountEmailContainer;
    this.relativeLayoutVerifyAccountInfo = relativeLayoutVerifyAccountInfo;
    this.scrollViewVerifyAccountInfo = scrollViewVerifyAccountInfo;
    this.tvBullet1 = tvBullet1;
    this.tvBullet2 = tvBullet2;
    this.tvBullet3 = tvBullet3;
    this.tvEmail = tvEmail;
    this.tvStep1AInstructions = tvStep1AInstructions;
    this.tvStep1BInstructions = tvStep1BInstructions;
    this.tvStep1Heading = tvStep1Heading;
    this.tvStep2AInstructions = tvStep2AInstructions;
    this.tvStep2BInstructions = tvStep2BInstructions;
    this.tvStep2Heading = tvStep2Heading;
    this.tvStepsHeading = tvStepsHeading;
    this.tvVerifyHeader = tvVerifyHeader;
    this.tvVerifyInstructions1 = tvVerifyInstructions1;
    this.tvVerifyInstructions2 = tvVerifyInstructions2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static FragmentCompleteAccountVerifyInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteAccountVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. The parent, when given, only informs the root's layout
    // params, and adding is done separately below.
    View root = inflater.inflate(R.layout.fragment_complete_account_verify_info, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a child is missing, the exception is thrown with
    // the root already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteAccountVerifyInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Twenty lookups run in this order, and the first one that returns null ends the block. When
    // several ids are absent, the message names the earliest one here. For example, if btn_got_it
    // and btn_resend_email are found and cl_inner_container_verify_account_info is not, that id is
    // reported.
    missingId: {
      id = R.id.btn_got_it;
      AppCompatButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.btn_resend_email;
      AppCompatButton btnResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnResendEmail == null) {
        break missingId;
      }

      id = R.id.cl_inner_container_verify_account_info;
      // findChildViewById searches only under this binding's root, so it finds the view inside
      // this layout even when another layout uses the same id name.
      ConstraintLayout clInnerContainerVerifyAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInnerContainerVerifyAccountInfo == null) {
        break missingId;
      }

      id = R.id.layout_action_got_it;
      LinearLayout layoutActionGotIt = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionGotIt == null) {
        break missingId;
      }

      id = R.id.ll_account_email_container;
      LinearLayout llAccountEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAccountEmailContainer == null) {
        break missingId;
      }

      // A cast of the root with no lookup and no change to id. A root that is not a RelativeLayout
      // throws ClassCastException here, after the first five lookups have run.
      RelativeLayout relativeLayoutVerifyAccountInfo = (RelativeLayout) rootView;

      id = R.id.scroll_view_verify_account_info;
      ScrollView scrollViewVerifyAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewVerifyAccountInfo == null) {
        break missingId;
      }

      // The ids tv_bullet_1 to tv_bullet_3 and the step heading ids also appear in the info
      // layout's binding. Each binding resolves them under its own root, so the two sets of views
      // do not collide.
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

      // tv_email sits with the other required views. A layout without it makes bind throw even
      // though every other view is present.
      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_step_1_a_instructions;
      AppCompatTextView tvStep1AInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1AInstructions == null) {
        break missingId;
      }

      id = R.id.tv_step_1_b_instructions;
      AppCompatTextView tvStep1BInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1BInstructions == null) {
        break missingId;
      }

      id = R.id.tv_step_1_heading;
      AppCompatTextView tvStep1Heading = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Heading == null) {
        break missingId;
      }

      id = R.id.tv_step_2_a_instructions;
      AppCompatTextView tvStep2AInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2AInstructions == null) {
        break missingId;
      }

      id = R.id.tv_step_2_b_instructions;
      AppCompatTextView tvStep2BInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2BInstructions == null) {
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

      id = R.id.tv_verify_header;
      AppCompatTextView tvVerifyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyHeader == null) {
        break missingId;
      }

      id = R.id.tv_verify_instructions_1;
      AppCompatTextView tvVerifyInstructions1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyInstructions1 == null) {
        break missingId;
      }

      id = R.id.tv_verify_instructions_2;
      AppCompatTextView tvVerifyInstructions2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyInstructions2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found their views. The root is cast again for
      // rootView, so it fills both the first and the seventh arguments.
      return new FragmentCompleteAccountVerifyInfoBinding((RelativeLayout) rootView, btnGotIt,
          btnResendEmail, clInnerContainerVerifyAccountInfo, layoutActionGotIt,
          llAccountEmailContainer, relativeLayoutVerifyAccountInfo, scrollViewVerifyAccountInfo,
          tvBullet1, tvBullet2, tvBullet3, tvEmail, tvStep1AInstructions, tvStep1BInstructions,
          tvStep1Heading, tvStep2AInstructions, tvStep2BInstructions, tvStep2Heading, tvStepsHeading,
          tvVerifyHeader, tvVerifyInstructions1, tvVerifyInstructions2);
    }
    // Only a break reaches this point. id holds the last id assigned, the one whose lookup
    // returned null, and getResourceName gives its readable form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
