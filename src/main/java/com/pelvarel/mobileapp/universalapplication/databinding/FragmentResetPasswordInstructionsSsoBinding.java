/*
 * Maps the views of the fragment_reset_password_instructions_sso layout to typed final fields,
 * covering the continue button, the scroll view and the header, subheader and bullet text views.
 * inflate builds the view tree, adds it to a parent only when attachToParent is true, and then
 * calls bind. bind runs thirteen id lookups in a fixed order and stops at the first one that
 * returns null, turning that id into the exception message. The root itself must be a
 * ConstraintLayout; it is not looked up, and getRoot returns it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentResetPasswordInstructionsSsoBinding implements ViewBinding {
  /**
   * Same object as resetPassword; bind hands the one cast root to both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  /**
   * Found by id lookup below the root, unlike resetPassword, which is the root view itself.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout layoutActionContinue;

  /**
   * Points at the layout root, so it needs no lookup and can never be the id reported as missing.
   */
  @NonNull
  public final ConstraintLayout resetPassword;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvBullet1;

  @NonNull
  public final AppCompatTextView tvBullet2;

  @NonNull
  public final AppCompatTextView tvBullet3;

  @NonNull
  public final AppCompatTextView tvHeaderDetail;

  @NonNull
  public final AppCompatTextView tvHeaderText;

  @NonNull
  public final AppCompatTextView tvSubheaderChanging;

  /**
   * tv_subheader_changing and its numbered variants are four separate required ids; taking any one
   * of them out of the layout makes bind throw.
   */
  @NonNull
  public final AppCompatTextView tvSubheaderChanging1;

  @NonNull
  public final AppCompatTextView tvSubheaderChanging2;

  @NonNull
  public final AppCompatTextView tvSubheaderChanging3;

  /**
   * Private, so the only way to get an instance is through bind, after all thirteen lookups have
   * returned non-null views.
   */
  private FragmentResetPasswordInstructionsSsoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull ConstraintLayout clContainer,
      @NonNull LinearLayout layoutActionContinue, @NonNull ConstraintLayout resetPassword,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvBullet1,
      @NonNull AppCompatTextView tvBullet2, @NonNull AppCompatTextView tvBullet3,
      @NonNull AppCompatTextView tvHeaderDetail, @NonNull AppCompatTextView tvHeaderText,
      @NonNull AppCompatTextView tvSubheaderChanging,
      @NonNull AppCompatTextView tvSubheaderChanging1,
      @NonNull AppCompatTextView tvSubheaderChanging2,
      @NonNull AppCompatTextView tvSubheaderChanging3) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.clContainer = clContainer;
    this.layoutActionContinue = layoutActionContinue;
    this.resetPassword = resetPassword;
    this.scrollView = scrollView;
    this.tvBullet1 = tvBullet1;
    this.tvBullet2 = tvBullet2;
    this.tvBullet3 = tvBullet3;
    this.tvHeaderDetail = tvHeaderDetail;
    this.tvHeaderText = tvHeaderText;
    this.tvSubheaderChanging = tvSubheaderChanging;
    this.tvSubheaderChanging1 = tvSubheaderChanging1;
    this.tvSubheaderChanging2 = tvSubheaderChanging2;
    this.tvSubheaderChanging3 = tvSubheaderChanging3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordInstructionsSsoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root gets no parent layout parameters and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordInstructionsSsoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so this call returns the layout's root, which bind needs,
    // rather than the parent; parent only supplies layout parameters, the addView below attaches,
    // and attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_password_instructions_sso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordInstructionsSsoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order decides which id is reported: with button_continue and scroll_view both
      // missing, the exception names button_continue, because the block is left at the first
      // failure.
      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.layout_action_continue;
      LinearLayout layoutActionContinue = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionContinue == null) {
        break missingId;
      }

      // No id is set before this cast, so if the root is not a ConstraintLayout the result is a
      // ClassCastException rather than the missing-id message.
      ConstraintLayout resetPassword = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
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

      id = R.id.tv_header_detail;
      AppCompatTextView tvHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDetail == null) {
        break missingId;
      }

      id = R.id.tv_header_text;
      AppCompatTextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      id = R.id.tv_subheader_changing;
      AppCompatTextView tvSubheaderChanging = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheaderChanging == null) {
        break missingId;
      }

      id = R.id.tv_subheader_changing_1;
      AppCompatTextView tvSubheaderChanging1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheaderChanging1 == null) {
        break missingId;
      }

      id = R.id.tv_subheader_changing_2;
      AppCompatTextView tvSubheaderChanging2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheaderChanging2 == null) {
        break missingId;
      }

      id = R.id.tv_subheader_changing_3;
      AppCompatTextView tvSubheaderChanging3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheaderChanging3 == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; it is the same view already passed
      // as resetPassword.
      return new FragmentResetPasswordInstructionsSsoBinding((ConstraintLayout) rootView,
          buttonContinue, clContainer, layoutActionContinue, resetPassword, scrollView, tvBullet1,
          tvBullet2, tvBullet3, tvHeaderDetail, tvHeaderText, tvSubheaderChanging,
          tvSubheaderChanging1, tvSubheaderChanging2, tvSubheaderChanging3);
    }
    // Only reached after a break, when id still holds the failed lookup; getResourceName gives a
    // name such as package:id/tv_bullet_2, which makes the failing view easy to find in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
