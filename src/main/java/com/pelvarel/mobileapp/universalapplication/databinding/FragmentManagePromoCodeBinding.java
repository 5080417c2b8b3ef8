/*
 * Gives typed access to the views of the fragment_manage_promo_code layout, whose root is a
 * NestedScrollView. The inflate overloads create that layout and pass its root to bind. bind looks
 * up each required child by id, casts it to its expected class, and builds the instance only when
 * all are present; otherwise it throws, naming the first id not found. The root is stored twice,
 * as rootView and as nsvPromoListRoot.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class FragmentManagePromoCodeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnRemove;

  @NonNull
  public final AppCompatButton btnReplace;

  @NonNull
  public final ConstraintLayout clManagePromo;

  @NonNull
  public final MaterialCardView cvManagePromo;

  /**
   * Kept as a plain View, so bind applies no cast and any view class with this id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Same object as getRoot(). bind assigns it straight from rootView without a lookup.
   */
  @NonNull
  public final NestedScrollView nsvPromoListRoot;

  @NonNull
  public final AppCompatTextView tvApplyPromoValue;

  @NonNull
  public final AppCompatTextView tvManagePromoTitle;

  @NonNull
  public final AppCompatTextView tvPromoCode;

  /**
   * Private, so only bind calls it, once every reference is known to be non-null.
   */
  private FragmentManagePromoCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatButton btnRemove,
      @NonNull AppCompatButton btnReplace, @NonNull ConstraintLayout clManagePromo,
      @NonNull MaterialCardView cvManagePromo, @NonNull View divider,
      @NonNull NestedScrollView nsvPromoListRoot, @NonNull AppCompatTextView tvApplyPromoValue,
      @NonNull AppCompatTextView tvManagePromoTitle, @NonNull AppCompatTextView tvPromoCode) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRemove = btnRemove;
    this.btnReplace = btnReplace;
    this.clManagePromo = clManagePromo;
    this.cvManagePromo = cvManagePromo;
    this.divider = divider;
    this.nsvPromoListRoot = nsvPromoListRoot;
    this.tvApplyPromoValue = tvApplyPromoValue;
    this.tvManagePromoTitle = tvManagePromoTitle;
    this.tvPromoCode = tvPromoCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagePromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent itself, so the returned binding
   * always wraps the layout root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentManagePromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manage_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagePromoCodeBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The id set before each lookup stays in id when the block is left, so the thrown message
    // names the missing view. For example, with btn_close and btn_remove present but btn_replace
    // absent, id is R.id.btn_replace, and cl_manage_promo onward is never searched.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      AppCompatButton btnRemove = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_replace;
      AppCompatButton btnReplace = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.cl_manage_promo;
      ConstraintLayout clManagePromo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clManagePromo == null) {
        break missingId;
      }

      id = R.id.cv_manage_promo;
      MaterialCardView cvManagePromo = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvManagePromo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup here, because the root is this view. A root of another class gives a
      // ClassCastException here rather than the missing-view error.
      NestedScrollView nsvPromoListRoot = (NestedScrollView) rootView;

      id = R.id.tv_apply_promo_value;
      AppCompatTextView tvApplyPromoValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPromoValue == null) {
        break missingId;
      }

      id = R.id.tv_manage_promo_title;
      AppCompatTextView tvManagePromoTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvManagePromoTitle == null) {
        break missingId;
      }

      id = R.id.tv_promo_code;
      AppCompatTextView tvPromoCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. rootView is cast again for the root field.
      return new FragmentManagePromoCodeBinding((NestedScrollView) rootView, btnClose, btnRemove,
          btnReplace, clManagePromo, cvManagePromo, divider, nsvPromoListRoot, tvApplyPromoValue,
          tvManagePromoTitle, tvPromoCode);
    }
    // Converts the int id of the first missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
