/*
 * Wraps the spinner_cart_selected_text_view_item layout, whose root is a single AppCompatTextView,
 * so callers get it as a typed field. Both inflate overloads end in bind, which casts the root.
 * The root and the one public field are the same object, so changes through either reference
 * affect one view.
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

public final class SpinnerCartSelectedTextViewItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView appcompatTextViewSelectedSpinnerItemText;

  private SpinnerCartSelectedTextViewItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView appcompatTextViewSelectedSpinnerItemText) {
    this.rootView = rootView;
    this.appcompatTextViewSelectedSpinnerItemText = appcompatTextViewSelectedSpinnerItemText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCartSelectedTextViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCartSelectedTextViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params while the flag below decides
    // whether to attach. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.spinner_cart_selected_text_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCartSelectedTextViewItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView makes this cast throw ClassCastException.
    AppCompatTextView appcompatTextViewSelectedSpinnerItemText = (AppCompatTextView) rootView;

    return new SpinnerCartSelectedTextViewItemBinding((AppCompatTextView) rootView,
        appcompatTextViewSelectedSpinnerItemText);
  }
}
