/*
 * Holds typed references to the views of the item_favorite_list layout, whose root is a
 * MaterialCardView. Callers either inflate the layout through inflate, which then calls bind, or
 * pass an already inflated view straight to bind. bind looks up each required child by id and,
 * once all are found, passes them to the private constructor. The first absent id ends the search
 * with a NullPointerException that names that resource. The instance keeps no other state, so each
 * binding belongs to the single view tree it was built from.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ItemFavoriteListBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; the same object is also exposed as cvWishItem.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnFavoritesSelect;

  @NonNull
  public final ConstraintLayout clListItemBody;

  @NonNull
  public final MaterialCardView cvWishItem;

  @NonNull
  public final AppCompatTextView tvFavoritesName;

  private ItemFavoriteListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnFavoritesSelect, @NonNull ConstraintLayout clListItemBody,
      @NonNull MaterialCardView cvWishItem, @NonNull AppCompatTextView tvFavoritesName) {
    this.rootView = rootView;
    this.btnFavoritesSelect = btnFavoritesSelect;
    this.clListItemBody = clListItemBody;
    this.cvWishItem = cvWishItem;
    this.tvFavoritesName = tvFavoritesName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and only added by hand below, so the parent just
    // supplies layout parameters; when attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first view that was not found.
    missingId: {
      id = R.id.btn_favorites_select;
      AppCompatButton btnFavoritesSelect = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFavoritesSelect == null) {
        break missingId;
      }

      id = R.id.cl_list_item_body;
      ConstraintLayout clListItemBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clListItemBody == null) {
        break missingId;
      }

      // No lookup here: cvWishItem is the root itself cast to MaterialCardView, so it cannot be
      // missing, and the same view also fills rootView.
      MaterialCardView cvWishItem = (MaterialCardView) rootView;

      id = R.id.tv_favorites_name;
      AppCompatTextView tvFavoritesName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFavoritesName == null) {
        break missingId;
      }

      return new ItemFavoriteListBinding((MaterialCardView) rootView, btnFavoritesSelect,
          clListItemBody, cvWishItem, tvFavoritesName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the layout id rather than at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
