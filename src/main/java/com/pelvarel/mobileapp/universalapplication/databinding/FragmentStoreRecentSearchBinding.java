/*
 * Binds the store recent-search layout, which has a ScrollView root, to typed fields. One field
 * holds a nested binding for an included current-location layout. inflate creates the tree and
 * passes it to bind. bind looks up five IDs in order, wraps the included view in its own binding,
 * casts the root, and builds the instance only if every lookup found a view. The first absent ID
 * is reported in a NullPointerException that carries its resource name.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Class containing the View Binder implementation for the store recent search screen UI
 */
public final class FragmentStoreRecentSearchBinding implements ViewBinding {
  private final ScrollView rootView;

  public final MaterialCardView cvRecentSearchItems;

  public final MaterialCardView cvRecentSearchTopActions;

  /**
   * Holds the included layout's binding rather than a raw view, so the included layout's inner
   * views are reached through this object.
   */
  public final LayoutItemCurrentLocationBinding includeItemCurrentLocation;

  public final ConstraintLayout linearLayoutStoreRecentSearch;

  public final LinearLayout llRecentSearchList;

  /**
   * The same object as rootView and getRoot, filled by a cast in bind.
   */
  public final ScrollView scrollViewRecentSearchRoot;

  private FragmentStoreRecentSearchBinding(ScrollView rootView,
      MaterialCardView cvRecentSearchItems, MaterialCardView cvRecentSearchTopActions,
      LayoutItemCurrentLocationBinding includeItemCurrentLocation,
      ConstraintLayout linearLayoutStoreRecentSearch, LinearLayout llRecentSearchList,
      ScrollView scrollViewRecentSearchRoot) {
    this.rootView = rootView;
    this.cvRecentSearchItems = cvRecentSearchItems;
    this.cvRecentSearchTopActions = cvRecentSearchTopActions;
    this.includeItemCurrentLocation = includeItemCurrentLocation;
    this.linearLayoutStoreRecentSearch = linearLayoutStoreRecentSearch;
    this.llRecentSearchList = llRecentSearchList;
    this.scrollViewRecentSearchRoot = scrollViewRecentSearchRoot;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * A null parent with no attach means the root's layout_ attributes have no container to resolve
   * against.
   */
  public static FragmentStoreRecentSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStoreRecentSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the new root for bind. addView below attaches
    // it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_store_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStoreRecentSearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cv_recent_search_items;
      MaterialCardView cvRecentSearchItems = ViewBindings.findChildViewById(rootView, id);
      if (cvRecentSearchItems == null) {
        break missingId;
      }

      id = R.id.cv_recent_search_top_actions;
      MaterialCardView cvRecentSearchTopActions = ViewBindings.findChildViewById(rootView, id);
      if (cvRecentSearchTopActions == null) {
        break missingId;
      }

      id = R.id.include_item_current_location;
      // Found as a plain View because the ID on an include tag labels the root of the included
      // layout. That view is then passed to the nested binding's bind instead of being stored
      // directly.
      View includeItemCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (includeItemCurrentLocation == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so anything it throws surfaces before the last two
      // lookups are checked.
      LayoutItemCurrentLocationBinding binding_includeItemCurrentLocation = LayoutItemCurrentLocationBinding.bind(includeItemCurrentLocation);

      id = R.id.linear_layout_store_recent_search;
      ConstraintLayout linearLayoutStoreRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStoreRecentSearch == null) {
        break missingId;
      }

      id = R.id.ll_recent_search_list;
      LinearLayout llRecentSearchList = ViewBindings.findChildViewById(rootView, id);
      if (llRecentSearchList == null) {
        break missingId;
      }

      // The root cast comes last in this file, so a root of the wrong type throws a
      // ClassCastException only after every lookup has succeeded.
      ScrollView scrollViewRecentSearchRoot = (ScrollView) rootView;

      return new FragmentStoreRecentSearchBinding((ScrollView) rootView, cvRecentSearchItems,
          cvRecentSearchTopActions, binding_includeItemCurrentLocation, linearLayoutStoreRecentSearch,
          llRecentSearchList, scrollViewRecentSearchRoot);
    }
    // id names the lookup that failed. getResourceName turns it into the package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
