/*
 * Binds the item_flx_cash_xpoints layout, a ConstraintLayout root holding a selection image and
 * two text views, to typed fields. inflate produces the view tree and forwards it to bind, which
 * checks three children by id. If any child is missing, a NullPointerException names it; otherwise
 * the private constructor records the views. The root is reachable both through getRoot and
 * through clFlxCashRewardItem.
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

public final class ItemFlxCashXpointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root, filled by casting rootView in bind.
   */
  @NonNull
  public final ConstraintLayout clFlxCashRewardItem;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvFlxCashSave;

  @NonNull
  public final AppCompatTextView tvFlxCashXpoints;

  private ItemFlxCashXpointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFlxCashRewardItem, @NonNull AppCompatImageView ivSelected,
      @NonNull AppCompatTextView tvFlxCashSave, @NonNull AppCompatTextView tvFlxCashXpoints) {
    this.rootView = rootView;
    this.clFlxCashRewardItem = clFlxCashRewardItem;
    this.ivSelected = ivSelected;
    this.tvFlxCashSave = tvFlxCashSave;
    this.tvFlxCashXpoints = tvFlxCashXpoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlxCashXpointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlxCashXpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is left to the check below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_flx_cash_xpoints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlxCashXpointsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_selected, tv_flx_cash_save, tv_flx_cash_xpoints; if both text views were
    // missing, only tv_flx_cash_save would be named, because the search stops at the first gap.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-view message.
      ConstraintLayout clFlxCashRewardItem = (ConstraintLayout) rootView;

      id = R.id.iv_selected;
      AppCompatImageView ivSelected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_flx_cash_save;
      AppCompatTextView tvFlxCashSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCashSave == null) {
        break missingId;
      }

      id = R.id.tv_flx_cash_xpoints;
      AppCompatTextView tvFlxCashXpoints = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCashXpoints == null) {
        break missingId;
      }

      return new ItemFlxCashXpointsBinding((ConstraintLayout) rootView, clFlxCashRewardItem,
          ivSelected, tvFlxCashSave, tvFlxCashXpoints);
    }
    // The message carries the resource name, not the number, so it can be matched against the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
