/*
 * Wraps the promo layout, whose root is a single AppCompatTextView, so the binding holds that one
 * view under two names. Neither inflate overload looks anything up; bind only checks for null and
 * casts.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * View binding for the {@code appcompat_text_view_promo} layout.
 */
public final class AppcompatTextViewPromoBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView rootView;

  /**
   * Same object as rootView; the layout has no children to bind.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextViewPromo;

  private AppcompatTextViewPromoBinding(
      @NonNull androidx.appcompat.widget.AppCompatTextView rootView,
      @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextViewPromo) {
    this.rootView = rootView;
    this.appCompatTextViewPromo = appCompatTextViewPromo;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppcompatTextViewPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static AppcompatTextViewPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appcompat_text_view_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppcompatTextViewPromoBinding bind(@NonNull View rootView) {
    // Casting null would succeed and give a binding whose fields are null. A null rootView is
    // therefore rejected here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    androidx.appcompat.widget.AppCompatTextView appCompatTextViewPromo = (androidx.appcompat.widget.AppCompatTextView) rootView;

    return new AppcompatTextViewPromoBinding((androidx.appcompat.widget.AppCompatTextView) rootView, appCompatTextViewPromo);
  }
}
