/*
 * Holds typed references into the default_address_buttons_view layout. inflate builds the tree and
 * bind looks up a Guideline and three AppCompatTextViews by id in a fixed order, then wraps them
 * with the ConstraintLayout root. bind returns a binding only if all four children are found.
 * Otherwise it throws a NullPointerException naming the first id that is absent.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class DefaultAddressButtonsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView tvDefaultAddress;

  @NonNull
  public final AppCompatTextView tvDefaultBilling;

  @NonNull
  public final AppCompatTextView tvDefaultShipping;

  private DefaultAddressButtonsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatTextView tvDefaultAddress,
      @NonNull AppCompatTextView tvDefaultBilling, @NonNull AppCompatTextView tvDefaultShipping) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvDefaultBilling = tvDefaultBilling;
    this.tvDefaultShipping = tvDefaultShipping;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultAddressButtonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultAddressButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.default_address_buttons_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultAddressButtonsViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and each break leaves id pointing at the failing one. For
    // example, if both billing and shipping are absent, only id/tv_default_billing is reported.
    missingId: {
      id = R.id.guideline;
      // findChildViewById returns null when no view with this id exists under rootView. That null
      // sends control to the error below.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_default_address;
      AppCompatTextView tvDefaultAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_default_billing;
      AppCompatTextView tvDefaultBilling = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultBilling == null) {
        break missingId;
      }

      id = R.id.tv_default_shipping;
      AppCompatTextView tvDefaultShipping = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultShipping == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when every child was found.
      return new DefaultAddressButtonsViewBinding((ConstraintLayout) rootView, guideline,
          tvDefaultAddress, tvDefaultBilling, tvDefaultShipping);
    }
    // Reached only through a break. getResourceName gives the full resource name, ending in id/
    // and the entry name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
