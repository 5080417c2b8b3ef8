/*
 * Gives typed access to the fragment_forgot_password_reset_result layout: a submit button and
 * three text views under a ConstraintLayout root. inflate builds the tree and hands the root to
 * bind. bind resolves the four children in order and either returns an instance whose fields are
 * all non-null or throws naming the first missing ID.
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

import androidx.viewbinding.ViewBindings;

public final class FragmentForgotPasswordResetResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * This holds the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutForgotPasswordResend;

  @NonNull
  public final AppCompatTextView textViewResetResult;

  @NonNull
  public final AppCompatTextView textViewResetResultDetail;

  @NonNull
  public final AppCompatTextView textViewResetResultInstructions;

  /**
   * Only bind reaches this constructor, after checking every argument for null.
   */
  private FragmentForgotPasswordResetResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit,
      @NonNull ConstraintLayout constraintLayoutForgotPasswordResend,
      @NonNull AppCompatTextView textViewResetResult,
      @NonNull AppCompatTextView textViewResetResultDetail,
      @NonNull AppCompatTextView textViewResetResultInstructions) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.constraintLayoutForgotPasswordResend = constraintLayoutForgotPasswordResend;
    this.textViewResetResult = textViewResetResult;
    this.textViewResetResultDetail = textViewResetResultDetail;
    this.textViewResetResultInstructions = textViewResetResultInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordResetResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordResetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. A given parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.fragment_forgot_password_reset_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordResetResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so that a missing one can be reported by name.
    int id;
    // The first null lookup leaves this block for the throw below, with id naming that view. For
    // example, if text_view_reset_result_detail is absent, the two earlier lookups have already
    // passed and text_view_reset_result_instructions is never searched.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search does not return the root;
      // it must be a ConstraintLayout.
      ConstraintLayout constraintLayoutForgotPasswordResend = (ConstraintLayout) rootView;

      id = R.id.text_view_reset_result;
      AppCompatTextView textViewResetResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewResetResult == null) {
        break missingId;
      }

      id = R.id.text_view_reset_result_detail;
      AppCompatTextView textViewResetResultDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewResetResultDetail == null) {
        break missingId;
      }

      id = R.id.text_view_reset_result_instructions;
      // This lookup also casts to the declared text view type on assignment, so a view of another
      // class under this ID throws ClassCastException.
      AppCompatTextView textViewResetResultInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textViewResetResultInstructions == null) {
        break missingId;
      }

      // This return is reached only once all lookups have succeeded. The root fills both rootView
      // and constraintLayoutForgotPasswordResend.
      return new FragmentForgotPasswordResetResultBinding((ConstraintLayout) rootView, btnSubmit,
          constraintLayoutForgotPasswordResend, textViewResetResult, textViewResetResultDetail,
          textViewResetResultInstructions);
    }
    // Resolves the ID to its full resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
