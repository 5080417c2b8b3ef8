/*
 * Wraps the view_info_card layout in typed fields. inflate builds the layout and delegates to
 * bind, which looks up the button, icon and text view by id and reuses the root ConstraintLayout
 * as clSystemError. It calls the private constructor only when all three lookups succeed, and
 * otherwise throws naming the missing view.
 */
package com.pelvarel.mobileapp.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.widgets.R;

public final class ViewInfoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSystemError;

  /**
   * The same ConstraintLayout as the private rootView, since bind takes it from the root rather
   * than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clSystemError;

  @NonNull
  public final AppCompatImageView ivSystemErrorWarning;

  @NonNull
  public final AppCompatTextView tvSystemErrorInfo;

  private ViewInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSystemError, @NonNull ConstraintLayout clSystemError,
      @NonNull AppCompatImageView ivSystemErrorWarning,
      @NonNull AppCompatTextView tvSystemErrorInfo) {
    this.rootView = rootView;
    this.btnSystemError = btnSystemError;
    this.clSystemError = clSystemError;
    this.ivSystemErrorWarning = ivSystemErrorWarning;
    this.tvSystemErrorInfo = tvSystemErrorInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below does the attaching, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reset before each of the three lookups, so the error path below names the first one
    // that returned null. For example, if the button is missing, the icon and text view are never
    // searched.
    missingId: {
      id = R.id.btn_system_error;
      AppCompatButton btnSystemError = ViewBindings.findChildViewById(rootView, id);
      if (btnSystemError == null) {
        break missingId;
      }

      // The cast comes after the button lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here only when btn_system_error was found.
      ConstraintLayout clSystemError = (ConstraintLayout) rootView;

      id = R.id.iv_system_error_warning;
      AppCompatImageView ivSystemErrorWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemErrorWarning == null) {
        break missingId;
      }

      id = R.id.tv_system_error_info;
      AppCompatTextView tvSystemErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemErrorInfo == null) {
        break missingId;
      }

      return new ViewInfoCardBinding((ConstraintLayout) rootView, btnSystemError, clSystemError,
          ivSystemErrorWarning, tvSystemErrorInfo);
    }
    // The failing id is converted to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
