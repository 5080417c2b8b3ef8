/*
 * Binds the item_gift_card layout, a ConstraintLayout root with a button, an image and two text
 * views, to typed final fields. inflate creates the tree and passes it to bind, and bind also
 * accepts a view inflated elsewhere. bind resolves each child by id and calls the private
 * constructor only when all are present; otherwise it throws a NullPointerException naming the
 * first missing id. No listeners or values are set here, and callers wire up the views after
 * binding.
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

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ItemGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain reference to the button child; any click handling is attached by callers.
   */
  @NonNull
  public final AppCompatButton btnGiftRemove;

  @NonNull
  public final ConstraintLayout cvMenuItem;

  @NonNull
  public final AppCompatImageView ivGiftImage;

  @NonNull
  public final AppCompatTextView tvGiftNumber;

  @NonNull
  public final AppCompatTextView tvGiftPrice;

  private ItemGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGiftRemove, @NonNull ConstraintLayout cvMenuItem,
      @NonNull AppCompatImageView ivGiftImage, @NonNull AppCompatTextView tvGiftNumber,
      @NonNull AppCompatTextView tvGiftPrice) {
    this.rootView = rootView;
    this.btnGiftRemove = btnGiftRemove;
    this.cvMenuItem = cvMenuItem;
    this.ivGiftImage = ivGiftImage;
    this.tvGiftNumber = tvGiftNumber;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view handed to bind is always the layout root itself and
    // not the parent.
    View root = inflater.inflate(R.layout.item_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the search means that, if the button is absent, the error below names
      // btn_gift_remove.
      id = R.id.btn_gift_remove;
      AppCompatButton btnGiftRemove = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGiftRemove == null) {
        break missingId;
      }

      // Although it sits between two lookups, cvMenuItem is the root itself cast to
      // ConstraintLayout, so it needs no null check and always equals rootView.
      ConstraintLayout cvMenuItem = (ConstraintLayout) rootView;

      id = R.id.iv_gift_image;
      AppCompatImageView ivGiftImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      id = R.id.tv_gift_number;
      AppCompatTextView tvGiftNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNumber == null) {
        break missingId;
      }

      // Example: with every view present except this one, the block breaks with id equal to
      // R.id.tv_gift_price, and that name ends the exception message.
      id = R.id.tv_gift_price;
      AppCompatTextView tvGiftPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cvMenuItem.
      return new ItemGiftCardBinding((ConstraintLayout) rootView, btnGiftRemove, cvMenuItem,
          ivGiftImage, tvGiftNumber, tvGiftPrice);
    }
    // Runs only after a break, when id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
