/*
 * Binds a layout whose root is a single AppCompatTextView used as a section header; sectionText
 * and rootView are the same view. inflate expands the layout, and bind checks and casts the root.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

public final class SectionHeaderBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView sectionText;

  private SectionHeaderBinding(AppCompatTextView rootView,
      AppCompatTextView sectionText) {
    this.rootView = rootView;
    this.sectionText = sectionText;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static SectionHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionHeaderBinding bind(View rootView) {
    // No child lookup exists to catch a problem, so a null root is rejected here instead of being
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is some other view type.
    AppCompatTextView sectionText = (AppCompatTextView) rootView;

    return new SectionHeaderBinding((AppCompatTextView) rootView, sectionText);
  }
}
