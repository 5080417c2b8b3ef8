/*
 * Binds the charge info layout, a close button, title, description and divider inside a
 * ConstraintLayout root, into final typed fields. inflate builds
 * R.layout.fragment_whats_this_charge_info and passes the root to bind. bind finds four children,
 * casts the root and throws a NullPointerException naming the first id it cannot find.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWhatsThisChargeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * This is the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clWhatsThisChargeInfo;

  @NonNull
  public final AppCompatTextView tvDescOne;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any view class under view_divider is accepted.
   */
  @NonNull
  public final View viewDivider;

  private FragmentWhatsThisChargeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull ConstraintLayout clWhatsThisChargeInfo,
      @NonNull AppCompatTextView tvDescOne, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clWhatsThisChargeInfo = clWhatsThisChargeInfo;
    this.tvDescOne = tvDescOne;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsThisChargeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsThisChargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching false keeps the returned view as this layout's root. A given parent
    // is added to only when attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.fragment_whats_this_charge_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsThisChargeInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // id is set before each search, so a break leaves it naming the missing view. btn_close is
    // checked before the root cast, so its absence is reported even if the root is the wrong type.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clWhatsThisChargeInfo = (ConstraintLayout) rootView;

      id = R.id.tv_desc_one;
      AppCompatTextView tvDescOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOne == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new FragmentWhatsThisChargeInfoBinding((ConstraintLayout) rootView, btnClose,
          clWhatsThisChargeInfo, tvDescOne, tvTitle, viewDivider);
    }
    // getResourceName expands the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
