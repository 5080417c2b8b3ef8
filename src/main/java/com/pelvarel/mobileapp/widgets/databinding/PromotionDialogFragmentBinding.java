/*
 * Binds the promotion dialog layout: its ConstraintLayout root, also exposed as
 * clPromoDialogFragment, and the WebView showing the promotions. inflate builds the tree and
 * passes it to bind, where the WebView is the one required child, so any missing-view error can
 * only name wv_promotions.
 */
package com.pelvarel.mobileapp.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.widgets.R;

import androidx.viewbinding.ViewBindings;

public final class PromotionDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clPromoDialogFragment;

  @NonNull
  public final WebView wvPromotions;

  private PromotionDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPromoDialogFragment, @NonNull WebView wvPromotions) {
    this.rootView = rootView;
    this.clPromoDialogFragment = clPromoDialogFragment;
    this.wvPromotions = wvPromotions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout params only; the explicit addView below does the attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.promotion_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDialogFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required child that was not found, for the error message.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before the WebView
      // lookup.
      ConstraintLayout clPromoDialogFragment = (ConstraintLayout) rootView;

      id = R.id.wv_promotions;
      WebView wvPromotions = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvPromotions == null) {
        break missingId;
      }

      return new PromotionDialogFragmentBinding((ConstraintLayout) rootView,
          clPromoDialogFragment, wvPromotions);
    }
    // id can only hold wv_promotions here, as that is the single lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
