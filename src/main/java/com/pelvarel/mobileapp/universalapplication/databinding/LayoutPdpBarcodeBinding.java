/*
 * Holds typed references to the views of the layout_pdp_barcode layout, so callers can reach its
 * card, image, divider, two linear layouts and two text views without their own lookups. Either
 * inflate method builds the view tree and hands its root to bind. bind resolves each child by id
 * and fails with a NullPointerException naming the first id it cannot find. The root must be a
 * ConstraintLayout and is stored twice, as the private root and as clPdpBarcode. Every field is
 * final, so an instance never changes once bind has built it.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutPdpBarcodeBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind casts the root view itself into this field, so it is the same
   * instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clPdpBarcode;

  @NonNull
  public final MaterialCardView cvBarcode;

  @NonNull
  public final View dividerBarcode;

  @NonNull
  public final AppCompatImageView ivBarcodeImage;

  @NonNull
  public final LinearLayout llBarcode;

  @NonNull
  public final LinearLayout llStoreBarcode;

  @NonNull
  public final AppCompatTextView tvBarcodeNumber;

  @NonNull
  public final AppCompatTextView tvStoreBarcodeTitle;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private LayoutPdpBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPdpBarcode, @NonNull MaterialCardView cvBarcode,
      @NonNull View dividerBarcode, @NonNull AppCompatImageView ivBarcodeImage,
      @NonNull LinearLayout llBarcode, @NonNull LinearLayout llStoreBarcode,
      @NonNull AppCompatTextView tvBarcodeNumber, @NonNull AppCompatTextView tvStoreBarcodeTitle) {
    this.rootView = rootView;
    this.clPdpBarcode = clPdpBarcode;
    this.cvBarcode = cvBarcode;
    this.dividerBarcode = dividerBarcode;
    this.ivBarcodeImage = ivBarcodeImage;
    this.llBarcode = llBarcode;
    this.llStoreBarcode = llStoreBarcode;
    this.tvBarcodeNumber = tvBarcodeNumber;
    this.tvStoreBarcodeTitle = tvStoreBarcodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdpBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container, and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. The false flag
    // keeps the returned view the inflated root rather than parent, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_pdp_barcode, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdpBarcodeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that came back
    // null. Only the first missing view in this order is reported.
    missingId: {
      // The cast is unchecked: a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup runs.
      ConstraintLayout clPdpBarcode = (ConstraintLayout) rootView;

      id = R.id.cv_barcode;
      MaterialCardView cvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (cvBarcode == null) {
        break missingId;
      }

      id = R.id.divider_barcode;
      View dividerBarcode = ViewBindings.findChildViewById(rootView, id);
      if (dividerBarcode == null) {
        break missingId;
      }

      id = R.id.iv_barcode_image;
      AppCompatImageView ivBarcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcodeImage == null) {
        break missingId;
      }

      id = R.id.ll_barcode;
      LinearLayout llBarcode = ViewBindings.findChildViewById(rootView, id);
      if (llBarcode == null) {
        break missingId;
      }

      id = R.id.ll_store_barcode;
      LinearLayout llStoreBarcode = ViewBindings.findChildViewById(rootView, id);
      if (llStoreBarcode == null) {
        break missingId;
      }

      id = R.id.tv_barcode_number;
      AppCompatTextView tvBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeNumber == null) {
        break missingId;
      }

      id = R.id.tv_store_barcode_title;
      AppCompatTextView tvStoreBarcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreBarcodeTitle == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and clPdpBarcode with the same object.
      return new LayoutPdpBarcodeBinding(clPdpBarcode, clPdpBarcode,
          cvBarcode, dividerBarcode, ivBarcodeImage, llBarcode, llStoreBarcode, tvBarcodeNumber,
          tvStoreBarcodeTitle);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing image view is
    // reported as a name ending in id/iv_barcode_image rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
