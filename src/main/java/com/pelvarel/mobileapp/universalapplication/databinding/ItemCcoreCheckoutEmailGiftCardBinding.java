/*
 * Binds the item_ccore_checkout_email_gift_card layout to typed fields. Either inflate overload
 * builds the view tree from that resource and passes its root to bind, which looks up each
 * required child by id and builds an immutable holder. The product image area is held as a nested
 * binding of another layout, built from the included view. If a required child is absent, binding
 * stops with an exception that names the first missing id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCcoreCheckoutEmailGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the cast root rather than
   * from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clNonExludedItems;

  /**
   * Covers the included subtree, so callers reach that subtree's children through this nested
   * binding.
   */
  @NonNull
  public final LayoutFlexboxProductImagesBinding includeProductImages;

  @NonNull
  public final AppCompatTextView tvArrivalTime;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  private ItemCcoreCheckoutEmailGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNonExludedItems,
      @NonNull LayoutFlexboxProductImagesBinding includeProductImages,
      @NonNull AppCompatTextView tvArrivalTime, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvEmailTitle) {
    this.rootView = rootView;
    this.clNonExludedItems = clNonExludedItems;
    this.includeProductImages = includeProductImages;
    this.tvArrivalTime = tvArrivalTime;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCcoreCheckoutEmailGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes have no effect until a parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCcoreCheckoutEmailGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the item root
    // rather than the parent while parent still supplies layout params; addView below then
    // attaches it. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ccore_checkout_email_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCcoreCheckoutEmailGiftCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast throws ClassCastException before any id is checked if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout clNonExludedItems = (ConstraintLayout) rootView;

      id = R.id.include_product_images;
      View includeProductImages = ViewBindings.findChildViewById(rootView, id);
      if (includeProductImages == null) {
        break missingId;
      }
      LayoutFlexboxProductImagesBinding binding_includeProductImages = LayoutFlexboxProductImagesBinding.bind(includeProductImages);

      id = R.id.tv_arrival_time;
      AppCompatTextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      AppCompatTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      return new ItemCcoreCheckoutEmailGiftCardBinding((ConstraintLayout) rootView,
          clNonExludedItems, binding_includeProductImages, tvArrivalTime, tvEmail, tvEmailTitle);
    }
    // Lookups run in field order, so only the first absent id is named: if tv_arrival_time and
    // tv_email are both missing, the message names tv_arrival_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
