/*
 * Binds the views of the in-store VIP number layout to typed public fields. inflate builds the
 * tree from R.layout.fragment_register_in_store_vip_number, attaches it if asked, and passes the
 * root to bind. bind checks six children in a fixed order and builds the binding only if all are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentRegisterInStoreVipNumberBinding implements ViewBinding {
  /**
   * Same object as constraintLayoutRegisterInStoreVip; both are set from the view passed to bind.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnLinkMyVipNumber;

  public final AppCompatButton btnVipHelpNumber;

  public final ConstraintLayout constraintLayoutRegisterInStoreVip;

  /**
   * Typed as the app's TextFormFieldView, so the layout must use that class for ffv_vip_number, or
   * bind fails with a ClassCastException.
   */
  public final TextFormFieldView ffvVipNumber;

  public final AppCompatTextView tvTermsOfUse;

  public final AppCompatTextView tvVipNumberHelpText;

  /**
   * A FlexboxLayout from Google's flexbox library; like the other children, it must exist in the
   * layout or bind throws.
   */
  public final FlexboxLayout vipSelectorHelpLayout;

  /**
   * Private, so only bind creates instances, after checking that each argument is non-null.
   */
  private FragmentRegisterInStoreVipNumberBinding(ConstraintLayout rootView,
      AppCompatButton btnLinkMyVipNumber, AppCompatButton btnVipHelpNumber,
      ConstraintLayout constraintLayoutRegisterInStoreVip,
      TextFormFieldView ffvVipNumber, AppCompatTextView tvTermsOfUse,
      AppCompatTextView tvVipNumberHelpText,
      FlexboxLayout vipSelectorHelpLayout) {
    this.rootView = rootView;
    this.btnLinkMyVipNumber = btnLinkMyVipNumber;
    this.btnVipHelpNumber = btnVipHelpNumber;
    this.constraintLayoutRegisterInStoreVip = constraintLayoutRegisterInStoreVip;
    this.ffvVipNumber = ffvVipNumber;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvVipNumberHelpText = tvVipNumberHelpText;
    this.vipSelectorHelpLayout = vipSelectorHelpLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRegisterInStoreVipNumberBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static FragmentRegisterInStoreVipNumberBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself; attaching is done below,
    // and then the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_register_in_store_vip_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout, because it is cast for both the root and
   * constraintLayoutRegisterInStoreVip.
   */
  public static FragmentRegisterInStoreVipNumberBinding bind(View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // If btn_vip_help_number and tv_terms_of_use were both missing, id would still hold
    // R.id.btn_vip_help_number at the break, so that is the name reported.
    missingId: {
      id = R.id.btn_link_my_vip_number;
      AppCompatButton btnLinkMyVipNumber = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLinkMyVipNumber == null) {
        break missingId;
      }

      id = R.id.btn_vip_help_number;
      AppCompatButton btnVipHelpNumber = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVipHelpNumber == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, and id is left unchanged, so this step
      // cannot cause the missing-view error.
      ConstraintLayout constraintLayoutRegisterInStoreVip = (ConstraintLayout) rootView;

      id = R.id.ffv_vip_number;
      TextFormFieldView ffvVipNumber = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvVipNumber == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      AppCompatTextView tvTermsOfUse = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tv_vip_number_help_text;
      AppCompatTextView tvVipNumberHelpText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipNumberHelpText == null) {
        break missingId;
      }

      id = R.id.vip_selector_help_layout;
      FlexboxLayout vipSelectorHelpLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (vipSelectorHelpLayout == null) {
        break missingId;
      }

      // Reached only when none of the six lookups returned null.
      return new FragmentRegisterInStoreVipNumberBinding((ConstraintLayout) rootView,
          btnLinkMyVipNumber, btnVipHelpNumber, constraintLayoutRegisterInStoreVip, ffvVipNumber,
          tvTermsOfUse, tvVipNumberHelpText, vipSelectorHelpLayout);
    }
    // The resource name, of the form package:id/entry, makes the message point to the exact layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
