/*
 * Binds the form field layout, exposing the ExtendedEditText, the TextInputLayout, a wrapper
 * LinearLayout and a FrameLayout for extra error text. Unlike the other bindings, its only inflate
 * takes a required parent, adds the layout's views straight into it, and binds the parent itself
 * as the root. bind then looks up all four children beneath that root in a fixed order and throws
 * naming the first one missing.
 */
package com.pelvarel.mobileapp.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.widgets.ExtendedEditText;
import com.pelvarel.mobileapp.widgets.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ViewFormFieldLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the views were inflated into, not a
   * view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ExtendedEditText extendedEditText;

  @NonNull
  public final FrameLayout frameLayoutAdditionalErrorText;

  @NonNull
  public final LinearLayout llFfvWrapper;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ViewFormFieldLayoutBinding(@NonNull View rootView,
      @NonNull ExtendedEditText extendedEditText,
      @NonNull FrameLayout frameLayoutAdditionalErrorText, @NonNull LinearLayout llFfvWrapper,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.extendedEditText = extendedEditText;
    this.frameLayoutAdditionalErrorText = frameLayoutAdditionalErrorText;
    this.llFfvWrapper = llFfvWrapper;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always inflated into a parent, so a null one is rejected here with a
    // NullPointerException naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to parent, so the layout's views end up inside parent, and binding
    // parent finds them as descendants.
    inflater.inflate(R.layout.view_form_field_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormFieldLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required child that was not found, for the error message.
    int id;
    missingId: {
      // Order is extended_edit_text, frame_layout_additional_error_text, ll_ffv_wrapper,
      // text_input_layout; if all four are missing, the error names extended_edit_text.
      id = R.id.extended_edit_text;
      ExtendedEditText extendedEditText = (ExtendedEditText) ViewBindings.findChildViewById(rootView, id);
      if (extendedEditText == null) {
        break missingId;
      }

      id = R.id.frame_layout_additional_error_text;
      FrameLayout frameLayoutAdditionalErrorText =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAdditionalErrorText == null) {
        break missingId;
      }

      id = R.id.ll_ffv_wrapper;
      LinearLayout llFfvWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFfvWrapper == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // rootView is passed uncast, so bind accepts any view that contains the four children.
      return new ViewFormFieldLayoutBinding(rootView, extendedEditText,
          frameLayoutAdditionalErrorText, llFfvWrapper, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
