/*
 * Wraps the custom_delivery_mode_spinner_items layout, which is a single AppCompatTextView,
 * exposed both by getRoot() and as tvDeliveryMode. inflate builds the view and bind only casts it,
 * so no id lookup can fail. The only errors are a null root or a root of another type.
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

public final class CustomDeliveryModeSpinnerItemsBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvDeliveryMode;

  private CustomDeliveryModeSpinnerItemsBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvDeliveryMode) {
    this.rootView = rootView;
    this.tvDeliveryMode = tvDeliveryMode;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDeliveryModeSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDeliveryModeSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the text view itself instead of the parent while still
    // applying the parent's layout params. When attachToParent is true, addView attaches the view
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_delivery_mode_spinner_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDeliveryModeSpinnerItemsBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView fails here with ClassCastException.
    AppCompatTextView tvDeliveryMode = (AppCompatTextView) rootView;

    return new CustomDeliveryModeSpinnerItemsBinding((AppCompatTextView) rootView, tvDeliveryMode);
  }
}
