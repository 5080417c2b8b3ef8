/*
 * Gives typed access to the views of the fragment_message_center_inbox layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads create the layout and hand its root to bind. bind
 * finds each required child by id, binds the included app bar through AppBarBinding, and builds
 * the instance only when every lookup succeeds. A missing view ends the search with an exception
 * naming it. main_content is a child found by id, while the root itself is exposed both as
 * swipeRefreshLayoutMessageCenter and through getRoot.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class FragmentMessageCenterInboxBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayoutMessageCenter, since bind passes rootView for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final AppCompatButton btnSortByDate;

  /**
   * Typed and cast as AppCompatTextView, not as a button, so only text-view methods are available
   * on it without a further cast.
   */
  @NonNull
  public final AppCompatTextView btnSpinnerFilter;

  @NonNull
  public final ConstraintLayout clMessageFilterSpinner;

  @NonNull
  public final MaterialCardView cvMessageCenterFilterSelection;

  /**
   * A binding object, not a view. The app bar's own views are reached through it.
   */
  @NonNull
  public final AppBarBinding includeAppBar;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivNoMessages;

  @NonNull
  public final LinearLayout llMessageCenterEmpty;

  @NonNull
  public final ListView lvMessages;

  /**
   * Found by id below the root, so it is a different view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final AppCompatSpinner spinnerFilterItems;

  /**
   * Assigned from rootView in bind, with no lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutMessageCenter;

  @NonNull
  public final AppCompatTextView tvBarrier;

  @NonNull
  public final AppCompatTextView tvNoMessages;

  /**
   * Private, so instances come only from bind, after all fourteen lookups have succeeded.
   */
  private FragmentMessageCenterInboxBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton btnSelect, @NonNull AppCompatButton btnSortByDate,
      @NonNull AppCompatTextView btnSpinnerFilter,
      @NonNull ConstraintLayout clMessageFilterSpinner,
      @NonNull MaterialCardView cvMessageCenterFilterSelection,
      @NonNull AppBarBinding includeAppBar, @NonNull AppCompatImageView ivFilter,
      @NonNull AppCompatImageView ivNoMessages, @NonNull LinearLayout llMessageCenterEmpty,
      @NonNull ListView lvMessages, @NonNull ConstraintLayout mainContent,
      @NonNull AppCompatSpinner spinnerFilterItems,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutMessageCenter,
      @NonNull AppCompatTextView tvBarrier, @NonNull AppCompatTextView tvNoMessages) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.btnSortByDate = btnSortByDate;
    this.btnSpinnerFilter = btnSpinnerFilter;
    this.clMessageFilterSpinner = clMessageFilterSpinner;
    this.cvMessageCenterFilterSelection = cvMessageCenterFilterSelection;
    this.includeAppBar = includeAppBar;
    this.ivFilter = ivFilter;
    this.ivNoMessages = ivNoMessages;
    this.llMessageCenterEmpty = llMessageCenterEmpty;
    this.lvMessages = lvMessages;
    this.mainContent = mainContent;
    this.spinnerFilterItems = spinnerFilterItems;
    this.swipeRefreshLayoutMessageCenter = swipeRefreshLayoutMessageCenter;
    this.tvBarrier = tvBarrier;
    this.tvNoMessages = tvNoMessages;
  }

  /**
   * Returns the SwipeRefreshLayout root, the same object as swipeRefreshLayoutMessageCenter.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageCenterInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout_ attributes have no parent to supply
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageCenterInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated layout, not the parent, is returned and bound.
    // Attaching happens below by addView.
    View root = inflater.inflate(R.layout.fragment_message_center_inbox, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageCenterInboxBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id first and leaves the block on null. For example, if lv_messages is
    // absent while every view before it is found, id holds R.id.lv_messages, main_content and the
    // later views are never searched, and the message names lv_messages.
    missingId: {
      id = R.id.btn_select;
      AppCompatButton btnSelect = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_sort_by_date;
      AppCompatButton btnSortByDate = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSortByDate == null) {
        break missingId;
      }

      id = R.id.btn_spinner_filter;
      AppCompatTextView btnSpinnerFilter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSpinnerFilter == null) {
        break missingId;
      }

      id = R.id.cl_message_filter_spinner;
      ConstraintLayout clMessageFilterSpinner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMessageFilterSpinner == null) {
        break missingId;
      }

      id = R.id.cv_message_center_filter_selection;
      MaterialCardView cvMessageCenterFilterSelection = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMessageCenterFilterSelection == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // Only the include's root is checked here. The views inside it are left to
      // AppBarBinding.bind, and its result is what the field holds.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_no_messages;
      AppCompatImageView ivNoMessages = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoMessages == null) {
        break missingId;
      }

      id = R.id.ll_message_center_empty;
      LinearLayout llMessageCenterEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMessageCenterEmpty == null) {
        break missingId;
      }

      id = R.id.lv_messages;
      ListView lvMessages = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvMessages == null) {
        break missingId;
      }

      id = R.id.main_content;
      // Unlike the root, main_content must exist among the descendants, and its absence is
      // reported like any other missing view.
      ConstraintLayout mainContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.spinner_filter_items;
      AppCompatSpinner spinnerFilterItems = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilterItems == null) {
        break missingId;
      }

      // The root itself, cast without a lookup. A root of another class gives a ClassCastException
      // here, after the earlier views were found.
      SwipeRefreshLayout swipeRefreshLayoutMessageCenter = (SwipeRefreshLayout) rootView;

      id = R.id.tv_barrier;
      AppCompatTextView tvBarrier = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarrier == null) {
        break missingId;
      }

      id = R.id.tv_no_messages;
      AppCompatTextView tvNoMessages = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoMessages == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and
      // swipeRefreshLayoutMessageCenter end up as the same object.
      return new FragmentMessageCenterInboxBinding((SwipeRefreshLayout) rootView, btnSelect,
          btnSortByDate, btnSpinnerFilter, clMessageFilterSpinner, cvMessageCenterFilterSelection,
          binding_includeAppBar, ivFilter, ivNoMessages, llMessageCenterEmpty, lvMessages,
          mainContent, spinnerFilterItems, swipeRefreshLayoutMessageCenter, tvBarrier,
          tvNoMessages);
    }
    // Turns the int id of the first missing view into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so no caller ever sees one with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
