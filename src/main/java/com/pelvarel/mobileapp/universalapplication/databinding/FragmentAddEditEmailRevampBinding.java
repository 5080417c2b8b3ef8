/*
 * Binds the views of the fragment_add_edit_email_revamp layout: two buttons, an email field, a
 * password field and a description label under a ConstraintLayout root. inflate creates the view
 * tree and hands its root to bind, which resolves all five ids before the private constructor runs
 * and throws a NullPointerException naming the first id that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.ExistingPasswordFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class FragmentAddEditEmailRevampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddEditEmailUpdate;

  @NonNull
  public final AppCompatButton btnAddEditForgotPassword;

  @NonNull
  public final TextFormFieldView ffvAddEditEmail;

  @NonNull
  public final ExistingPasswordFormFieldView ffvAddEditPassword;

  @NonNull
  public final AppCompatTextView tvAddEditEmailDesc;

  private FragmentAddEditEmailRevampBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddEditEmailUpdate,
      @NonNull AppCompatButton btnAddEditForgotPassword,
      @NonNull TextFormFieldView ffvAddEditEmail,
      @NonNull ExistingPasswordFormFieldView ffvAddEditPassword,
      @NonNull AppCompatTextView tvAddEditEmailDesc) {
    this.rootView = rootView;
    this.btnAddEditEmailUpdate = btnAddEditEmailUpdate;
    this.btnAddEditForgotPassword = btnAddEditForgotPassword;
    this.ffvAddEditEmail = ffvAddEditEmail;
    this.ffvAddEditPassword = ffvAddEditPassword;
    this.tvAddEditEmailDesc = tvAddEditEmailDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEditEmailRevampBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with attachToParent false, the only combination the
    // three-argument form accepts when there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEditEmailRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the call returns the inflated root instead
    // of parent; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_edit_email_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEditEmailRevampBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Five lookups in field-name order; the first null ends the block, so with both the email
    // field and the description missing, the message names ffv_add_edit_email.
    missingId: {
      id = R.id.btn_add_edit_email_update;
      AppCompatButton btnAddEditEmailUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEditEmailUpdate == null) {
        break missingId;
      }

      id = R.id.btn_add_edit_forgot_password;
      AppCompatButton btnAddEditForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEditForgotPassword == null) {
        break missingId;
      }

      id = R.id.ffv_add_edit_email;
      TextFormFieldView ffvAddEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (ffvAddEditEmail == null) {
        break missingId;
      }

      id = R.id.ffv_add_edit_password;
      ExistingPasswordFormFieldView ffvAddEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (ffvAddEditPassword == null) {
        break missingId;
      }

      id = R.id.tv_add_edit_email_desc;
      AppCompatTextView tvAddEditEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEditEmailDesc == null) {
        break missingId;
      }

      // Only rootView holds the root, cast here without a lookup; the cast throws a
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentAddEditEmailRevampBinding((ConstraintLayout) rootView,
          btnAddEditEmailUpdate, btnAddEditForgotPassword, ffvAddEditEmail, ffvAddEditPassword,
          tvAddEditEmailDesc);
    }
    // The failing step left its id behind; getResourceName turns it into the package-qualified
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
