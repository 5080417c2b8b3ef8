/*
 * Gives typed access to the fragment_forgot_password_almost_done layout: a submit button and two
 * text views under a ConstraintLayout root. inflate builds the tree and hands its root to bind.
 * bind looks up the three children in order and returns an instance only if all of them exist;
 * otherwise it throws with the resource name of the missing ID.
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

public final class FragmentForgotPasswordAlmostDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * This is the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutForgotPasswordAlmostDone;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewResultTitle;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private FragmentForgotPasswordAlmostDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit,
      @NonNull ConstraintLayout constraintLayoutForgotPasswordAlmostDone,
      @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewResultTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.constraintLayoutForgotPasswordAlmostDone = constraintLayoutForgotPasswordAlmostDone;
    this.textViewDescription = textViewDescription;
    this.textViewResultTitle = textViewResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordAlmostDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the caller must place getRoot into a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordAlmostDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root. The parent, when given, only
    // supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_forgot_password_almost_done, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordAlmostDoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so that a missing one can be reported by name.
    int id;
    // A failed lookup skips the return and goes to the error path, with id naming that view.
    // Example: if text_view_description is missing, id holds R.id.text_view_description, and
    // text_view_result_title is never searched.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // This view is taken by a cast rather than a lookup because it is the layout's own top view,
      // so the root must be a ConstraintLayout.
      ConstraintLayout constraintLayoutForgotPasswordAlmostDone = (ConstraintLayout) rootView;

      id = R.id.text_view_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_result_title;
      AppCompatTextView textViewResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewResultTitle == null) {
        break missingId;
      }

      return new FragmentForgotPasswordAlmostDoneBinding((ConstraintLayout) rootView, btnSubmit,
          constraintLayoutForgotPasswordAlmostDone, textViewDescription, textViewResultTitle);
    }
    // Converts the numeric ID to its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
