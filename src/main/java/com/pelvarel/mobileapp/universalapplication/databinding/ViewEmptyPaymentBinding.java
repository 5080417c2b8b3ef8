/*
 * Gives typed access to the views of the view_empty_payment layout: its ConstraintLayout root, an
 * icon and two text views. Both inflate overloads end in bind, and bind can also be called on a
 * root that was already inflated. bind looks up each child by id and throws on the first one it
 * cannot find, so a binding it returns has every field set.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ViewEmptyPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyPayment;

  @NonNull
  public final AppCompatImageView ivPaymentMethodIcon;

  @NonNull
  public final AppCompatTextView tvEmptyPaymentMethodsMsg;

  @NonNull
  public final AppCompatTextView tvEmptyPaymentMethodsTitle;

  /**
   * Private, so instances only come from bind, which has already found every argument.
   */
  private ViewEmptyPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyPayment, @NonNull AppCompatImageView ivPaymentMethodIcon,
      @NonNull AppCompatTextView tvEmptyPaymentMethodsMsg,
      @NonNull AppCompatTextView tvEmptyPaymentMethodsTitle) {
    this.rootView = rootView;
    this.clEmptyPayment = clEmptyPayment;
    this.ivPaymentMethodIcon = ivPaymentMethodIcon;
    this.tvEmptyPaymentMethodsMsg = tvEmptyPaymentMethodsMsg;
    this.tvEmptyPaymentMethodsTitle = tvEmptyPaymentMethodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * new root.
   */
  @NonNull
  public static ViewEmptyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens separately below, so bind always gets the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.view_empty_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself is exposed as clEmptyPayment, so that field and getRoot() return the same
      // object. If the root is not a ConstraintLayout, this cast throws ClassCastException before
      // any lookup runs.
      ConstraintLayout clEmptyPayment = (ConstraintLayout) rootView;

      id = R.id.iv_payment_method_icon;
      AppCompatImageView ivPaymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.tv_empty_payment_methods_msg;
      AppCompatTextView tvEmptyPaymentMethodsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPaymentMethodsMsg == null) {
        break missingId;
      }

      id = R.id.tv_empty_payment_methods_title;
      AppCompatTextView tvEmptyPaymentMethodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPaymentMethodsTitle == null) {
        break missingId;
      }

      return new ViewEmptyPaymentBinding((ConstraintLayout) rootView, clEmptyPayment,
          ivPaymentMethodIcon, tvEmptyPaymentMethodsMsg, tvEmptyPaymentMethodsTitle);
    }
    // id still holds the last identifier tried. For example, if the message view is absent it is
    // R.id.tv_empty_payment_methods_msg, and the exception text ends with that name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
