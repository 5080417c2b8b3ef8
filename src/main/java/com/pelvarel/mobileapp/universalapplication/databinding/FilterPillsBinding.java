/*
 * Binds the filter_pills layout, whose MaterialCardView root wraps an included layout, and nests
 * that layout's own binding instead of exposing its widgets directly. bind finds the view with id
 * filter_pill_layout and hands it to FilterPillsLayoutBinding.bind, which checks the inner
 * layout's children. Callers reach the chip group and the other inner widgets through
 * filterPillLayout.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class FilterPillsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Binding for the included layout. It is built from the child view, so its getRoot() is that
   * child, not this card.
   */
  @NonNull
  public final FilterPillsLayoutBinding filterPillLayout;

  /**
   * Same object as rootView, obtained by casting in bind.
   */
  @NonNull
  public final MaterialCardView rootPillsCard;

  private FilterPillsBinding(@NonNull MaterialCardView rootView,
      @NonNull FilterPillsLayoutBinding filterPillLayout,
      @NonNull MaterialCardView rootPillsCard) {
    this.rootView = rootView;
    this.filterPillLayout = filterPillLayout;
    this.rootPillsCard = rootPillsCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_pills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPillsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_pill_layout;
      // Found as a plain View because only the nested bind checks its type. That bind casts it to
      // ConstraintLayout and throws its own message if the inner children are missing.
      View filterPillLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterPillLayout == null) {
        break missingId;
      }
      FilterPillsLayoutBinding binding_filterPillLayout = FilterPillsLayoutBinding.bind(filterPillLayout);

      MaterialCardView rootPillsCard = (MaterialCardView) rootView;

      return new FilterPillsBinding((MaterialCardView) rootView, binding_filterPillLayout,
          rootPillsCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
