/*
 * Binds the checkout section layout that shows contact details and a list of email gift cards,
 * giving a typed field for each named child view. Callers either inflate the layout with one of
 * the two inflate methods or pass an already inflated view to bind. Both paths end in bind, which
 * looks up every child by id, stops at the first one that is absent, and only then builds the
 * object through the private constructor. Once built, the object keeps no state beyond these view
 * references, all of which sit under the view returned by getRoot.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCcoreCheckoutElectronicSectionBinding implements ViewBinding {
  /**
   * The inflated layout's top view, which bind casts to ConstraintLayout, so the layout's root
   * element must be that type or the cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEditContactInfo;

  @NonNull
  public final ConstraintLayout clAddContactInfo;

  @NonNull
  public final ConstraintLayout clContactInfoSection;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  /**
   * Held as a bare RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvEmailGiftCards;

  @NonNull
  public final AppCompatTextView tvAddContactInfo;

  @NonNull
  public final AppCompatTextView tvContactInfoEmail;

  @NonNull
  public final AppCompatTextView tvContactInfoFirstName;

  @NonNull
  public final AppCompatTextView tvContactInfoLastName;

  @NonNull
  public final AppCompatTextView tvContactInfoPhoneNumber;

  @NonNull
  public final AppCompatTextView tvContactInfoTitle;

  @NonNull
  public final AppCompatTextView tvSectionTitle;

  /**
   * Only bind calls this, after it has found all twelve child views, so no argument is null when
   * it runs.
   */
  private LayoutCcoreCheckoutElectronicSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEditContactInfo, @NonNull ConstraintLayout clAddContactInfo,
      @NonNull ConstraintLayout clContactInfoSection, @NonNull AppCompatImageView ivRightArrow,
      @NonNull RecyclerView rvEmailGiftCards, @NonNull AppCompatTextView tvAddContactInfo,
      @NonNull AppCompatTextView tvContactInfoEmail,
      @NonNull AppCompatTextView tvContactInfoFirstName,
      @NonNull AppCompatTextView tvContactInfoLastName,
      @NonNull AppCompatTextView tvContactInfoPhoneNumber,
      @NonNull AppCompatTextView tvContactInfoTitle, @NonNull AppCompatTextView tvSectionTitle) {
    this.rootView = rootView;
    this.btnEditContactInfo = btnEditContactInfo;
    this.clAddContactInfo = clAddContactInfo;
    this.clContactInfoSection = clContactInfoSection;
    this.ivRightArrow = ivRightArrow;
    this.rvEmailGiftCards = rvEmailGiftCards;
    this.tvAddContactInfo = tvAddContactInfo;
    this.tvContactInfoEmail = tvContactInfoEmail;
    this.tvContactInfoFirstName = tvContactInfoFirstName;
    this.tvContactInfoLastName = tvContactInfoLastName;
    this.tvContactInfoPhoneNumber = tvContactInfoPhoneNumber;
    this.tvContactInfoTitle = tvContactInfoTitle;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCcoreCheckoutElectronicSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout attributes that need a
    // parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCcoreCheckoutElectronicSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by hand
    // below, because an inflate that attaches would return the parent instead of the new root, and
    // bind needs the root. When attachToParent is true, parent must not be null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.layout_ccore_checkout_electronic_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCcoreCheckoutElectronicSectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in declaration order, so when several views are missing the error names the
    // first one: if btn_edit_contact_info is present but cl_add_contact_info is absent, id still
    // holds cl_add_contact_info's id at the break.
    missingId: {
      id = R.id.btn_edit_contact_info;
      // findChildViewById searches the children of rootView; a view with the right id but a
      // different class passes the null check and fails here with a ClassCastException instead.
      AppCompatButton btnEditContactInfo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEditContactInfo == null) {
        break missingId;
      }

      id = R.id.cl_add_contact_info;
      ConstraintLayout clAddContactInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddContactInfo == null) {
        break missingId;
      }

      id = R.id.cl_contact_info_section;
      ConstraintLayout clContactInfoSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContactInfoSection == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.rv_email_gift_cards;
      RecyclerView rvEmailGiftCards = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEmailGiftCards == null) {
        break missingId;
      }

      id = R.id.tv_add_contact_info;
      AppCompatTextView tvAddContactInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_contact_info_email;
      AppCompatTextView tvContactInfoEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfoEmail == null) {
        break missingId;
      }

      id = R.id.tv_contact_info_first_name;
      AppCompatTextView tvContactInfoFirstName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfoFirstName == null) {
        break missingId;
      }

      id = R.id.tv_contact_info_last_name;
      AppCompatTextView tvContactInfoLastName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfoLastName == null) {
        break missingId;
      }

      id = R.id.tv_contact_info_phone_number;
      AppCompatTextView tvContactInfoPhoneNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfoPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_contact_info_title;
      AppCompatTextView tvContactInfoTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      AppCompatTextView tvSectionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // Reached only when no break fired; the root is cast here, so a root that is not a
      // ConstraintLayout fails with a ClassCastException.
      return new LayoutCcoreCheckoutElectronicSectionBinding((ConstraintLayout) rootView,
          btnEditContactInfo, clAddContactInfo, clContactInfoSection, ivRightArrow,
          rvEmailGiftCards, tvAddContactInfo, tvContactInfoEmail, tvContactInfoFirstName,
          tvContactInfoLastName, tvContactInfoPhoneNumber, tvContactInfoTitle, tvSectionTitle);
    }
    // getResourceName turns the id into its package:type/entry form for the message; this runs
    // only after a break, when id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
