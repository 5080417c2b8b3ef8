/*
 * Binds the resend VIP email form layout: a submit button, an email form field, a grouping
 * ConstraintLayout and two header text views, all exposed as final public references. inflate
 * always inflates without attaching, optionally adds the root to the parent, then delegates to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all five
 * are found.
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

public final class FragmentResendVipEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout constraintLayoutGroupEmail;

  @NonNull
  public final TextFormFieldView ffvEmail;

  @NonNull
  public final AppCompatTextView tvHeaderDetail;

  @NonNull
  public final AppCompatTextView tvHeaderText;

  private FragmentResendVipEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit,
      @NonNull ConstraintLayout constraintLayoutGroupEmail, @NonNull TextFormFieldView ffvEmail,
      @NonNull AppCompatTextView tvHeaderDetail, @NonNull AppCompatTextView tvHeaderText) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.constraintLayoutGroupEmail = constraintLayoutGroupEmail;
    this.ffvEmail = ffvEmail;
    this.tvHeaderDetail = tvHeaderDetail;
    this.tvHeaderText = tvHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResendVipEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResendVipEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the parent must be non-null,
    // because addView is then called on it directly.
    View root = inflater.inflate(R.layout.fragment_resend_vip_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResendVipEmailBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and id always holds the last id tried, so a break reports the
    // first missing view. With btn_submit present and constraint_layout_group_email absent, the
    // message names constraint_layout_group_email even if later views are also absent.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.constraint_layout_group_email;
      ConstraintLayout constraintLayoutGroupEmail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGroupEmail == null) {
        break missingId;
      }

      id = R.id.ffv_email;
      // The cast expects the view with this id to be a TextFormFieldView. A view of another type
      // under the same id throws ClassCastException instead of the missing-view error.
      TextFormFieldView ffvEmail = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvEmail == null) {
        break missingId;
      }

      id = R.id.tv_header_detail;
      AppCompatTextView tvHeaderDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDetail == null) {
        break missingId;
      }

      id = R.id.tv_header_text;
      AppCompatTextView tvHeaderText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException at the very end.
      return new FragmentResendVipEmailBinding((ConstraintLayout) rootView, btnSubmit,
          constraintLayoutGroupEmail, ffvEmail, tvHeaderDetail, tvHeaderText);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
