/*
 * Binds the views of a head-start section, so callers reach its callout, progress bar, texts and
 * plain view through fields. inflate expands the layout and passes the root to bind, which
 * confirms each of the seven required children before building the binding. The root
 * ConstraintLayout is referenced both as rootView and as clcHeadStart.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class SectionHeadStartRcBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clcHeadStart;

  public final LinearLayout llHeadStartCallout;

  public final ProgressBar progressBarHeadStart;

  public final AppCompatTextView tvAddHeadStartDesc;

  public final AppCompatTextView tvAddHeadStartTitle;

  public final AppCompatTextView tvNoHeadStart;

  public final AppCompatTextView tvYourHeadStart;

  public final View viewHeadStart;

  private SectionHeadStartRcBinding(ConstraintLayout rootView,
      ConstraintLayout clcHeadStart, LinearLayout llHeadStartCallout,
      ProgressBar progressBarHeadStart, AppCompatTextView tvAddHeadStartDesc,
      AppCompatTextView tvAddHeadStartTitle, AppCompatTextView tvNoHeadStart,
      AppCompatTextView tvYourHeadStart, View viewHeadStart) {
    this.rootView = rootView;
    this.clcHeadStart = clcHeadStart;
    this.llHeadStartCallout = llHeadStartCallout;
    this.progressBarHeadStart = progressBarHeadStart;
    this.tvAddHeadStartDesc = tvAddHeadStartDesc;
    this.tvAddHeadStartTitle = tvAddHeadStartTitle;
    this.tvNoHeadStart = tvNoHeadStart;
    this.tvYourHeadStart = tvYourHeadStart;
    this.viewHeadStart = viewHeadStart;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SectionHeadStartRcBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent gives the root LayoutParams that fit that parent while still returning the
   * layout's own root to bind; a true attachToParent then needs a non-null parent.
   */
  public static SectionHeadStartRcBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_head_start_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout or the first cast throws ClassCastException; each child is
   * then searched among the root's descendants in a fixed order.
   */
  public static SectionHeadStartRcBinding bind(View rootView) {
    int id;
    missingId: {
      ConstraintLayout clcHeadStart = (ConstraintLayout) rootView;

      // Setting id before each lookup keeps it pointing at the view being checked, so a break
      // carries the missing id out of the block. With tv_no_head_start absent but every earlier
      // view found, the message names tv_no_head_start.
      id = R.id.ll_head_start_callout;
      LinearLayout llHeadStartCallout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeadStartCallout == null) {
        break missingId;
      }

      id = R.id.progress_bar_head_start;
      ProgressBar progressBarHeadStart = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarHeadStart == null) {
        break missingId;
      }

      id = R.id.tv_add_head_start_desc;
      AppCompatTextView tvAddHeadStartDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddHeadStartDesc == null) {
        break missingId;
      }

      id = R.id.tv_add_head_start_title;
      AppCompatTextView tvAddHeadStartTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddHeadStartTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_head_start;
      AppCompatTextView tvNoHeadStart = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoHeadStart == null) {
        break missingId;
      }

      id = R.id.tv_your_head_start;
      AppCompatTextView tvYourHeadStart = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYourHeadStart == null) {
        break missingId;
      }

      id = R.id.view_head_start;
      // Kept as a plain View with no cast, so any widget type carrying this id passes; only its
      // absence fails.
      View viewHeadStart = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadStart == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups returned null.
      return new SectionHeadStartRcBinding((ConstraintLayout) rootView, clcHeadStart,
          llHeadStartCallout, progressBarHeadStart, tvAddHeadStartDesc, tvAddHeadStartTitle,
          tvNoHeadStart, tvYourHeadStart, viewHeadStart);
    }
    // getResourceName turns the integer id into its resource name, which is appended to the
    // message of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
