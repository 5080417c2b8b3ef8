/*
 * Binds the activity_sort_filter_layout layout to typed fields: an AppBarLayout, two buttons
 * inside a LinearLayoutCompat, a TabLayout, a ViewPager2 and an included count-down timer. inflate
 * builds the tree and passes its root to bind. bind looks up each required child in a fixed order
 * and wraps the include in a CountDownTimerBinding. Only when all of them are found does it build
 * the object. The root must be a ConstraintLayout and is exposed both by getRoot() and as clRoot.
 * The first absent child stops binding with a NullPointerException naming it.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivitySortFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnClear;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Nested binding for the included timer; its inner views are reached through it.
   */
  @NonNull
  public final CountDownTimerBinding includeCountDownTimer;

  @NonNull
  public final LinearLayoutCompat llBtns;

  @NonNull
  public final TabLayout sortFilterTabLayout;

  @NonNull
  public final ViewPager2 sortFilterViewPager;

  private ActivitySortFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnApply,
      @NonNull AppCompatButton btnClear, @NonNull ConstraintLayout clRoot,
      @NonNull CountDownTimerBinding includeCountDownTimer, @NonNull LinearLayoutCompat llBtns,
      @NonNull TabLayout sortFilterTabLayout, @NonNull ViewPager2 sortFilterViewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.clRoot = clRoot;
    this.includeCountDownTimer = includeCountDownTimer;
    this.llBtns = llBtns;
    this.sortFilterTabLayout = sortFilterTabLayout;
    this.sortFilterViewPager = sortFilterViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params. addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sort_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortFilterLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Lookups run in this order: app_bar_layout, btn_apply, btn_clear, include_count_down_timer,
      // ll_btns, sort_filter_tab_layout, sort_filter_view_pager. id is reassigned each time, so
      // the throw names the earliest one missing. If btn_clear and ll_btns are both absent,
      // btn_clear is reported.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      // The root is cast only after the first three lookups. A root of the wrong type throws
      // ClassCastException only if those three views are found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.include_count_down_timer;
      View includeCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (includeCountDownTimer == null) {
        break missingId;
      }
      // This nested bind runs before ll_btns and the later views are checked. Any exception it
      // throws therefore escapes before those views are looked at.
      CountDownTimerBinding binding_includeCountDownTimer = CountDownTimerBinding.bind(includeCountDownTimer);

      // If this or a later lookup fails, the timer binding just built is dropped along with
      // everything else.
      id = R.id.ll_btns;
      LinearLayoutCompat llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.sort_filter_tab_layout;
      TabLayout sortFilterTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterTabLayout == null) {
        break missingId;
      }

      id = R.id.sort_filter_view_pager;
      ViewPager2 sortFilterViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterViewPager == null) {
        break missingId;
      }

      // All seven children exist at this point. The binding is made in one step, so no half-filled
      // object ever leaves this method.
      return new ActivitySortFilterLayoutBinding((ConstraintLayout) rootView, appBarLayout, btnApply,
          btnClear, clRoot, binding_includeCountDownTimer, llBtns, sortFilterTabLayout,
          sortFilterViewPager);
    }
    // getResourceName turns the failing id into its full name, so a missing pager yields a message
    // ending in ":id/sort_filter_view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
