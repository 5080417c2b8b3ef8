/*
 * Binds the fragment_otp_verification_code layout: three buttons, a TextFormFieldView for the code
 * and three text views under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind. bind searches each child by id in declaration order, and the private constructor stores
 * them in final fields that never change afterwards. Some ids, such as btn_close,
 * tv_confirm_identity and tv_error, also appear in the phone-number binding, but each binding
 * searches only within its own root, so the two never mix views.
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

public final class FragmentOtpVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnEnterCode;

  @NonNull
  public final AppCompatButton btnSendCodeAgain;

  @NonNull
  public final TextFormFieldView ffvVerificationCode;

  @NonNull
  public final AppCompatTextView tvCodeSent;

  @NonNull
  public final AppCompatTextView tvConfirmIdentity;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private FragmentOtpVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnEnterCode,
      @NonNull AppCompatButton btnSendCodeAgain, @NonNull TextFormFieldView ffvVerificationCode,
      @NonNull AppCompatTextView tvCodeSent, @NonNull AppCompatTextView tvConfirmIdentity,
      @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEnterCode = btnEnterCode;
    this.btnSendCodeAgain = btnSendCodeAgain;
    this.ffvVerificationCode = ffvVerificationCode;
    this.tvCodeSent = tvCodeSent;
    this.tvConfirmIdentity = tvConfirmIdentity;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root; adding it is left
    // to the branch below.
    View root = inflater.inflate(R.layout.fragment_otp_verification_code, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a view was not found; id was assigned just before that
    // search, so it identifies which one.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_enter_code;
      AppCompatButton btnEnterCode = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEnterCode == null) {
        break missingId;
      }

      id = R.id.btn_send_code_again;
      AppCompatButton btnSendCodeAgain = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSendCodeAgain == null) {
        break missingId;
      }

      id = R.id.ffv_verification_code;
      // A view under this id of a class other than TextFormFieldView throws ClassCastException
      // here rather than producing the missing-id message.
      TextFormFieldView ffvVerificationCode = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_code_sent;
      AppCompatTextView tvCodeSent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSent == null) {
        break missingId;
      }

      id = R.id.tv_confirm_identity;
      AppCompatTextView tvConfirmIdentity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmIdentity == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-ConstraintLayout root fails after every
      // child lookup has run.
      return new FragmentOtpVerificationCodeBinding((ConstraintLayout) rootView, btnClose,
          btnEnterCode, btnSendCodeAgain, ffvVerificationCode, tvCodeSent, tvConfirmIdentity,
          tvError);
    }
    // For example, a layout without btn_send_code_again passes btn_close and btn_enter_code, then
    // reports the full resource name of btn_send_code_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
