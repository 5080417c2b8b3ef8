/*
 * Wraps the count_down_timer layout, whose root is a CountDownTimerView. That root is the only
 * bound view and is returned both by getRoot() and as countDownTimer. inflate produces the view
 * and bind casts it, with no child lookups.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.CountDownTimerView;

public final class CountDownTimerBinding implements ViewBinding {
  @NonNull
  private final CountDownTimerView rootView;

  @NonNull
  public final CountDownTimerView countDownTimer;

  private CountDownTimerBinding(@NonNull CountDownTimerView rootView,
      @NonNull CountDownTimerView countDownTimer) {
    this.rootView = rootView;
    this.countDownTimer = countDownTimer;
  }

  @Override
  @NonNull
  public CountDownTimerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the CountDownTimerView root, which bind casts.
    // Adding it to the parent is left to addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.count_down_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownTimerBinding bind(@NonNull View rootView) {
    // Null is rejected here because the cast would accept it and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    CountDownTimerView countDownTimer = (CountDownTimerView) rootView;

    return new CountDownTimerBinding((CountDownTimerView) rootView, countDownTimer);
  }
}
