/*
 * Gives typed access to a release-calendar section header whose whole layout is one
 * AppCompatTextView; tvSectionHeader and rootView both point to it. Inflation feeds the root into
 * bind, which checks and casts it.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

public final class SectionHeaderReleaseCalendarBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView tvSectionHeader;

  private SectionHeaderReleaseCalendarBinding(AppCompatTextView rootView,
      AppCompatTextView tvSectionHeader) {
    this.rootView = rootView;
    this.tvSectionHeader = tvSectionHeader;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater creates no parent-specific LayoutParams for the root; the
   * caller adds the view to a container itself.
   */
  public static SectionHeaderReleaseCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionHeaderReleaseCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_header_release_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionHeaderReleaseCalendarBinding bind(View rootView) {
    // An explicit null check takes the place of the missing-view check used by bindings that look
    // up children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvSectionHeader = (AppCompatTextView) rootView;

    return new SectionHeaderReleaseCalendarBinding((AppCompatTextView) rootView, tvSectionHeader);
  }
}
