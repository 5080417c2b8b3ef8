/*
 * Binds the filter_pills_layout views (a chip group, an image button and a results text view under
 * a ConstraintLayout root) to typed fields. It is used on its own through inflate, and also by
 * FilterPillsBinding, which passes the included layout's view straight to bind. bind checks the
 * three children in order and throws naming the first absent id. rootPillsLayout is the root
 * itself, so it and getRoot() return the same object.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBindings;

public final class FilterPillsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final AppCompatImageButton ivBtnFilter;

  /**
   * Not a child: bind sets it by casting rootView, since findChildViewById does not match the
   * root.
   */
  @NonNull
  public final ConstraintLayout rootPillsLayout;

  @NonNull
  public final AppCompatTextView tvFilterResults;

  private FilterPillsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup filterChipGroup, @NonNull AppCompatImageButton ivBtnFilter,
      @NonNull ConstraintLayout rootPillsLayout, @NonNull AppCompatTextView tvFilterResults) {
    this.rootView = rootView;
    this.filterChipGroup = filterChipGroup;
    this.ivBtnFilter = ivBtnFilter;
    this.rootPillsLayout = rootPillsLayout;
    this.tvFilterResults = tvFilterResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPillsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPillsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_pills_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. When called from FilterPillsBinding, it is the view found
   * under id filter_pill_layout.
   */
  @NonNull
  public static FilterPillsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_chip_group;
      ChipGroup filterChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.iv_btn_filter;
      AppCompatImageButton ivBtnFilter = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnFilter == null) {
        break missingId;
      }

      // The cast sits between the ivBtnFilter and tvFilterResults lookups, so a wrong root type
      // surfaces only after two children were found.
      ConstraintLayout rootPillsLayout = (ConstraintLayout) rootView;

      id = R.id.tv_filter_results;
      AppCompatTextView tvFilterResults = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterResults == null) {
        break missingId;
      }

      return new FilterPillsLayoutBinding((ConstraintLayout) rootView, filterChipGroup,
          ivBtnFilter, rootPillsLayout, tvFilterResults);
    }
    // If only tv_filter_results is missing, the first two lookups pass and the message names
    // tv_filter_results.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
