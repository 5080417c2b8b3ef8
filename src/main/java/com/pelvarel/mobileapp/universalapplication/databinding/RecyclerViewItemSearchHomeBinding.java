/*
 * Gives typed access to the recycler_view_item_search_home layout, a ConstraintLayout root that
 * contains one included child layout. The inflate overloads build the layout and pass it to bind.
 * bind finds the include by id, wraps it in its own ShopProductItemBinding, and uses the root as
 * clSearchItem.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class RecyclerViewItemSearchHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view. The included layout's views are reached through this object,
   * which bind creates from the child with id cl_menu_item.
   */
  @NonNull
  public final ShopProductItemBinding clMenuItem;

  @NonNull
  public final ConstraintLayout clSearchItem;

  private RecyclerViewItemSearchHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShopProductItemBinding clMenuItem, @NonNull ConstraintLayout clSearchItem) {
    this.rootView = rootView;
    this.clMenuItem = clMenuItem;
    this.clSearchItem = clSearchItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The addView below attaches the row and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_item_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemSearchHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_menu_item;
      View clMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (clMenuItem == null) {
        break missingId;
      }
      // The found child is handed to the included layout's own bind, so the included views are
      // resolved there and not in this class.
      ShopProductItemBinding binding_clMenuItem = ShopProductItemBinding.bind(clMenuItem);

      // The root is cast after the include is bound. A wrong root type therefore throws
      // ClassCastException only once cl_menu_item has been found and bound.
      ConstraintLayout clSearchItem = (ConstraintLayout) rootView;

      return new RecyclerViewItemSearchHomeBinding((ConstraintLayout) rootView, binding_clMenuItem,
          clSearchItem);
    }
    // Reached only when cl_menu_item is absent, the single id this bind looks up, so the message
    // always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
