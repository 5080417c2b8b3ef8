/*
 * Gives typed access to the fragment_forgot_password_reset layout: a submit button, four form
 * fields of the app's own field types, a ConstraintLayout Group and four text views under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks up each
 * of the ten child IDs in a fixed order. It returns an instance only when all of them are found
 * and otherwise throws with the resource name of the first ID that is missing.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.ConfirmPasswordFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.ExistingPasswordFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.NewPasswordFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class FragmentForgotPasswordResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * A Group is a view with its own ID, so bind finds it the same way as the other views. In a
   * ConstraintLayout it can set the visibility of the views it references all at once.
   */
  @NonNull
  public final Group clgEuSso;

  @NonNull
  public final ConstraintLayout constraintLayoutForgotPasswordReset;

  /**
   * The four field references each use their own class. The view under each ID must match its
   * declared class, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ConfirmPasswordFormFieldView ffvConfirmPassword;

  @NonNull
  public final TextFormFieldView ffvEmail;

  @NonNull
  public final NewPasswordFormFieldView ffvNewPassword;

  @NonNull
  public final ExistingPasswordFormFieldView ffvUserOldPassword;

  @NonNull
  public final AppCompatTextView tvSsoEuDesc;

  @NonNull
  public final AppCompatTextView tvSsoEuTitle;

  @NonNull
  public final AppCompatTextView tvSsoProtection;

  @NonNull
  public final AppCompatTextView tvSsoSavedCc;

  /**
   * The constructor is private, so it is called only from bind, once all lookups have returned
   * non-null views.
   */
  private FragmentForgotPasswordResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull Group clgEuSso,
      @NonNull ConstraintLayout constraintLayoutForgotPasswordReset,
      @NonNull ConfirmPasswordFormFieldView ffvConfirmPassword, @NonNull TextFormFieldView ffvEmail,
      @NonNull NewPasswordFormFieldView ffvNewPassword,
      @NonNull ExistingPasswordFormFieldView ffvUserOldPassword,
      @NonNull AppCompatTextView tvSsoEuDesc, @NonNull AppCompatTextView tvSsoEuTitle,
      @NonNull AppCompatTextView tvSsoProtection, @NonNull AppCompatTextView tvSsoSavedCc) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clgEuSso = clgEuSso;
    this.constraintLayoutForgotPasswordReset = constraintLayoutForgotPasswordReset;
    this.ffvConfirmPassword = ffvConfirmPassword;
    this.ffvEmail = ffvEmail;
    this.ffvNewPassword = ffvNewPassword;
    this.ffvUserOldPassword = ffvUserOldPassword;
    this.tvSsoEuDesc = tvSsoEuDesc;
    this.tvSsoEuTitle = tvSsoEuTitle;
    this.tvSsoProtection = tvSsoProtection;
    this.tvSsoSavedCc = tvSsoSavedCc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller is left to place the root in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root rather than the parent. The parent,
    // if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_forgot_password_reset, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordResetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so that a missing one can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below, with id holding that view's ID. Example: if
    // ffv_new_password is missing, btn_submit, clg_eu_sso, ffv_confirm_password and ffv_email have
    // already passed, and the lookup stops before ffv_user_old_password.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clg_eu_sso;
      Group clgEuSso = ViewBindings.findChildViewById(rootView, id);
      if (clgEuSso == null) {
        break missingId;
      }

      // The root is not among the children searched, so it is cast instead of looked up; a root
      // that is not a ConstraintLayout throws here.
      ConstraintLayout constraintLayoutForgotPasswordReset = (ConstraintLayout) rootView;

      id = R.id.ffv_confirm_password;
      // Because the generic lookup result is cast to ConfirmPasswordFormFieldView on assignment, a
      // view of another class throws before the null check runs.
      ConfirmPasswordFormFieldView ffvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ffvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ffv_email;
      TextFormFieldView ffvEmail = ViewBindings.findChildViewById(rootView, id);
      if (ffvEmail == null) {
        break missingId;
      }

      id = R.id.ffv_new_password;
      NewPasswordFormFieldView ffvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ffvNewPassword == null) {
        break missingId;
      }

      id = R.id.ffv_user_old_password;
      ExistingPasswordFormFieldView ffvUserOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (ffvUserOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_sso_eu_desc;
      AppCompatTextView tvSsoEuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSsoEuDesc == null) {
        break missingId;
      }

      id = R.id.tv_sso_eu_title;
      AppCompatTextView tvSsoEuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSsoEuTitle == null) {
        break missingId;
      }

      id = R.id.tv_sso_protection;
      AppCompatTextView tvSsoProtection = ViewBindings.findChildViewById(rootView, id);
      if (tvSsoProtection == null) {
        break missingId;
      }

      id = R.id.tv_sso_saved_cc;
      AppCompatTextView tvSsoSavedCc = ViewBindings.findChildViewById(rootView, id);
      if (tvSsoSavedCc == null) {
        break missingId;
      }

      // The root is passed both as rootView and as constraintLayoutForgotPasswordReset, so both
      // references point to the same view.
      return new FragmentForgotPasswordResetBinding((ConstraintLayout) rootView, btnSubmit, clgEuSso,
          constraintLayoutForgotPasswordReset, ffvConfirmPassword, ffvEmail, ffvNewPassword,
          ffvUserOldPassword, tvSsoEuDesc, tvSsoEuTitle, tvSsoProtection, tvSsoSavedCc);
    }
    // Turns the numeric ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
