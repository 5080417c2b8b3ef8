/*
 * Binds the store search layout, which nests a second binding for the search results section. It
 * exposes a form field, a no-stores container with its icon and message, and a heading text.
 * inflate builds the tree and hands the root to bind. bind finds each child by ID and passes the
 * included results view to LayoutUpcomingStoreSearchResultsBinding.bind. Any missing ID in this
 * layout ends in an exception naming it.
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
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class LayoutUpcomingStoreSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoStoresView;

  /**
   * Same object as rootView; bind assigns the root itself here rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout clSearchStoreContainer;

  /**
   * The view found at ffv_search is assigned to this type, so a view of another type fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final TextFormFieldView ffvSearch;

  /**
   * A nested binding rather than a view; callers reach the included view through its getRoot and
   * its children through its own fields.
   */
  @NonNull
  public final LayoutUpcomingStoreSearchResultsBinding includeStoreSearchResults;

  @NonNull
  public final AppCompatImageView ivNoStoresIcon;

  @NonNull
  public final AppCompatTextView tvNoStoresMessage;

  @NonNull
  public final AppCompatTextView tvSearchForStore;

  private LayoutUpcomingStoreSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoStoresView,
      @NonNull ConstraintLayout clSearchStoreContainer, @NonNull TextFormFieldView ffvSearch,
      @NonNull LayoutUpcomingStoreSearchResultsBinding includeStoreSearchResults,
      @NonNull AppCompatImageView ivNoStoresIcon, @NonNull AppCompatTextView tvNoStoresMessage,
      @NonNull AppCompatTextView tvSearchForStore) {
    this.rootView = rootView;
    this.clNoStoresView = clNoStoresView;
    this.clSearchStoreContainer = clSearchStoreContainer;
    this.ffvSearch = ffvSearch;
    this.includeStoreSearchResults = includeStoreSearchResults;
    this.ivNoStoresIcon = ivNoStoresIcon;
    this.tvNoStoresMessage = tvNoStoresMessage;
    this.tvSearchForStore = tvSearchForStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build suitable LayoutParams; attaching happens below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_upcoming_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingStoreSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The no-stores container is a child found by ID, while the search container below is the
      // root.
      id = R.id.cl_no_stores_view;
      ConstraintLayout clNoStoresView = ViewBindings.findChildViewById(rootView, id);
      if (clNoStoresView == null) {
        break missingId;
      }

      // Assigned between lookups without touching id, so it cannot cause a break; a
      // non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout clSearchStoreContainer = (ConstraintLayout) rootView;

      id = R.id.ffv_search;
      TextFormFieldView ffvSearch = ViewBindings.findChildViewById(rootView, id);
      if (ffvSearch == null) {
        break missingId;
      }

      id = R.id.include_store_search_results;
      // Fetched as a plain View because it is the root of an included layout, which is then handed
      // to the nested binding.
      View includeStoreSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (includeStoreSearchResults == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even if a later ID in
      // this layout turns out to be missing and the method then throws.
      LayoutUpcomingStoreSearchResultsBinding binding_includeStoreSearchResults = LayoutUpcomingStoreSearchResultsBinding.bind(includeStoreSearchResults);

      id = R.id.iv_no_stores_icon;
      AppCompatImageView ivNoStoresIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoStoresIcon == null) {
        break missingId;
      }

      id = R.id.tv_no_stores_message;
      AppCompatTextView tvNoStoresMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoStoresMessage == null) {
        break missingId;
      }

      // Last lookup; passing it means all six views by ID and the nested binding are ready for the
      // constructor.
      id = R.id.tv_search_for_store;
      AppCompatTextView tvSearchForStore = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchForStore == null) {
        break missingId;
      }

      return new LayoutUpcomingStoreSearchBinding((ConstraintLayout) rootView, clNoStoresView,
          clSearchStoreContainer, ffvSearch, binding_includeStoreSearchResults, ivNoStoresIcon,
          tvNoStoresMessage, tvSearchForStore);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
