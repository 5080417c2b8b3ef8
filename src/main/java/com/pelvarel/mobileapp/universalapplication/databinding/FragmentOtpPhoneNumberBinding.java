/*
 * Holds typed references to the two buttons, the phone entry field and the four text views of the
 * fragment_otp_phone_number layout, under a ConstraintLayout root. The inflate overloads build the
 * tree and delegate to bind. bind resolves each child by id in a fixed order and only then calls
 * the private constructor, so a returned instance always has all seven child fields set. A missing
 * child stops binding with a NullPointerException whose message names the first absent id.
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
import com.pelvarel.mobileapp.widgets.validation.PhoneFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class FragmentOtpPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final PhoneFormFieldView ffvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvConfirmIdentity;

  @NonNull
  public final AppCompatTextView tvDataRates;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvSendCodeByText;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private FragmentOtpPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSendCode,
      @NonNull PhoneFormFieldView ffvPhoneNumber, @NonNull AppCompatTextView tvConfirmIdentity,
      @NonNull AppCompatTextView tvDataRates, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvSendCodeByText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSendCode = btnSendCode;
    this.ffvPhoneNumber = ffvPhoneNumber;
    this.tvConfirmIdentity = tvConfirmIdentity;
    this.tvDataRates = tvDataRates;
    this.tvError = tvError;
    this.tvSendCodeByText = tvSendCodeByText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root; if a parent is given,
    // that root still gets the parent's layout params.
    View root = inflater.inflate(R.layout.fragment_otp_phone_number, parent, false);
    // Passing true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so breaking out leaves the failing id for the message
    // built after the block.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      AppCompatButton btnSendCode = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.ffv_phone_number;
      // The layout must declare this id as a PhoneFormFieldView or a subclass, or the cast throws
      // ClassCastException.
      PhoneFormFieldView ffvPhoneNumber = (PhoneFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_confirm_identity;
      AppCompatTextView tvConfirmIdentity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmIdentity == null) {
        break missingId;
      }

      id = R.id.tv_data_rates;
      AppCompatTextView tvDataRates = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDataRates == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_send_code_by_text;
      AppCompatTextView tvSendCodeByText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendCodeByText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A layout with a different root type
      // therefore throws ClassCastException at this point, even after every child was found.
      return new FragmentOtpPhoneNumberBinding((ConstraintLayout) rootView, btnClose, btnSendCode,
          ffvPhoneNumber, tvConfirmIdentity, tvDataRates, tvError, tvSendCodeByText);
    }
    // For example, if tv_error is absent, the first five lookups pass, id equals R.id.tv_error,
    // and the message ends with its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
