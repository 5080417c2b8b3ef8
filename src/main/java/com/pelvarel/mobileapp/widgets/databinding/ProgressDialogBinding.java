/*
 * Binds the progress dialog layout, exposing its LinearLayout root, the indeterminate bar and the
 * message text. inflate forwards to bind, which checks the two children in order and throws naming
 * the first missing one; the root cast happens last, only after both lookups succeed.
 */
package com.pelvarel.mobileapp.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.widgets.R;

import androidx.viewbinding.ViewBindings;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar indeterminateBar;

  @NonNull
  public final TextView progressBarMessage;

  private ProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar indeterminateBar, @NonNull TextView progressBarMessage) {
    this.rootView = rootView;
    this.indeterminateBar = indeterminateBar;
    this.progressBarMessage = progressBarMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; attachment is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // id holds the first required child that was not found, for the error message.
    int id;
    missingId: {
      // Checked first, so if neither child exists the error names indeterminate_bar.
      id = R.id.indeterminate_bar;
      ProgressBar indeterminateBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (indeterminateBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_message;
      TextView progressBarMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressBarMessage == null) {
        break missingId;
      }

      // The root cast comes after the lookups here, so a root that is not a LinearLayout but holds
      // both children fails with ClassCastException at this point.
      return new ProgressDialogBinding((LinearLayout) rootView, indeterminateBar,
          progressBarMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
