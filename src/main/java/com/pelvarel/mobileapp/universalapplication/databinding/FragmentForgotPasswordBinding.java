/*
 * Gives typed access to the fragment_forgot_password layout: a submit button, an email form field
 * of the app's TextFormFieldView type and a text view, all under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind checks each child in order and either returns a complete
 * instance or throws with the name of the first missing ID.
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
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout constraintLayoutForgotPassword;

  /**
   * Because the declared type is TextFormFieldView, the view under ffv_email must be of that class
   * or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final TextFormFieldView ffvEmail;

  @NonNull
  public final AppCompatTextView tvEnterEmail;

  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit,
      @NonNull ConstraintLayout constraintLayoutForgotPassword,
      @NonNull TextFormFieldView ffvEmail, @NonNull AppCompatTextView tvEnterEmail) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.constraintLayoutForgotPassword = constraintLayoutForgotPassword;
    this.ffvEmail = ffvEmail;
    this.tvEnterEmail = tvEnterEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root element produce no layout params
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout root itself, and any given
    // parent is used only for its layout params.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so that a missing one can be reported by name.
    int id;
    // A null lookup exits this block to the throw below, leaving id on the missing view. For
    // instance, if ffv_email is absent, btn_submit has already passed and tv_enter_email is never
    // tried.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookup does not cover the
      // root itself.
      ConstraintLayout constraintLayoutForgotPassword = (ConstraintLayout) rootView;

      id = R.id.ffv_email;
      TextFormFieldView ffvEmail = ViewBindings.findChildViewById(rootView, id);
      if (ffvEmail == null) {
        break missingId;
      }

      id = R.id.tv_enter_email;
      AppCompatTextView tvEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterEmail == null) {
        break missingId;
      }

      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, btnSubmit,
          constraintLayoutForgotPassword, ffvEmail, tvEnterEmail);
    }
    // Resolves the ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
