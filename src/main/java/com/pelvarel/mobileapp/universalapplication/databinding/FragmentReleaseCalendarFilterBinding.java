/*
 * Binds the release-calendar filter layout to typed fields. inflate builds the tree, attaches it
 * if asked, and passes the root to bind. bind either returns a binding with every field set or
 * throws a NullPointerException naming the first missing id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentReleaseCalendarFilterBinding implements ViewBinding {
  /**
   * Same object as clFilter, since both are set from the view given to bind.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnApply;

  public final AppCompatButton btnClear;

  public final ConstraintLayout clFilter;

  public final RecyclerView rvFilter;

  private FragmentReleaseCalendarFilterBinding(ConstraintLayout rootView,
      AppCompatButton btnApply, AppCompatButton btnClear,
      ConstraintLayout clFilter, RecyclerView rvFilter) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.clFilter = clFilter;
    this.rvFilter = rvFilter;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentReleaseCalendarFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentReleaseCalendarFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; attaching is done next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_release_calendar_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up three children in order (btn_apply, btn_clear, rv_filter); the root must be a
   * ConstraintLayout, or the cast throws.
   */
  public static FragmentReleaseCalendarFilterBinding bind(View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_apply;
      AppCompatButton btnApply = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      AppCompatButton btnClear = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      // The root is cast directly and id is not changed, so this step is never reported as
      // missing.
      ConstraintLayout clFilter = (ConstraintLayout) rootView;

      id = R.id.rv_filter;
      RecyclerView rvFilter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view.
      return new FragmentReleaseCalendarFilterBinding((ConstraintLayout) rootView, btnApply,
          btnClear, clFilter, rvFilter);
    }
    // id still holds the first id that failed; for example, if every child were missing,
    // R.id.btn_apply would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
