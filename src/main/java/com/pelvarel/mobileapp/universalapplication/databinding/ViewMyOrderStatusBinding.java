/*
 * Gives typed access to the views of the view_my_order_status layout: two form-field inputs, a
 * check button and two text views under a ConstraintLayout root. inflate builds the view tree and
 * passes it straight to bind. bind finds each child by id in a fixed order and either returns a
 * fully populated binding or throws, naming the first child that is absent. Callers read the
 * public fields after creation, and getRoot() gives the view to place on screen.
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

public final class ViewMyOrderStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCheckStatus;

  @NonNull
  public final ConstraintLayout clMyOrderStatus;

  @NonNull
  public final TextFormFieldView ffvEmailAddress;

  @NonNull
  public final TextFormFieldView ffvOrderNumber;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, after every lookup has succeeded, so no field is ever null.
   */
  private ViewMyOrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCheckStatus, @NonNull ConstraintLayout clMyOrderStatus,
      @NonNull TextFormFieldView ffvEmailAddress, @NonNull TextFormFieldView ffvOrderNumber,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCheckStatus = btnCheckStatus;
    this.clMyOrderStatus = clMyOrderStatus;
    this.ffvEmailAddress = ffvEmailAddress;
    this.ffvOrderNumber = ffvOrderNumber;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, because attaching calls addView on
   * the parent.
   */
  @NonNull
  public static ViewMyOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the layout's own root, which bind needs. The
    // parent still supplies layout params, and the root is added to it manually afterwards when
    // asked.
    View root = inflater.inflate(R.layout.view_my_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyOrderStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_check_status;
      AppCompatButton btnCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStatus == null) {
        break missingId;
      }

      // clMyOrderStatus is the root view itself, not a found child, so it is the same object that
      // getRoot() returns.
      ConstraintLayout clMyOrderStatus = (ConstraintLayout) rootView;

      id = R.id.ffv_email_address;
      TextFormFieldView ffvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (ffvEmailAddress == null) {
        break missingId;
      }

      id = R.id.ffv_order_number;
      TextFormFieldView ffvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (ffvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewMyOrderStatusBinding((ConstraintLayout) rootView, btnCheckStatus,
          clMyOrderStatus, ffvEmailAddress, ffvOrderNumber, tvDescription, tvTitle);
    }
    // For example, if tv_description is absent, id was last set to R.id.tv_description, and the
    // message reads "Missing required view with ID: " followed by that resource's full
    // package:id/tv_description name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
