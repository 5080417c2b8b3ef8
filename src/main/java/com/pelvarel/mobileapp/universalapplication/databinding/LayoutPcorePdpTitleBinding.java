/*
 * Binds the product title section of the layout_pcore_pdp_title layout, including name,
 * description, share button, price rows and points text, to non-null fields. inflate creates the
 * tree from that layout and hands the root to bind. bind checks eleven children in order and
 * constructs the binding only when all of them exist. The root is a LinearLayoutCompat that is
 * returned by getRoot and is also stored in a second public field. Any absent child stops binding
 * with an exception that names that child's id.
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
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class LayoutPcorePdpTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clFlxKlarna;

  @NonNull
  public final ConstraintLayout clProductNamePrice;

  @NonNull
  public final AppCompatImageButton imgPdpShare;

  /**
   * A plain framework RelativeLayout, unlike the AppCompat widgets around it, so the id in the XML
   * must belong to that type or to a subclass of it.
   */
  @NonNull
  public final RelativeLayout rlProductPrice;

  @NonNull
  public final AppCompatTextView tvEarnXpoints;

  @NonNull
  public final AppCompatTextView tvProductDescription;

  @NonNull
  public final AppCompatTextView tvProductLowestPrice;

  @NonNull
  public final AppCompatTextView tvProductOriginalPrice;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductPriceVat;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final AppCompatTextView tvSeePriceInCart;

  /**
   * Receives the root plus eleven children. Argument order must match the call in bind, because
   * several parameters share the AppCompatTextView type, and a swap would still compile.
   */
  private LayoutPcorePdpTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clFlxKlarna, @NonNull ConstraintLayout clProductNamePrice,
      @NonNull AppCompatImageButton imgPdpShare, @NonNull RelativeLayout rlProductPrice,
      @NonNull AppCompatTextView tvEarnXpoints, @NonNull AppCompatTextView tvProductDescription,
      @NonNull AppCompatTextView tvProductLowestPrice,
      @NonNull AppCompatTextView tvProductOriginalPrice, @NonNull AppCompatTextView tvProductPrice,
      @NonNull AppCompatTextView tvProductPriceVat, @NonNull AppCompatTextView tvProductTitle,
      @NonNull AppCompatTextView tvSeePriceInCart) {
    this.rootView = rootView;
    this.clFlxKlarna = clFlxKlarna;
    this.clProductNamePrice = clProductNamePrice;
    this.imgPdpShare = imgPdpShare;
    this.rlProductPrice = rlProductPrice;
    this.tvEarnXpoints = tvEarnXpoints;
    this.tvProductDescription = tvProductDescription;
    this.tvProductLowestPrice = tvProductLowestPrice;
    this.tvProductOriginalPrice = tvProductOriginalPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceVat = tvProductPriceVat;
    this.tvProductTitle = tvProductTitle;
    this.tvSeePriceInCart = tvSeePriceInCart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPcorePdpTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPcorePdpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the view; the parent only shapes the
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_pcore_pdp_title, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and it requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPcorePdpTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast throws ClassCastException at once if the root is not a LinearLayoutCompat.
      LinearLayoutCompat clFlxKlarna = (LinearLayoutCompat) rootView;

      // Lookups follow the alphabetical order of the ids. id is reassigned before each one, so the
      // reported id is the earliest missing view in that order; with tv_product_price and
      // tv_see_price_in_cart both absent, tv_product_price is named.
      id = R.id.cl_product_name_price;
      ConstraintLayout clProductNamePrice = ViewBindings.findChildViewById(rootView, id);
      if (clProductNamePrice == null) {
        break missingId;
      }

      id = R.id.img_pdp_share;
      AppCompatImageButton imgPdpShare = ViewBindings.findChildViewById(rootView, id);
      if (imgPdpShare == null) {
        break missingId;
      }

      id = R.id.rl_product_price;
      RelativeLayout rlProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_earn_xpoints;
      // Each lookup searches below rootView, so a view with this id elsewhere in the window does
      // not satisfy it.
      AppCompatTextView tvEarnXpoints = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnXpoints == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      AppCompatTextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_lowest_price;
      AppCompatTextView tvProductLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_original_price;
      AppCompatTextView tvProductOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price_vat;
      AppCompatTextView tvProductPriceVat = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceVat == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      AppCompatTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_price_in_cart;
      AppCompatTextView tvSeePriceInCart = ViewBindings.findChildViewById(rootView, id);
      if (tvSeePriceInCart == null) {
        break missingId;
      }

      return new LayoutPcorePdpTitleBinding((LinearLayoutCompat) rootView, clFlxKlarna,
          clProductNamePrice, imgPdpShare, rlProductPrice, tvEarnXpoints, tvProductDescription,
          tvProductLowestPrice, tvProductOriginalPrice, tvProductPrice, tvProductPriceVat,
          tvProductTitle, tvSeePriceInCart);
    }
    // Converts the failing id into its full resource name, such as
    // "<package>:id/tv_product_price", and appends it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
