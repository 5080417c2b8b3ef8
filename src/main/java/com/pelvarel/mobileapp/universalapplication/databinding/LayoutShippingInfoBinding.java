/*
 * Binds a shipping-info layout that shows a name, phone, two address lines, city and country, a
 * heading text and an edit button inside a card. The root view itself is stored as
 * clShippingInfoItem, while clShippingInfo is a separate ConstraintLayout found by id among the
 * descendants. inflate produces the tree from the layout resource and hands its root to bind. bind
 * resolves each child in a fixed order, casts it to its expected class, and either returns a
 * filled instance or throws naming the first id it could not find.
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
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class LayoutShippingInfoBinding implements ViewBinding {
  /**
   * Same object as clShippingInfoItem; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnShippingInfoEdit;

  @NonNull
  public final ConstraintLayout clShippingInfo;

  /**
   * Not found by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout clShippingInfoItem;

  @NonNull
  public final MaterialCardView cvShippingInfo;

  @NonNull
  public final AppCompatTextView tvShippingInfo;

  @NonNull
  public final AppCompatTextView tvShippingInfoAddressCity;

  @NonNull
  public final AppCompatTextView tvShippingInfoAddressLine1;

  @NonNull
  public final AppCompatTextView tvShippingInfoAddressLine2;

  @NonNull
  public final AppCompatTextView tvShippingInfoCountry;

  @NonNull
  public final AppCompatTextView tvShippingInfoFullName;

  @NonNull
  public final AppCompatTextView tvShippingInfoPhone;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private LayoutShippingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnShippingInfoEdit, @NonNull ConstraintLayout clShippingInfo,
      @NonNull ConstraintLayout clShippingInfoItem, @NonNull MaterialCardView cvShippingInfo,
      @NonNull AppCompatTextView tvShippingInfo,
      @NonNull AppCompatTextView tvShippingInfoAddressCity,
      @NonNull AppCompatTextView tvShippingInfoAddressLine1,
      @NonNull AppCompatTextView tvShippingInfoAddressLine2,
      @NonNull AppCompatTextView tvShippingInfoCountry,
      @NonNull AppCompatTextView tvShippingInfoFullName,
      @NonNull AppCompatTextView tvShippingInfoPhone) {
    this.rootView = rootView;
    this.btnShippingInfoEdit = btnShippingInfoEdit;
    this.clShippingInfo = clShippingInfo;
    this.clShippingInfoItem = clShippingInfoItem;
    this.cvShippingInfo = cvShippingInfo;
    this.tvShippingInfo = tvShippingInfo;
    this.tvShippingInfoAddressCity = tvShippingInfoAddressCity;
    this.tvShippingInfoAddressLine1 = tvShippingInfoAddressLine1;
    this.tvShippingInfoAddressLine2 = tvShippingInfoAddressLine2;
    this.tvShippingInfoCountry = tvShippingInfoCountry;
    this.tvShippingInfoFullName = tvShippingInfoFullName;
    this.tvShippingInfoPhone = tvShippingInfoPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; when attachToParent is true the root is added by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shipping_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShippingInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The edit button is the first lookup, so a layout missing it and other views reports
      // btn_shipping_info_edit.
      id = R.id.btn_shipping_info_edit;
      AppCompatButton btnShippingInfoEdit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShippingInfoEdit == null) {
        break missingId;
      }

      id = R.id.cl_shipping_info;
      // This container is searched for like any other child, so it must be a descendant of the
      // root carrying cl_shipping_info; a missing one ends bind here.
      ConstraintLayout clShippingInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clShippingInfo == null) {
        break missingId;
      }

      // The root is cast, not looked up, and this happens after two lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only once both earlier views were
      // found.
      ConstraintLayout clShippingInfoItem = (ConstraintLayout) rootView;

      id = R.id.cv_shipping_info;
      MaterialCardView cvShippingInfo = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvShippingInfo == null) {
        break missingId;
      }

      id = R.id.tv_shipping_info;
      AppCompatTextView tvShippingInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShippingInfo == null) {
        break missingId;
      }

      id = R.id.tv_shipping_info_address_city;
      AppCompatTextView tvShippingInfoAddressCity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShippingInfoAddressCity == null) {
        break missingId;
      }

      id = R.id.tv_shipping_info_address_line1;
      AppCompatTextView tvShippingInfoAddressLine1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShippingInfoAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tv_shipping_info_address_line2;
      AppCompatTextView tvShippingInfoAddressLine2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShippingInfoAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_shipping_info_country;
      AppCompatTextView tvShippingInfoCountry = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShippingInfoCountry == null) {
        break missingId;
      }

      id = R.id.tv_shipping_info_full_name;
      AppCompatTextView tvShippingInfoFullName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShippingInfoFullName == null) {
        break missingId;
      }

      id = R.id.tv_shipping_info_phone;
      AppCompatTextView tvShippingInfoPhone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShippingInfoPhone == null) {
        break missingId;
      }

      // The root appears twice in this call, as the binding root and as clShippingInfoItem.
      return new LayoutShippingInfoBinding((ConstraintLayout) rootView, btnShippingInfoEdit,
          clShippingInfo, clShippingInfoItem, cvShippingInfo, tvShippingInfo,
          tvShippingInfoAddressCity, tvShippingInfoAddressLine1, tvShippingInfoAddressLine2,
          tvShippingInfoCountry, tvShippingInfoFullName, tvShippingInfoPhone);
    }
    // id holds the id whose lookup just returned null; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
