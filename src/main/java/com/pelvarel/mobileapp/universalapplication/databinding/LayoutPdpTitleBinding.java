/*
 * Gives typed access to the product title block: title, description, several price texts,
 * in-store-only and release-date groups, share buttons and a divider, all under a
 * LinearLayoutCompat root. Both inflate overloads end in bind, which can also receive an already
 * inflated view. bind searches seventeen ids in field order and constructs the binding only once
 * all are found, so a returned instance never has an unset field. The first id that comes back
 * missing ends the search and is named in a NullPointerException.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPdpTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView appcompatTextViewInStoreOnly;

  /**
   * Holds the root view itself, cast in bind, not a child found by id.
   */
  @NonNull
  public final LinearLayoutCompat clFlxKlarna;

  @NonNull
  public final ConstraintLayout clProductNamePrice;

  @NonNull
  public final ConstraintLayout clReleaseDate;

  @NonNull
  public final AppCompatImageButton imageButtonInStoreOnly;

  @NonNull
  public final AppCompatImageButton imgPdpShare;

  /**
   * A separate share button from imgPdpShare with its own id; bind requires both to exist.
   */
  @NonNull
  public final AppCompatImageButton imgPdpShareReleaseDate;

  @NonNull
  public final RelativeLayout relativeLayoutInStoreOnly;

  @NonNull
  public final RelativeLayout rlProductPrice;

  @NonNull
  public final AppCompatTextView tvEarnXpoints;

  @NonNull
  public final AppCompatTextView tvProductDescription;

  @NonNull
  public final AppCompatTextView tvProductOriginalPrice;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductPriceVat;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final AppCompatTextView tvReleaseDate;

  @NonNull
  public final AppCompatTextView tvSeePriceInCart;

  @NonNull
  public final View viewDividerReleaseDate;

  /**
   * Private: instances come only from bind, which passes every argument non-null.
   */
  private LayoutPdpTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView appcompatTextViewInStoreOnly, @NonNull LinearLayoutCompat clFlxKlarna,
      @NonNull ConstraintLayout clProductNamePrice, @NonNull ConstraintLayout clReleaseDate,
      @NonNull AppCompatImageButton imageButtonInStoreOnly,
      @NonNull AppCompatImageButton imgPdpShare,
      @NonNull AppCompatImageButton imgPdpShareReleaseDate,
      @NonNull RelativeLayout relativeLayoutInStoreOnly, @NonNull RelativeLayout rlProductPrice,
      @NonNull AppCompatTextView tvEarnXpoints, @NonNull AppCompatTextView tvProductDescription,
      @NonNull AppCompatTextView tvProductOriginalPrice, @NonNull AppCompatTextView tvProductPrice,
      @NonNull AppCompatTextView tvProductPriceVat, @NonNull AppCompatTextView tvProductTitle,
      @NonNull AppCompatTextView tvReleaseDate, @NonNull AppCompatTextView tvSeePriceInCart,
      @NonNull View viewDividerReleaseDate) {
    this.rootView = rootView;
    this.appcompatTextViewInStoreOnly = appcompatTextViewInStoreOnly;
    this.clFlxKlarna = clFlxKlarna;
    this.clProductNamePrice = clProductNamePrice;
    this.clReleaseDate = clReleaseDate;
    this.imageButtonInStoreOnly = imageButtonInStoreOnly;
    this.imgPdpShare = imgPdpShare;
    this.imgPdpShareReleaseDate = imgPdpShareReleaseDate;
    this.relativeLayoutInStoreOnly = relativeLayoutInStoreOnly;
    this.rlProductPrice = rlProductPrice;
    this.tvEarnXpoints = tvEarnXpoints;
    this.tvProductDescription = tvProductDescription;
    this.tvProductOriginalPrice = tvProductOriginalPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceVat = tvProductPriceVat;
    this.tvProductTitle = tvProductTitle;
    this.tvReleaseDate = tvReleaseDate;
    this.tvSeePriceInCart = tvSeePriceInCart;
    this.viewDividerReleaseDate = viewDividerReleaseDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdpTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the layout root, which is what bind needs; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.layout_pdp_title, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdpTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so a break leaves id set to the first view not found
    // and skips every later lookup.
    missingId: {
      // This lookup runs before the root cast below, so a root lacking this id fails with the
      // missing-view NullPointerException even if the root is not a LinearLayoutCompat.
      id = R.id.appcompat_text_view_in_store_only;
      AppCompatTextView appcompatTextViewInStoreOnly = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (appcompatTextViewInStoreOnly == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat, but only after the
      // in-store text view above was found.
      LinearLayoutCompat clFlxKlarna = (LinearLayoutCompat) rootView;

      id = R.id.cl_product_name_price;
      ConstraintLayout clProductNamePrice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clProductNamePrice == null) {
        break missingId;
      }

      id = R.id.cl_release_date;
      ConstraintLayout clReleaseDate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clReleaseDate == null) {
        break missingId;
      }

      id = R.id.image_button_in_store_only;
      AppCompatImageButton imageButtonInStoreOnly = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageButtonInStoreOnly == null) {
        break missingId;
      }

      id = R.id.img_pdp_share;
      AppCompatImageButton imgPdpShare = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgPdpShare == null) {
        break missingId;
      }

      id = R.id.img_pdp_share_release_date;
      AppCompatImageButton imgPdpShareReleaseDate = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgPdpShareReleaseDate == null) {
        break missingId;
      }

      id = R.id.relative_layout_in_store_only;
      RelativeLayout relativeLayoutInStoreOnly = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutInStoreOnly == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a view of another class under this id throws ClassCastException
      // rather than reporting a missing view.
      id = R.id.rl_product_price;
      RelativeLayout rlProductPrice = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_earn_xpoints;
      AppCompatTextView tvEarnXpoints = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEarnXpoints == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      AppCompatTextView tvProductDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_original_price;
      AppCompatTextView tvProductOriginalPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductOriginalPrice == null) {
        break missingId;
      }

      // The price and the price with VAT are looked up under separate ids, and both are required.
      id = R.id.tv_product_price;
      AppCompatTextView tvProductPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price_vat;
      AppCompatTextView tvProductPriceVat = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceVat == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      AppCompatTextView tvProductTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      AppCompatTextView tvReleaseDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_see_price_in_cart;
      AppCompatTextView tvSeePriceInCart = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeePriceInCart == null) {
        break missingId;
      }

      id = R.id.view_divider_release_date;
      // There is no cast, so the divider may be any view type.
      View viewDividerReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerReleaseDate == null) {
        break missingId;
      }

      // The root is cast a second time here; the object is the same one already passed as the
      // second argument.
      return new LayoutPdpTitleBinding((LinearLayoutCompat) rootView,
          appcompatTextViewInStoreOnly, clFlxKlarna, clProductNamePrice, clReleaseDate,
          imageButtonInStoreOnly, imgPdpShare, imgPdpShareReleaseDate, relativeLayoutInStoreOnly,
          rlProductPrice, tvEarnXpoints, tvProductDescription, tvProductOriginalPrice,
          tvProductPrice, tvProductPriceVat, tvProductTitle, tvReleaseDate, tvSeePriceInCart,
          viewDividerReleaseDate);
    }
    // Example: if every view through tv_product_price is found but tv_product_price_vat is absent,
    // id is R.id.tv_product_price_vat and the message ends with that resource name; the title,
    // release date, cart notice and divider lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
