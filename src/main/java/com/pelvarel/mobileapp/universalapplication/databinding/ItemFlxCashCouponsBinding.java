/*
 * Binds the item_flx_cash_coupons layout, a ConstraintLayout root with one image and three text
 * children, to typed fields. inflate builds the view tree and hands it to bind, and bind can also
 * be called on a view inflated elsewhere. Lookups run in a fixed order and stop at the first
 * missing child, which is reported by resource name in a NullPointerException. When every child is
 * present, the private constructor stores them, and clFlxCashRewardItem and rootView end up as the
 * same view object.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFlxCashCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root layout, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clFlxCashRewardItem;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvFlxCashDollar;

  @NonNull
  public final AppCompatTextView tvFlxCashExpires;

  @NonNull
  public final AppCompatTextView tvFlxCashSave;

  private ItemFlxCashCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFlxCashRewardItem, @NonNull AppCompatImageView ivSelected,
      @NonNull AppCompatTextView tvFlxCashDollar, @NonNull AppCompatTextView tvFlxCashExpires,
      @NonNull AppCompatTextView tvFlxCashSave) {
    this.rootView = rootView;
    this.clFlxCashRewardItem = clFlxCashRewardItem;
    this.ivSelected = ivSelected;
    this.tvFlxCashDollar = tvFlxCashDollar;
    this.tvFlxCashExpires = tvFlxCashExpires;
    this.tvFlxCashSave = tvFlxCashSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlxCashCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build the root's layout
    // parameters, so callers adding the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlxCashCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the returned view is the layout root itself, which
    // is the view bind expects; attaching happens separately just below.
    View root = inflater.inflate(R.layout.item_flx_cash_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlxCashCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than looked up, because the root is this view; a root of another type fails
      // here with ClassCastException before any child is checked.
      ConstraintLayout clFlxCashRewardItem = (ConstraintLayout) rootView;

      id = R.id.iv_selected;
      AppCompatImageView ivSelected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_flx_cash_dollar;
      AppCompatTextView tvFlxCashDollar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCashDollar == null) {
        break missingId;
      }

      // Example: if iv_selected and tv_flx_cash_dollar exist but this view does not, the break
      // leaves id at R.id.tv_flx_cash_expires, the message ends with that view's resource name,
      // and tv_flx_cash_save is never searched.
      id = R.id.tv_flx_cash_expires;
      AppCompatTextView tvFlxCashExpires = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCashExpires == null) {
        break missingId;
      }

      id = R.id.tv_flx_cash_save;
      AppCompatTextView tvFlxCashSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCashSave == null) {
        break missingId;
      }

      return new ItemFlxCashCouponsBinding((ConstraintLayout) rootView, clFlxCashRewardItem,
          ivSelected, tvFlxCashDollar, tvFlxCashExpires, tvFlxCashSave);
    }
    // The label and this local are both called missingId, which Java allows because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
