/*
 * Gives typed access to the views of the fragment_confirm_email_screen layout: a resend button,
 * one image view, four text views and the root itself. inflate builds the layout and passes its
 * root to bind. bind checks each id beneath the root and throws a NullPointerException naming the
 * first one that is absent, so a returned binding never holds null. clConfirmEmail and the private
 * root field refer to the same ConstraintLayout.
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
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class FragmentConfirmEmailScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCiamConfirmEmailResendEmail;

  @NonNull
  public final ConstraintLayout clConfirmEmail;

  @NonNull
  public final AppCompatImageView progressBarStepOne;

  @NonNull
  public final AppCompatTextView tvCiamConfirmEmailBody1;

  @NonNull
  public final AppCompatTextView tvCiamConfirmEmailBody2;

  @NonNull
  public final AppCompatTextView tvStepOne;

  @NonNull
  public final AppCompatTextView tvStepTwo;

  /**
   * Private, so every instance is built by bind from views it has already checked.
   */
  private FragmentConfirmEmailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCiamConfirmEmailResendEmail,
      @NonNull ConstraintLayout clConfirmEmail, @NonNull AppCompatImageView progressBarStepOne,
      @NonNull AppCompatTextView tvCiamConfirmEmailBody1,
      @NonNull AppCompatTextView tvCiamConfirmEmailBody2, @NonNull AppCompatTextView tvStepOne,
      @NonNull AppCompatTextView tvStepTwo) {
    this.rootView = rootView;
    this.btnCiamConfirmEmailResendEmail = btnCiamConfirmEmailResendEmail;
    this.clConfirmEmail = clConfirmEmail;
    this.progressBarStepOne = progressBarStepOne;
    this.tvCiamConfirmEmailBody1 = tvCiamConfirmEmailBody1;
    this.tvCiamConfirmEmailBody2 = tvCiamConfirmEmailBody2;
    this.tvStepOne = tvStepOne;
    this.tvStepTwo = tvStepTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmEmailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added by hand, so bind gets the layout root even when
   * attachToParent is true; a null parent with attachToParent true throws in addView.
   */
  @NonNull
  public static FragmentConfirmEmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_email_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmEmailScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any break leaves the block with id set to the lookup that failed, which the code after the
    // block turns into the message.
    missingId: {
      id = R.id.btn_ciam_confirm_email_resend_email;
      AppCompatButton btnCiamConfirmEmailResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnCiamConfirmEmailResendEmail == null) {
        break missingId;
      }

      // No lookup and no null check, because the root is this view; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clConfirmEmail = (ConstraintLayout) rootView;

      id = R.id.progress_bar_step_one;
      AppCompatImageView progressBarStepOne = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStepOne == null) {
        break missingId;
      }

      id = R.id.tv_ciam_confirm_email_body_1;
      AppCompatTextView tvCiamConfirmEmailBody1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCiamConfirmEmailBody1 == null) {
        break missingId;
      }

      id = R.id.tv_ciam_confirm_email_body_2;
      AppCompatTextView tvCiamConfirmEmailBody2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCiamConfirmEmailBody2 == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      AppCompatTextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      AppCompatTextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      // The root is passed both as rootView and as clConfirmEmail.
      return new FragmentConfirmEmailScreenBinding((ConstraintLayout) rootView,
          btnCiamConfirmEmailResendEmail, clConfirmEmail, progressBarStepOne,
          tvCiamConfirmEmailBody1, tvCiamConfirmEmailBody2, tvStepOne, tvStepTwo);
    }
    // Example: if tv_step_two is the only missing view, all earlier checks pass, id ends as
    // R.id.tv_step_two, and the exception text ends with a name of the form
    // package:id/tv_step_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
