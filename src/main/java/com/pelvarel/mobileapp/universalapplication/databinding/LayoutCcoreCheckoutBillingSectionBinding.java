/*
 * Binds the layout_ccore_checkout_billing_section layout: an add-or-edit button, an inner
 * ConstraintLayout and four text views for name, address line, city/state/zip and section title.
 * inflate builds the tree and passes its root to bind. bind looks up six ids in a fixed order,
 * stops at the first absent one and reports it in a NullPointerException; otherwise it returns one
 * object holding all of them. Two container fields are kept: one found below the root, and one
 * that is the root itself.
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

import androidx.viewbinding.ViewBindings;

public final class LayoutCcoreCheckoutBillingSectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton btnAddOrEditBillingAddress;

  public final ConstraintLayout clBillingAddressSection;

  public final ConstraintLayout clRootBillingAddress;

  public final AppCompatTextView tvAddressLine1;

  public final AppCompatTextView tvCityStateZip;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvSectionTitle;

  /**
   * Private. bind is the only caller, so every field it sets is non-null.
   */
  private LayoutCcoreCheckoutBillingSectionBinding(ConstraintLayout rootView,
      AppCompatButton btnAddOrEditBillingAddress,
      ConstraintLayout clBillingAddressSection,
      ConstraintLayout clRootBillingAddress, AppCompatTextView tvAddressLine1,
      AppCompatTextView tvCityStateZip, AppCompatTextView tvName,
      AppCompatTextView tvSectionTitle) {
    this.rootView = rootView;
    this.btnAddOrEditBillingAddress = btnAddOrEditBillingAddress;
    this.clBillingAddressSection = clBillingAddressSection;
    this.clRootBillingAddress = clRootBillingAddress;
    this.tvAddressLine1 = tvAddressLine1;
    this.tvCityStateZip = tvCityStateZip;
    this.tvName = tvName;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutCcoreCheckoutBillingSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView afterwards means the binding always gets the
   * inflated root, even when it is attached. attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  public static LayoutCcoreCheckoutBillingSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ccore_checkout_billing_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCcoreCheckoutBillingSectionBinding bind(View rootView) {
    int id;
    // id is set before each search and is left unchanged on break, so the code after the block
    // knows which view was missing.
    missingId: {
      id = R.id.btn_add_or_edit_billing_address;
      AppCompatButton btnAddOrEditBillingAddress = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrEditBillingAddress == null) {
        break missingId;
      }

      // Unlike clRootBillingAddress, this container is a descendant of the root and must be
      // present with this id.
      id = R.id.cl_billing_address_section;
      ConstraintLayout clBillingAddressSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBillingAddressSection == null) {
        break missingId;
      }

      // Not searched: the root itself is used as this field and is cast, so a root of any other
      // type throws a ClassCastException.
      ConstraintLayout clRootBillingAddress = (ConstraintLayout) rootView;

      id = R.id.tv_address_line1;
      AppCompatTextView tvAddressLine1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tv_city_state_zip;
      AppCompatTextView tvCityStateZip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCityStateZip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last check. If, for example, tv_name and tv_section_title are both missing, only tv_name
      // is reported, because it is checked first.
      id = R.id.tv_section_title;
      AppCompatTextView tvSectionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as clRootBillingAddress, so getRoot()
      // and that field return the same view.
      return new LayoutCcoreCheckoutBillingSectionBinding((ConstraintLayout) rootView,
          btnAddOrEditBillingAddress, clBillingAddressSection, clRootBillingAddress, tvAddressLine1,
          tvCityStateZip, tvName, tvSectionTitle);
    }
    // id holds the last lookup tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
