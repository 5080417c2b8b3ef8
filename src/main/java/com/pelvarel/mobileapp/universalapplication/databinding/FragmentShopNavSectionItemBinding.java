/*
 * Holds typed references to the views of the fragment_shop_nav_section_item layout: the root as
 * mainContent and the list rvShopNavSectionItemItems. Both inflate overloads build the view tree
 * and pass it to bind. bind can also wrap a tree that is already inflated. It checks that the
 * required list exists before it builds the holder, so every field of a returned instance is set.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentShopNavSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself cast to ConstraintLayout, so it and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final RecyclerView rvShopNavSectionItemItems;

  private FragmentShopNavSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContent, @NonNull RecyclerView rvShopNavSectionItemItems) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.rvShopNavSectionItemItems = rvShopNavSectionItemItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopNavSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopNavSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the root's layout parameters are resolved against it, and never
    // attaches here; attaching is done separately below, so attachToParent true needs a non-null
    // parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_shop_nav_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to ConstraintLayout before any lookup, so a root of another type fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentShopNavSectionItemBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first required view that is missing.
    ConstraintLayout mainContent = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_shop_nav_section_item_items;
      RecyclerView rvShopNavSectionItemItems = ViewBindings.findChildViewById(rootView, id);
      if (rvShopNavSectionItemItems == null) {
        break missingId;
      }

      return new FragmentShopNavSectionItemBinding((ConstraintLayout) rootView, mainContent,
          rvShopNavSectionItemItems);
    }
    // Only one lookup exists, so the id that reaches here is always
    // rv_shop_nav_section_item_items; getResourceName turns it into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
