/*
 * Binds the views of fragment_pdp_barcode to typed final fields. The fields cover a card, a
 * barcode image, a number text and a linear layout, plus an included app bar wrapped in its own
 * binding. A caller inflates the layout, which builds the tree and calls bind, or calls bind on an
 * existing tree. bind looks up each child and passes everything to the private constructor at
 * once, and unlike the payment bindings here, no field refers to the root itself.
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

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class FragmentPdpBarcodeBinding implements ViewBinding {
  /**
   * Holds the view given to bind; getRoot returns this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewBarcode;

  @NonNull
  public final AppCompatImageView imageViewBarcode;

  /**
   * A nested binding for the include_app_bar child, built by that layout's own binding class.
   */
  @NonNull
  public final AppBarBinding includeAppBar;

  @NonNull
  public final LinearLayout linearLayoutBarcode;

  @NonNull
  public final AppCompatTextView tvBarcodeNumber;

  private FragmentPdpBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewBarcode, @NonNull AppCompatImageView imageViewBarcode,
      @NonNull AppBarBinding includeAppBar, @NonNull LinearLayout linearLayoutBarcode,
      @NonNull AppCompatTextView tvBarcodeNumber) {
    this.rootView = rootView;
    this.cardViewBarcode = cardViewBarcode;
    this.imageViewBarcode = imageViewBarcode;
    this.includeAppBar = includeAppBar;
    this.linearLayoutBarcode = linearLayoutBarcode;
    this.tvBarcodeNumber = tvBarcodeNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdpBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so root-level layout attributes that need a parent's LayoutParams are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdpBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; whether to attach is decided below.
    View root = inflater.inflate(R.layout.fragment_pdp_barcode, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdpBarcodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_view_barcode;
      MaterialCardView cardViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBarcode == null) {
        break missingId;
      }

      id = R.id.image_view_barcode;
      AppCompatImageView imageViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBarcode == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      // Kept as a plain View so the app bar binding can check the types of its own views.
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // Bound before the last two lookups run, so it is thrown away if one of them fails. Any
      // exception from its own bind propagates out unchanged.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      id = R.id.linear_layout_barcode;
      LinearLayout linearLayoutBarcode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBarcode == null) {
        break missingId;
      }

      id = R.id.tv_barcode_number;
      AppCompatTextView tvBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeNumber == null) {
        break missingId;
      }

      // This cast is the only place the root's type is checked. A non-ConstraintLayout root with
      // every child present fails with ClassCastException only here, after all lookups have
      // succeeded.
      return new FragmentPdpBarcodeBinding((ConstraintLayout) rootView, cardViewBarcode,
          imageViewBarcode, binding_includeAppBar, linearLayoutBarcode, tvBarcodeNumber);
    }
    // id holds the failed lookup's id. A tree without tv_barcode_number gives a message ending in
    // "id/tv_barcode_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
