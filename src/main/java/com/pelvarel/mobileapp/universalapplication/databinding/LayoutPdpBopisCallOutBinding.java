/*
 * Binds the layout_pdp_bopis_call_out layout, exposing its find-a-store button, store pin image
 * and pick-up title along with its ConstraintLayout root. inflate builds the tree and passes the
 * root to bind. bind looks up each required child by id and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class LayoutPdpBopisCallOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBopisFindAStore;

  /**
   * Same object as the root view: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clPdpBopisStore;

  @NonNull
  public final AppCompatImageView ivStorePin;

  @NonNull
  public final AppCompatTextView tvBopisPickUpTitle;

  private LayoutPdpBopisCallOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBopisFindAStore, @NonNull ConstraintLayout clPdpBopisStore,
      @NonNull AppCompatImageView ivStorePin, @NonNull AppCompatTextView tvBopisPickUpTitle) {
    this.rootView = rootView;
    this.btnBopisFindAStore = btnBopisFindAStore;
    this.clPdpBopisStore = clPdpBopisStore;
    this.ivStorePin = ivStorePin;
    this.tvBopisPickUpTitle = tvBopisPickUpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdpBopisCallOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpBopisCallOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params. The false flag keeps the inflated
    // root as the return value, so bind receives it.
    View root = inflater.inflate(R.layout.layout_pdp_bopis_call_out, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdpBopisCallOutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run button first, so if several views are missing, the button's id is the one
      // reported.
      id = R.id.btn_bopis_find_a_store;
      AppCompatButton btnBopisFindAStore = ViewBindings.findChildViewById(rootView, id);
      if (btnBopisFindAStore == null) {
        break missingId;
      }

      // The cast is unchecked and comes after the button lookup. A non-ConstraintLayout root with
      // a missing button ends in the NullPointerException below, while one with the button present
      // throws ClassCastException here.
      ConstraintLayout clPdpBopisStore = (ConstraintLayout) rootView;

      id = R.id.iv_store_pin;
      AppCompatImageView ivStorePin = ViewBindings.findChildViewById(rootView, id);
      if (ivStorePin == null) {
        break missingId;
      }

      id = R.id.tv_bopis_pick_up_title;
      AppCompatTextView tvBopisPickUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBopisPickUpTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and clPdpBopisStore end up
      // as the same instance.
      return new LayoutPdpBopisCallOutBinding((ConstraintLayout) rootView, btnBopisFindAStore,
          clPdpBopisStore, ivStorePin, tvBopisPickUpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
