/*
 * Wraps the top-search item layout and gives typed access to its root and its single text view.
 * Both inflate methods inflate the layout and hand it to bind. bind checks that the text view
 * exists and otherwise throws a NullPointerException naming its id, so a binding never holds a
 * null view.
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

public final class LayoutItemTopSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, taken by casting the root itself; this holds despite the
   * field's name.
   */
  @NonNull
  public final ConstraintLayout clRecentSearch;

  @NonNull
  public final AppCompatTextView tvTopSearch;

  private LayoutItemTopSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecentSearch, @NonNull AppCompatTextView tvTopSearch) {
    this.rootView = rootView;
    this.clRecentSearch = clRecentSearch;
    this.tvTopSearch = tvTopSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTopSearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Casts the root before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException rather than the missing-view message.
    missingId: {
      ConstraintLayout clRecentSearch = (ConstraintLayout) rootView;

      id = R.id.tv_top_search;
      AppCompatTextView tvTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSearch == null) {
        break missingId;
      }

      return new LayoutItemTopSearchBinding((ConstraintLayout) rootView, clRecentSearch,
          tvTopSearch);
    }
    // Reached only through the break, with id still set to tv_top_search, the one child this
    // layout requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
