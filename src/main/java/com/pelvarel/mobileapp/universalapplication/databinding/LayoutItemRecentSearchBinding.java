/*
 * Wraps the recent-search item layout and gives typed access to its root and its two child views.
 * Both inflate methods inflate the layout and pass the result to bind, and callers that already
 * hold the inflated view can call bind directly. bind looks up each required child by id and
 * builds the binding only if every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first missing id, so a binding never holds a null view.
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

public final class LayoutItemRecentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: bind casts the root itself into this field instead of
   * searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout clRecentSearch;

  @NonNull
  public final AppCompatImageView ivRecentSearch;

  @NonNull
  public final AppCompatTextView tvRecentSearch;

  private LayoutItemRecentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecentSearch, @NonNull AppCompatImageView ivRecentSearch,
      @NonNull AppCompatTextView tvRecentSearch) {
    this.rootView = rootView;
    this.clRecentSearch = clRecentSearch;
    this.ivRecentSearch = ivRecentSearch;
    this.tvRecentSearch = tvRecentSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static LayoutItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved; attaching is done
    // separately below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecentSearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found.
    // For example, with the image present but tv_recent_search absent, the message names
    // tv_recent_search.
    missingId: {
      ConstraintLayout clRecentSearch = (ConstraintLayout) rootView;

      id = R.id.iv_recent_search;
      AppCompatImageView ivRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentSearch == null) {
        break missingId;
      }

      id = R.id.tv_recent_search;
      AppCompatTextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      return new LayoutItemRecentSearchBinding((ConstraintLayout) rootView, clRecentSearch,
          ivRecentSearch, tvRecentSearch);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
