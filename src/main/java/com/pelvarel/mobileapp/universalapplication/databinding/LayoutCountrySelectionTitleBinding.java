/*
 * Binds the country selection title layout to its two text views, and exposes its root
 * ConstraintLayout both as the root and as clCountrySelectionTitle. inflate builds the view tree
 * and passes it to bind. bind looks up country_selection_info and then tv_country_selection_title,
 * and throws NullPointerException naming the first one it cannot find.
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

public final class LayoutCountrySelectionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCountrySelectionTitle;

  @NonNull
  public final AppCompatTextView countrySelectionInfo;

  @NonNull
  public final AppCompatTextView tvCountrySelectionTitle;

  private LayoutCountrySelectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountrySelectionTitle,
      @NonNull AppCompatTextView countrySelectionInfo,
      @NonNull AppCompatTextView tvCountrySelectionTitle) {
    this.rootView = rootView;
    this.clCountrySelectionTitle = clCountrySelectionTitle;
    this.countrySelectionInfo = countrySelectionInfo;
    this.tvCountrySelectionTitle = tvCountrySelectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountrySelectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountrySelectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params for the root, and the
    // addView below runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_country_selection_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountrySelectionTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root of any other type fails with ClassCastException before
      // either text view is looked up.
      ConstraintLayout clCountrySelectionTitle = (ConstraintLayout) rootView;

      id = R.id.country_selection_info;
      AppCompatTextView countrySelectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionInfo == null) {
        break missingId;
      }

      id = R.id.tv_country_selection_title;
      AppCompatTextView tvCountrySelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountrySelectionTitle == null) {
        break missingId;
      }

      return new LayoutCountrySelectionTitleBinding((ConstraintLayout) rootView,
          clCountrySelectionTitle, countrySelectionInfo, tvCountrySelectionTitle);
    }
    // id still holds whichever of the two IDs failed; if country_selection_info is missing, the
    // second lookup never runs and the message names country_selection_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
