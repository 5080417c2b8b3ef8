/*
 * Binds the promo-code layout. inflate creates R.layout.fragment_core_promo_code and bind fetches
 * the apply button and the code field by ID. The root ConstraintLayout is kept twice, as rootView
 * and as clPromoCode. The first missing ID causes a NullPointerException that names it.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;

public final class FragmentCorePromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPromoCodeApply;

  @NonNull
  public final ConstraintLayout clPromoCode;

  @NonNull
  public final TextFormFieldView ffvPromoCardCode;

  /**
   * Reached only from bind once both lookups have succeeded, so no field is ever null.
   */
  private FragmentCorePromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPromoCodeApply, @NonNull ConstraintLayout clPromoCode,
      @NonNull TextFormFieldView ffvPromoCardCode) {
    this.rootView = rootView;
    this.btnPromoCodeApply = btnPromoCodeApply;
    this.clPromoCode = clPromoCode;
    this.ffvPromoCardCode = ffvPromoCardCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorePromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorePromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root for bind; attaching,
    // when requested, is done by addView.
    View root = inflater.inflate(R.layout.fragment_core_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorePromoCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left and its resource name is reported.
    int id;
    missingId: {
      // id is set before each search, so a break leaves it pointing at the view that was not
      // found.
      id = R.id.btn_promo_code_apply;
      AppCompatButton btnPromoCodeApply = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoCodeApply == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because it is the layout's own ConstraintLayout.
      ConstraintLayout clPromoCode = (ConstraintLayout) rootView;

      id = R.id.ffv_promo_card_code;
      TextFormFieldView ffvPromoCardCode = ViewBindings.findChildViewById(rootView, id);
      if (ffvPromoCardCode == null) {
        break missingId;
      }

      return new FragmentCorePromoCodeBinding((ConstraintLayout) rootView, btnPromoCodeApply,
          clPromoCode, ffvPromoCardCode);
    }
    // Example: when ffv_promo_card_code is missing, id still equals R.id.ffv_promo_card_code, and
    // its resource name is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
