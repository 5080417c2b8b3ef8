/*
 * Follows the same shape as the plain section header binding but inflates section_header_browse:
 * the root AppCompatTextView is the only view and is exposed as sectionText.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

public final class SectionHeaderBrowseBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView sectionText;

  private SectionHeaderBrowseBinding(AppCompatTextView rootView,
      AppCompatTextView sectionText) {
    this.rootView = rootView;
    this.sectionText = sectionText;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static SectionHeaderBrowseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionHeaderBrowseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the header itself, which the optional addView
    // then attaches; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.section_header_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionHeaderBrowseBinding bind(View rootView) {
    // A null root is rejected explicitly, because no child lookup is made that would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The direct cast works only if the layout's top-level element is an AppCompatTextView;
    // otherwise it throws ClassCastException.
    AppCompatTextView sectionText = (AppCompatTextView) rootView;

    return new SectionHeaderBrowseBinding((AppCompatTextView) rootView, sectionText);
  }
}
