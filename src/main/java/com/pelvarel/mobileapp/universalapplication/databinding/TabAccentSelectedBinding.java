/*
 * Gives typed access to the tab_accent_selected layout, whose whole content is one
 * AppCompatTextView. Either inflate overload leads into bind, and bind may also be called directly
 * on a view that is already inflated. tvText always refers to the same object that getRoot
 * returns.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

public final class TabAccentSelectedBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvText;

  private TabAccentSelectedBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabAccentSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabAccentSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root the parent's layout params without attaching it. The
    // addView below attaches it only when attachToParent is set.
    View root = inflater.inflate(R.layout.tab_accent_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabAccentSelectedBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly, with the message "rootView", before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvText = (AppCompatTextView) rootView;

    return new TabAccentSelectedBinding((AppCompatTextView) rootView, tvText);
  }
}
