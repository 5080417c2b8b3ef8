/*
 * Holds typed references to the views of the password update layout, so callers read fields
 * instead of searching by id. Either inflate method builds
 * R.layout.fragment_update_password_revamp and hands the root to bind. bind looks up ten child
 * views in a fixed order, casts the root to ResizeScrollViewInAdjustPan and passes everything to
 * the private constructor. If any child is absent, bind throws instead of returning a partial
 * object. Instances keep no other state, and every field is final.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.ResizeScrollViewInAdjustPan;
import com.pelvarel.mobileapp.widgets.validation.ConfirmPasswordFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.ExistingPasswordFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.NewPasswordFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class FragmentUpdatePasswordRevampBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind stores the same object here as in svChangePassword.
   */
  @NonNull
  private final ResizeScrollViewInAdjustPan rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final NewPasswordFormFieldView ffvUserNewPassword;

  @NonNull
  public final ConfirmPasswordFormFieldView ffvUserNewPasswordConfirm;

  @NonNull
  public final ExistingPasswordFormFieldView ffvUserOldPassword;

  @NonNull
  public final AppCompatImageView pgbarStepCompleted;

  @NonNull
  public final Space spaceBottom;

  /**
   * This field is not found by a child lookup. bind assigns the root itself, so this field and
   * getRoot() return one and the same view.
   */
  @NonNull
  public final ResizeScrollViewInAdjustPan svChangePassword;

  @NonNull
  public final AppCompatTextView tvConfirmEmail;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvResetPassword;

  /**
   * The constructor is private and called only from bind, after every lookup has returned
   * non-null. That is what lets every field be marked non-null.
   */
  private FragmentUpdatePasswordRevampBinding(@NonNull ResizeScrollViewInAdjustPan rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull ConstraintLayout clPassword,
      @NonNull NewPasswordFormFieldView ffvUserNewPassword,
      @NonNull ConfirmPasswordFormFieldView ffvUserNewPasswordConfirm,
      @NonNull ExistingPasswordFormFieldView ffvUserOldPassword,
      @NonNull AppCompatImageView pgbarStepCompleted, @NonNull Space spaceBottom,
      @NonNull ResizeScrollViewInAdjustPan svChangePassword,
      @NonNull AppCompatTextView tvConfirmEmail, @NonNull AppCompatTextView tvNote,
      @NonNull AppCompatTextView tvResetPassword) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.clPassword = clPassword;
    this.ffvUserNewPassword = ffvUserNewPassword;
    this.ffvUserNewPasswordConfirm = ffvUserNewPasswordConfirm;
    this.ffvUserOldPassword = ffvUserOldPassword;
    this.pgbarStepCompleted = pgbarStepCompleted;
    this.spaceBottom = spaceBottom;
    this.svChangePassword = svChangePassword;
    this.tvConfirmEmail = tvConfirmEmail;
    this.tvNote = tvNote;
    this.tvResetPassword = tvResetPassword;
  }

  /**
   * Narrows the View return type of ViewBinding to the concrete root type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ResizeScrollViewInAdjustPan getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is left detached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentUpdatePasswordRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePasswordRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when a parent is given. The parent only
    // shapes the root's layout params, and bind always receives the layout's own root rather than
    // the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_update_password_revamp, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException despite the @Nullable mark.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePasswordRevampBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // Each step stores the id before searching, so after a break id still names the view that was
    // not found. The search stops at the first failure: if btn_update and cl_password are both
    // absent, only btn_update is reported.
    missingId: {
      id = R.id.btn_update;
      // The generic result is assigned without an explicit cast. A view of another class under
      // this id fails here with ClassCastException rather than giving null.
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.ffv_user_new_password;
      NewPasswordFormFieldView ffvUserNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ffvUserNewPassword == null) {
        break missingId;
      }

      id = R.id.ffv_user_new_password_confirm;
      ConfirmPasswordFormFieldView ffvUserNewPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ffvUserNewPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.ffv_user_old_password;
      ExistingPasswordFormFieldView ffvUserOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (ffvUserOldPassword == null) {
        break missingId;
      }

      id = R.id.pgbar_step_completed;
      AppCompatImageView pgbarStepCompleted = ViewBindings.findChildViewById(rootView, id);
      if (pgbarStepCompleted == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of any other type throws
      // ClassCastException here, before the three text views are checked.
      ResizeScrollViewInAdjustPan svChangePassword = (ResizeScrollViewInAdjustPan) rootView;

      id = R.id.tv_confirm_email;
      AppCompatTextView tvConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEmail == null) {
        break missingId;
      }

      id = R.id.tv_note;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_reset_password;
      AppCompatTextView tvResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPassword == null) {
        break missingId;
      }

      // This is reached only when all ten lookups found their view.
      return new FragmentUpdatePasswordRevampBinding((ResizeScrollViewInAdjustPan) rootView,
          btnUpdate, clPassword, ffvUserNewPassword, ffvUserNewPasswordConfirm, ffvUserOldPassword,
          pgbarStepCompleted, spaceBottom, svChangePassword, tvConfirmEmail, tvNote,
          tvResetPassword);
    }
    // This runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
